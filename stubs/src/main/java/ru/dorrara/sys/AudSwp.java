// Stand-in for the bank's database packages (not the real ones): the outgoing-transfer audit functions.
package ru.dorrara.sys;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

public class AudSwp {
    /** auditing.Get_DateDel_Swp */
    public static Date getDateDel(Connection c) throws SQLException {
        return Auditing.dateDel(c, "v_au_swp_act");
    }

    /** auditing.delete_swp: the transfer audit created before d1, actions and their columns. */
    public static ResultSet delete(Connection c, Date d1) throws SQLException {
        return Auditing.delete(c, d1,
                "delete from V_AU_SWP_COLUMN_FULL where I_ID in (select I_ID from v_au_swp_act where D_CREATE < ?)",
                "delete from v_au_swp_act where D_CREATE < ?",
                "delete from V_AU_SWP where D_CREATE < ?");
    }
}
