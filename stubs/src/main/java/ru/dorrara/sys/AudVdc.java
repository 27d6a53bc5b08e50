// Stand-in for the bank's database packages (not the real ones): the cash-document audit functions.
package ru.dorrara.sys;

import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

public class AudVdc {
    /** auditing.Get_DateDel_Vdc */
    public static Date getDateDel(Connection c) throws SQLException {
        return Auditing.dateDel(c, "au_vdc_act");
    }

    /** auditing.delete_vdc: the cash-document audit created before d1, actions and their columns. */
    public static ResultSet delete(Connection c, Date d1) throws SQLException {
        return Auditing.delete(c, d1,
                "delete from V_AU_VDC_COLUMN where I_ID in (select I_ID from au_vdc_act where D_CREATE < ?)",
                "delete from au_vdc_act where D_CREATE < ?",
                "delete from V_AU_VDC where D_CREATE < ?");
    }
}
