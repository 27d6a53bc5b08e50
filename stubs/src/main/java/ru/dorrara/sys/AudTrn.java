// Stand-in for the bank's database packages (not the real ones): the transaction audit functions,
// the deferred documents (dp) and the message store (mbunch).
package ru.dorrara.sys;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;

public class AudTrn {
    /** auditing.Get_DateDel_Trn */
    public static Date getDateDel(Connection c) throws SQLException {
        return Auditing.dateDel(c, "v_au_trn_act");
    }

    /** auditing.delete_trn: the transaction audit created before d1, in the tables of every tab. */
    public static ResultSet delete(Connection c, Date d1) throws SQLException {
        return Auditing.delete(c, d1,
                "delete from V_AU_TRN_COLUMN_FULL where I_ID in (select I_ID from V_AU_TRN_ACT where D_CREATE < ?)",
                "delete from V_AU_TRN_ACT where D_CREATE < ?",
                "delete from AU_COLUMN_TRN where I_ID in (select I_ID from V_AU_ACT_TRN where D_CREATE < ?)",
                "delete from V_AU_ACT_TRN where D_CREATE < ?",
                "delete from V_AU_GTR where D_CREATE < ?",
                "delete from V_AU_TRN_XATTR where D_CREATE < ?",
                "delete from V_AU_TRN where D_CREATE < ?");
    }

    /** auditing.For_Print_590005: the first and last audit date (PDMIN, PDMAX) of the V_AU_TRN rows a predicate selects. */
    public static ResultSet forPrint590005(Connection c, String pWhere) throws SQLException {
        SimpleResultSet rs = new SimpleResultSet();
        rs.addColumn("PDMIN", Types.DATE, 0, 0);
        rs.addColumn("PDMAX", Types.DATE, 0, 0);
        if (Auditing.columnsOnly(c)) return rs;
        try (Statement s = c.createStatement()) {
            ResultSet r = s.executeQuery("select cast(min(D_CREATE) as date), cast(max(D_CREATE) as date) from V_AU_TRN"
                    + (pWhere == null ? "" : " where (" + pWhere + ")"));
            r.next();
            rs.addRow(r.getDate(1), r.getDate(2));
        }
        return rs;
    }

    /** dp.Append_FromAur: copies a transaction's newest audit row into the deferred documents; PVR 1 and VERR when there is none. */
    public static ResultSet appendFromAur(Connection c, Long inum, Long ianum) throws SQLException {
        SimpleResultSet rs = new SimpleResultSet();
        rs.addColumn("PVR", Types.INTEGER, 0, 0);
        rs.addColumn("VERR", Types.VARCHAR, 200, 0);
        if (Auditing.columnsOnly(c)) return rs;
        if (copy(c, "I_ID = (select max(I_ID) from V_AU_TRN where ITRNNUM = ? and ITRNANUM = ?)", inum, ianum) > 0) rs.addRow(0, null);
        else rs.addRow(1, "Проводка " + inum + "/" + ianum + " не найдена в аудите");
        return rs;
    }

    /** auditing.For_Dp_Trn: copies the V_AU_TRN rows marked under a marker id into the deferred documents and commits. */
    public static String forDpTrn(Connection c, Long markerId) throws SQLException {
        int n = copy(c, "I_ID in (select MARK_ID from AU_MARKS where MARKER_ID = ?)", markerId);
        c.commit();
        return "Скопировано в отложенные документы: " + n;
    }

    /** mbunch.Put: stores a message about a transaction. */
    public static void put(Connection c, Long inum, Long ianum, String msg) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement("insert into MBUNCH_MSG values (?, ?, ?)")) {
            ps.setObject(1, inum);
            ps.setObject(2, ianum);
            ps.setString(3, msg);
            ps.executeUpdate();
        }
    }

    private static int copy(Connection c, String where, Object... args) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement("insert into DP_DOC select ITRNNUM, ITRNANUM, CTRNACCD, CTRNACCC, CTRNCUR,"
                + " MTRNSUM, CTRNPURP from V_AU_TRN where " + where)) {
            for (int i = 0; i < args.length; i++) ps.setObject(i + 1, args[i]);
            return ps.executeUpdate();
        }
    }
}
