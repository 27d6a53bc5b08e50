// Stand-in for the in-house framework (not the real one): a table over a data set. Its actions run
// from the toolbar; VIEW also from a double click and Enter; Insert marks the current row where
// marks are on; the filter toolbar takes a free SQL condition and reads the rows when applied.
package ru.dorrara.fx.form.controls;

import java.util.EnumMap;
import java.util.Map;

import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.scene.control.Button;
import javafx.scene.control.TableRow;
import javafx.scene.control.TextField;
import javafx.scene.control.ToolBar;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.scene.control.TableView;
import ru.dorrara.dataset.DataSetException;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.dataset.mark.UMarkable;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.ActionFactory;
import ru.dorrara.fx.form.FXFormLauncher;

public class JInvTable<T> extends TableView<T> {
    private final AbstractBaseController controller = FXFormLauncher.loading;
    private final Map<ActionFactory.ActionTypeEnum, EventHandler<Event>> actions = new EnumMap<>(ActionFactory.ActionTypeEnum.class);
    private DSFXAdapter<T> adapter;
    private ToolBar filterToolbar;
    private boolean markable;

    public JInvTable() {
        addEventHandler(MouseEvent.MOUSE_CLICKED, e -> {
            if (e.getClickCount() == 2 && getSelectionModel().getSelectedItem() != null) fire(ActionFactory.ActionTypeEnum.VIEW, e);
        });
        addEventHandler(KeyEvent.KEY_PRESSED, e -> {
            if (e.getCode() == KeyCode.ENTER && getSelectionModel().getSelectedItem() != null) fire(ActionFactory.ActionTypeEnum.VIEW, e);
            if (e.getCode() == KeyCode.INSERT && markable && getSelectionModel().getSelectedItem() != null) {
                adapter.getXXIDataSet().toggleMark(getSelectionModel().getSelectedItem());
                refresh();
                getSelectionModel().selectNext();
            }
        });
        setRowFactory(t -> new TableRow<>() {
            @Override
            protected void updateItem(T item, boolean empty) {
                super.updateItem(item, empty);
                setStyle(item instanceof UMarkable && ((UMarkable) item).isMark() ? "-fx-background-color: #ffd966;" : "");
            }
        });
    }

    public AbstractBaseController getController() {
        return controller;
    }

    public DSFXAdapter<T> getDataSetAdapter() {
        return adapter;
    }

    public void setDataSetAdapter(DSFXAdapter<T> adapter, boolean markable) {
        this.adapter = adapter;
        this.markable = markable;
    }

    public void setToolBar(JInvToolBar toolBar) {
        toolBar.setTable(this);
    }

    public void setAction(ActionFactory.ActionTypeEnum type, EventHandler<Event> handler) {
        actions.put(type, handler);
    }

    public void fire(ActionFactory.ActionTypeEnum type, Event event) {
        EventHandler<Event> h = actions.get(type);
        if (h != null) h.handle(event);
    }

    public void executeQuery() {
        try {
            adapter.getDataSet().executeQuery();
        } catch (DataSetException e) {
            controller.handleException(e);
        }
        if (getScene() != null) getScene().setCursor(null);
    }

    /** The toolbar above the table, with the free filter; made on first use. */
    public ToolBar getFilterToolbar() {
        if (filterToolbar == null) {
            TextField filter = new TextField();
            filter.setPromptText("Фильтр (условие SQL), Enter");
            filter.setPrefColumnCount(30);
            filter.setOnAction(e -> {
                adapter.getXXIDataSet().setFilter(filter.getText());
                executeQuery();
            });
            Button apply = new Button("Применить");
            apply.setOnAction(filter.getOnAction());
            filterToolbar = new ToolBar(filter, apply);
            Pane parent = (Pane) getParent();
            parent.getChildren().add(parent.getChildren().indexOf(this), filterToolbar);
        }
        return filterToolbar;
    }
}
