// Stand-in for the bank's database packages (not the real ones): the audit functions of any table.
package ru.dorrara.sys;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

public class AudAny {
    /** auditing.Get_DateDel */
    public static Date getDateDel(Connection c) throws SQLException {
        return Auditing.dateDel(c, "au_act");
    }

    /** auditing.delete_tab: the audit of the audited tables created before d1, actions and their columns. */
    public static ResultSet delete(Connection c, Date d1) throws SQLException {
        return Auditing.delete(c, d1,
                "delete from AU_COLUMN where I_ID in (select I_ID from au_act where D_CREATE < ?)",
                "delete from au_act where D_CREATE < ?");
    }
}
