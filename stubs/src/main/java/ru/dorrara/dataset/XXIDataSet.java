// Stand-in for the in-house framework (not the real one): the rows of a row class read by SQL.
// The SQL is the class's @NamedNativeQuery, or "select <@Column names> from <@Table name>", wrapped
// as "select * from (<that>) q where <predicate> and <links> and <free filter> order by <order>".
// "?" take set(0..n, v) in order, ":name" take set("name", v); rows map to the row class by
// @Column name through its setters.
package ru.dorrara.dataset;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javafx.beans.property.IntegerProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javax.persistence.Column;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Transient;
import ru.dorrara.dataset.mark.UMarkable;
import ru.dorrara.tc.TaskContext;

public class XXIDataSet<T> implements IDataSet<T>, ISQLDataSet {
    final List<DataLinkBuilder.Link<?>> links = new ArrayList<>();
    private final ObservableList<T> rows = FXCollections.observableArrayList();
    private final ObjectProperty<T> currentRow = new SimpleObjectProperty<>();
    private final IntegerProperty marks = new SimpleIntegerProperty();
    private final Map<Integer, Object> positional = new HashMap<>();
    private final Map<String, Object> named = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private TaskContext taskContext;
    private Class<T> rowClass;
    private String wherePredicat;
    private String orderBy;
    private String filter;

    public void setTaskContext(TaskContext taskContext) {
        this.taskContext = taskContext;
    }

    public void setRowClass(Class<T> rowClass) {
        this.rowClass = rowClass;
    }

    public Class<T> getRowClass() {
        return rowClass;
    }

    public void set(String name, Object value) {
        named.put(name, value);
    }

    public void set(int index, Object value) {
        positional.put(index, value);
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setWherePredicat(String wherePredicat) {
        this.wherePredicat = wherePredicat;
    }

    public String getWherePredicat() {
        return wherePredicat;
    }

    public void setFilter(String filter) {
        this.filter = filter == null || filter.isBlank() ? null : filter;
    }

    @Override
    public String getFilter(FilterTypeEnum type) {
        return filter;
    }

    public ObservableList<T> getRows() {
        return rows;
    }

    public ObjectProperty<T> currentRowProperty() {
        return currentRow;
    }

    @Override
    public T getCurrentRow() {
        return currentRow.get();
    }

    public boolean isEmpty() {
        return rows.isEmpty();
    }

    public void insertRow(T row, InsertRowModeEnum mode, boolean makeCurrent) {
        rows.add(rows.indexOf(getCurrentRow()) + 1, row);
        if (makeCurrent) currentRow.set(row);
    }

    public void updateCurrentRow(T row) {
        int i = rows.indexOf(getCurrentRow());
        if (i >= 0) rows.set(i, row);
        currentRow.set(row);
    }

    public void removeCurrentRow() {
        rows.remove(getCurrentRow());
        currentRow.set(rows.isEmpty() ? null : rows.get(0));
    }

    /** Changes whenever a row's mark changes. */
    public IntegerProperty marksProperty() {
        return marks;
    }

    public void toggleMark(T row) {
        ((UMarkable) row).setMark(!((UMarkable) row).isMark());
        marks.set(marks.get() + 1);
    }

    public List<T> getMarkedRows() {
        return rows.stream().filter(r -> r instanceof UMarkable && ((UMarkable) r).isMark()).collect(Collectors.toList());
    }

    public Iterator<T> getMarkedRowIterator(Object order) {
        return getMarkedRows().iterator();
    }

    /** Stores the mark ids of the marked rows in AU_MARKS under a new marker id and returns it. */
    public Long getMarkerID() {
        Connection c = taskContext.getConnection();
        try (PreparedStatement id = c.prepareStatement("select AU_MARKS_SEQ.nextval from dual");
             PreparedStatement ins = c.prepareStatement("insert into AU_MARKS (MARKER_ID, MARK_ID) values (?, ?)")) {
            ResultSet rs = id.executeQuery();
            rs.next();
            long markerId = rs.getLong(1);
            for (T row : getMarkedRows()) {
                ins.setLong(1, markerId);
                ins.setString(2, ((UMarkable) row).getMarkStringID());
                ins.executeUpdate();
            }
            return markerId;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void executeQuery() throws DataSetException {
        List<Object> values = new ArrayList<>();
        Iterator<Integer> index = java.util.stream.IntStream.iterate(0, i -> i + 1).iterator();
        StringBuilder sql = new StringBuilder("select * from (")
                .append(toJdbc(baseSql(), name -> named.get(name), () -> positional.get(index.next()), values))
                .append(") q where 1 = 1");
        if (wherePredicat != null) sql.append(" and (").append(toJdbc(wherePredicat, named::get, () -> positional.get(index.next()), values)).append(')');
        for (DataLinkBuilder.Link<?> link : links) link.appendTo(sql, values);
        if (filter != null) sql.append(" and (").append(filter).append(')');
        if (orderBy != null) sql.append(" order by ").append(orderBy);
        List<T> read = new ArrayList<>();
        try (PreparedStatement ps = taskContext.getConnection().prepareStatement(sql.toString())) {
            for (int i = 0; i < values.size(); i++) ps.setObject(i + 1, values.get(i));
            ResultSet rs = ps.executeQuery();
            ResultSetMetaData md = rs.getMetaData();
            Map<String, Method> setters = setters(rowClass);
            while (rs.next()) {
                T row = rowClass.getDeclaredConstructor().newInstance();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    Method s = setters.get(md.getColumnLabel(i).toUpperCase());
                    Object v = s == null ? null : rs.getObject(i, s.getParameterTypes()[0]);
                    if (v instanceof BigDecimal && ((BigDecimal) v).scale() < 0) v = ((BigDecimal) v).setScale(0);
                    if (s != null) s.invoke(row, v);
                }
                read.add(row);
            }
        } catch (SQLException | ReflectiveOperationException e) {
            throw new DataSetException(e);
        }
        currentRow.set(null);
        rows.setAll(read);
        currentRow.set(read.isEmpty() ? null : read.get(0));
        marks.set(marks.get() + 1);
    }

    private String baseSql() {
        NamedNativeQuery q = rowClass.getAnnotation(NamedNativeQuery.class);
        if (q != null) return q.query();
        return "select " + String.join(", ", setters(rowClass).keySet()) + " from " + rowClass.getAnnotation(Table.class).name();
    }

    /** Setters of the persistent @Column getters of a class, by upper-case column name. */
    public static Map<String, Method> setters(Class<?> c) {
        Map<String, Method> m = new TreeMap<>();
        for (Method g : c.getMethods()) {
            Column col = g.getAnnotation(Column.class);
            if (col == null || g.getAnnotation(Transient.class) != null) continue;
            try {
                m.put(col.name().toUpperCase(), c.getMethod("s" + g.getName().substring(1), g.getReturnType()));
            } catch (NoSuchMethodException e) {
                // a read-only property is not filled from the database
            }
        }
        return m;
    }

    /** JDBC text of SQL with "?" and ":name" parameters; their values are added to values in order. */
    public static String toJdbc(String sql, java.util.function.Function<String, Object> named,
                                java.util.function.Supplier<Object> positional, List<Object> values) {
        StringBuilder out = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < sql.length(); i++) {
            char ch = sql.charAt(i);
            if (ch == '\'') quoted = !quoted;
            if (!quoted && ch == '?') {
                values.add(positional.get());
            } else if (!quoted && ch == ':' && i + 1 < sql.length() && Character.isLetter(sql.charAt(i + 1))) {
                int end = i + 1;
                while (end < sql.length() && (Character.isLetterOrDigit(sql.charAt(end)) || sql.charAt(end) == '_')) end++;
                values.add(named.apply(sql.substring(i + 1, end)));
                i = end - 1;
                ch = '?';
            }
            out.append(ch);
        }
        return out.toString();
    }
}
