// Stand-in for the in-house framework (not the real one): parameters and results of a named SQL
// expression. The expressions of class p.X are the entries of p/res/X.sql.xml (a Java properties
// XML file), one SQL statement each; ":name" parameters come from this map (keys case-insensitive)
// and the first row's columns of its result come back into it by label.
package ru.dorrara.bicomp.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;
import java.util.function.Consumer;

import javafx.application.Platform;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.db.expr.SQLExpressionException;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.tc.TaskContext;

public class ParamMap extends TreeMap<String, Object> {
    public ParamMap() {
        super(String.CASE_INSENSITIVE_ORDER);
    }

    public ParamMap add(String key, Object value) {
        put(key, value);
        return this;
    }

    public String getString(String key) {
        Object v = get(key);
        return v == null ? null : v.toString();
    }

    public Long getLong(String key) {
        Object v = get(key);
        return v == null ? null : Long.valueOf(v.toString());
    }

    public LocalDate getLocalDate(String key) {
        Object v = get(key);
        if (v instanceof java.sql.Timestamp) return ((java.sql.Timestamp) v).toLocalDateTime().toLocalDate();
        if (v instanceof java.sql.Date) return ((java.sql.Date) v).toLocalDate();
        if (v instanceof LocalDateTime) return ((LocalDateTime) v).toLocalDate();
        return (LocalDate) v;
    }

    /** The named SQL expressions of a class. */
    public static URL getPlsqlUrl(Class<?> c) {
        return c.getResource("res/" + c.getSimpleName() + ".sql.xml");
    }

    public void exec(AbstractBaseController controller, String name) throws SQLExpressionException {
        exec(controller.getTaskContext(), getPlsqlUrl(controller.getClass()), name);
    }

    public void exec(TaskContext tc, URL url, String name) throws SQLExpressionException {
        Properties expressions = new Properties();
        try (InputStream in = url.openStream()) {
            expressions.loadFromXML(in);
        } catch (IOException | NullPointerException e) {
            throw new SQLExpressionException("No expressions at " + url, e);
        }
        String sql = expressions.getProperty(name);
        if (sql == null) throw new SQLExpressionException("No expression " + name + " at " + url, null);
        List<Object> values = new ArrayList<>();
        try (PreparedStatement ps = tc.getConnection().prepareStatement(XXIDataSet.toJdbc(sql, this::get, () -> null, values))) {
            for (int i = 0; i < values.size(); i++) ps.setObject(i + 1, values.get(i));
            if (ps.execute()) {
                ResultSet rs = ps.getResultSet();
                if (rs.next()) {
                    for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) put(rs.getMetaData().getColumnLabel(i), rs.getObject(i));
                }
            }
        } catch (SQLException e) {
            throw new SQLExpressionException(name + ": " + e.getMessage(), e);
        }
    }

    /** Runs the expression off the FX thread, then calls back on it. */
    public void execParallel(AbstractBaseController controller, String name, Consumer<ParamMap> callback) {
        Thread t = new Thread(() -> {
            try {
                exec(controller, name);
                Platform.runLater(() -> callback.accept(this));
            } catch (SQLExpressionException e) {
                Platform.runLater(() -> controller.handleException(e));
            }
        });
        t.setDaemon(true);
        t.start();
    }
}
