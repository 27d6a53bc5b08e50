// Stand-in for the in-house framework (not the real one): a table column with a cell renderer.
package ru.dorrara.fx.form.controls;

import java.util.function.BiConsumer;

import javafx.scene.control.TableColumn;
import ru.dorrara.fx.form.controls.renderer.JInvTableCell;

public class JInvTableColumn<S, T> extends TableColumn<S, T> {
    private boolean showInFilter = true;

    public JInvTableColumn() {
        setCellRenderer(null);
    }

    public void setCellRenderer(BiConsumer<JInvTableCell<S, T>, T> renderer) {
        setCellFactory(c -> new JInvTableCell<>(renderer));
    }

    public boolean isShowInFilter() {
        return showInFilter;
    }

    public void setShowInFilter(boolean showInFilter) {
        this.showInFilter = showInFilter;
    }
}
