// Stand-in for the in-house framework (not the real one): shows a data set in a JInvTable (each
// column by its fx:id, the part after "$" where there is one, = a row property; a table with no
// columns gets one per property) and keeps the table's selection and the data set's current row
// together; bound controls show a property of the current row; a cell's edited value goes back to it.
package ru.dorrara.dataset.fx;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TextInputControl;
import javax.persistence.Column;
import ru.dorrara.dataset.IDataSet;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.db.entity.ProxyFor;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTableColumn;

public class DSFXAdapter<T> {
    private final XXIDataSet<T> dataSet;
    private final JInvTable<T> table;

    private DSFXAdapter(XXIDataSet<T> dataSet, JInvTable<T> table) {
        this.dataSet = dataSet;
        this.table = table;
    }

    public static <T> DSFXAdapter<T> bind(XXIDataSet<T> dataSet, JInvTable<T> table) {
        return bind(dataSet, table, null, false);
    }

    /** markable: the user can mark rows. */
    public static <T> DSFXAdapter<T> bind(XXIDataSet<T> dataSet, JInvTable<T> table, Object filter, boolean markable) {
        DSFXAdapter<T> a = new DSFXAdapter<>(dataSet, table);
        table.setDataSetAdapter(a, markable);
        if (table.getColumns().isEmpty()) {
            for (String name : XXIDataSet.setters(dataSet.getRowClass()).keySet()) {
                JInvTableColumn<T, Object> c = new JInvTableColumn<>();
                c.setId(name);
                c.setText(name);
                table.getColumns().add(c);
            }
        }
        for (TableColumn<T, ?> c : table.getVisibleLeafColumns()) {
            String name = c.getId().substring(c.getId().indexOf('$') + 1);
            ((TableColumn<T, Object>) c).setCellValueFactory(f -> {
                ReadOnlyObjectWrapper<Object> v = new ReadOnlyObjectWrapper<>(value(f.getValue(), name));
                v.addListener((o, old, nv) -> set(f.getValue(), name, nv));
                return v;
            });
        }
        table.setItems(dataSet.getRows());
        table.getSelectionModel().selectedItemProperty().addListener((o, old, row) -> {
            if (row != null && row != dataSet.getCurrentRow()) dataSet.currentRowProperty().set(row);
        });
        dataSet.currentRowProperty().addListener((o, old, row) -> {
            if (row != table.getSelectionModel().getSelectedItem()) table.getSelectionModel().select(row);
        });
        return a;
    }

    public IDataSet<T> getDataSet() {
        return dataSet;
    }

    public XXIDataSet<T> getXXIDataSet() {
        return dataSet;
    }

    public void bindControl(Object control) {
        bindControl(control, ((TextInputControl) control).getId());
    }

    public void bindControl(Object control, String column) {
        dataSet.currentRowProperty().addListener((o, old, row) -> {
            Object v = row == null ? null : value(row, column);
            ((TextInputControl) control).setText(v == null ? "" : v.toString());
        });
    }

    public void setEnableFilter(boolean enable) {
        if (enable) table.getFilterToolbar();
    }

    public void setEnableFilter(boolean enable, String formName, String filterName) {
        setEnableFilter(enable);
    }

    /** Sets the property of a row that a column name stands for, through the setter of its getter. */
    public static void set(Object row, String column, Object v) {
        Method g = getter(row.getClass(), column);
        try {
            row.getClass().getMethod("s" + g.getName().substring(1), g.getReturnType()).invoke(row, v);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final Map<Class<?>, Map<String, Method>> GETTERS = new HashMap<>();

    /** The property of a row that a column name stands for; a @ProxyFor getter stands for its column. */
    public static Object value(Object row, String column) {
        Method g = getter(row.getClass(), column);
        try {
            return g == null ? null : g.invoke(row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method getter(Class<?> rowClass, String column) {
        return GETTERS.computeIfAbsent(rowClass, c -> {
            Map<String, Method> m = new HashMap<>();
            for (Method g : c.getMethods()) {
                if (g.getAnnotation(Column.class) != null) m.putIfAbsent(g.getAnnotation(Column.class).name().toUpperCase(), g);
            }
            for (Method g : c.getMethods()) {
                if (g.getAnnotation(ProxyFor.class) != null) m.put(g.getAnnotation(ProxyFor.class).columnName().toUpperCase(), g);
            }
            return m;
        }).get(column.toUpperCase());
    }
}
