// Stand-in for the bank's database packages (not the real ones): the functions that the schema
// script (db/schema.sql) declares as H2 aliases, working on the stand-in tables.
package ru.dorrara.sys;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDate;

import org.h2.tools.SimpleResultSet;

public class Auditing {
    /** First column of the first row of a query, or null. */
    public static Object one(Connection c, String sql, Object... args) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) ps.setObject(i + 1, args[i]);
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getObject(1) : null;
        }
    }

    /** Whether H2 calls a result-set function only to learn its columns: it must do no work then. */
    public static boolean columnsOnly(Connection c) throws SQLException {
        return c.getMetaData().getURL().startsWith("jdbc:columnlist:");
    }

    /** AUDITING.GET_NAME_GLOSSARY */
    public static String getNameGlossary(Connection c, Long id) throws SQLException {
        return (String) one(c, "select NAME from AU_GLOSSARY where ID = ?", id);
    }

    /** AUDITING.GET_ID_GLOSSARY */
    public static Long getIdGlossary(Connection c, String name) throws SQLException {
        Object id = one(c, "select ID from AU_GLOSSARY where upper(NAME) = upper(?)", name);
        return id == null ? null : ((Number) id).longValue();
    }

    /** AUDITING.GET_ID_GLOSSARY with its second argument */
    public static Long getIdGlossary(Connection c, String name, String create) throws SQLException {
        return getIdGlossary(c, name);
    }

    /** AUDITING.Get_COMMENTS: the comment of a column of a table. */
    public static String getComments(Connection c, String table, String column) throws SQLException {
        return (String) one(c, "select COMMENTS from ALL_COL_COMMENTS where upper(TABLE_NAME) = upper(?) and upper(COLUMN_NAME) = upper(?)",
                table, column);
    }

    /** INDPACK.Get_Table_Owner: the owner of a table, from its column comments. */
    public static String getTableOwner(Connection c, String table, String user) throws SQLException {
        return (String) one(c, "select min(OWNER) from ALL_COL_COMMENTS where upper(TABLE_NAME) = upper(?)", table);
    }

    /** AUDITING.HAS_RIGHT: whether AU_RIGHTS grants a right to a user. */
    public static boolean hasRight(Connection c, String user, String right) throws SQLException {
        return one(c, "select 1 from AU_RIGHTS where upper(USER_NAME) = upper(?) and RIGHT_NAME = ?", user, right) != null;
    }

    /** AUDITING.ACCESS_AUDIT */
    public static boolean accessAudit(Connection c, String user) throws SQLException {
        return hasRight(c, user, "AUDIT");
    }

    /** SYS.DIUTIL.bool_to_int */
    public static Integer boolToInt(Boolean b) {
        return b == null ? null : b ? 1 : 0;
    }

    /** A date to delete audit up to: a year before the newest action of an audit table (or before today). */
    public static java.sql.Date dateDel(Connection c, String table) throws SQLException {
        Timestamp newest = (Timestamp) one(c, "select max(D_CREATE) from " + table);
        return java.sql.Date.valueOf((newest == null ? LocalDate.now() : newest.toLocalDateTime().toLocalDate()).minusYears(1));
    }

    /**
     * Runs each delete statement with the date as its parameters, so the audit created before it goes.
     * The result has B ("1" done, "0" refused) and ERR; no date is refused.
     */
    public static ResultSet delete(Connection c, java.sql.Date d1, String... statements) throws SQLException {
        SimpleResultSet rs = new SimpleResultSet();
        rs.addColumn("B", Types.VARCHAR, 1, 0);
        rs.addColumn("ERR", Types.VARCHAR, 200, 0);
        if (columnsOnly(c)) return rs;
        if (d1 == null) {
            rs.addRow("0", "Не задана дата, до которой удаляется аудит");
            return rs;
        }
        for (String sql : statements) {
            try (PreparedStatement ps = c.prepareStatement(sql)) {
                for (int i = 1; i <= ps.getParameterMetaData().getParameterCount(); i++) ps.setDate(i, d1);
                ps.executeUpdate();
            }
        }
        rs.addRow("1", null);
        return rs;
    }
}
