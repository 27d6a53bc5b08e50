// Stand-in for the in-house framework (not the real one): a table cell that a renderer decorates.
package ru.dorrara.fx.form.controls.renderer;

import java.util.function.BiConsumer;

import javafx.scene.control.TableCell;

public class JInvTableCell<S, T> extends TableCell<S, T> {
    private final BiConsumer<JInvTableCell<S, T>, T> renderer;

    public JInvTableCell(BiConsumer<JInvTableCell<S, T>, T> renderer) {
        this.renderer = renderer;
    }

    @Override
    protected void updateItem(T item, boolean empty) {
        super.updateItem(item, empty);
        setText(empty || item == null ? null : item.toString());
        setTooltip(null);
        if (!empty && renderer != null) renderer.accept(this, item);
    }
}
