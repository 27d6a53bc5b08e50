// Stand-in for the in-house framework (not the real one): a table cell that shows dates as dd.MM.yyyy,
// a Boolean as a check box (editable where its table and column are), and that a renderer decorates.
package ru.dorrara.fx.form.controls.renderer;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.BiConsumer;

import javafx.beans.value.WritableValue;
import javafx.scene.control.CheckBox;
import javafx.scene.control.TableCell;

public class JInvTableCell<S, T> extends TableCell<S, T> {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private final BiConsumer<JInvTableCell<S, T>, T> renderer;

    public JInvTableCell(BiConsumer<JInvTableCell<S, T>, T> renderer) {
        this.renderer = renderer;
    }

    @Override
    protected void updateItem(T item, boolean empty) {
        super.updateItem(item, empty);
        setText(empty || item == null ? null : item instanceof LocalDateTime ? DATE_TIME.format((LocalDateTime) item)
                : item instanceof LocalDate ? DATE.format((LocalDate) item) : item.toString());
        setGraphic(null);
        if (item instanceof Boolean) {
            CheckBox b = new CheckBox();
            b.setSelected((Boolean) item);
            b.setDisable(!getTableView().isEditable() || !getTableColumn().isEditable());
            b.setOnAction(e -> ((WritableValue<Object>) getTableColumn().getCellObservableValue(getIndex())).setValue(b.isSelected()));
            setText(null);
            setGraphic(b);
        }
        setTooltip(null);
        if (!empty && renderer != null) renderer.accept(this, item);
    }
}
