/*
 * Lists the columns of table ACC from the Oracle dictionary view ALL_COL_COMMENTS, with their
 * comments and a numeric ID_FIELD from AUDITING.GET_ID_GLOSSARY. The owner comes from
 * INDPACK.Get_Table_Owner for the current user, IACCBS2_2 and CACCPHYS are excluded, and the rows
 * are sorted by column name.
 */
package ru.dorrara.fxaud.audcus;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * PVAuVAccColumn
 */
@Entity(name = "ru.dorrara.fxpdoc.auview.PVAuVAccColumn")
@NamedNativeQuery(name = "ru.dorrara.fxpdoc.auview.PVAuVAccColumn", query = "SELECT COLUMN_NAME, COMMENTS, AUDITING.GET_ID_GLOSSARY (COLUMN_NAME,'NO') AS ID_FIELD " +
        "FROM ALL_COL_COMMENTS " +
        "WHERE TABLE_NAME='ACC' " +
        "AND OWNER=INDPACK.Get_Table_Owner ('ACC',user) " +
        "AND COLUMN_NAME not in ('IACCBS2_2','CACCPHYS') " +
        "ORDER BY COLUMN_NAME")
public class PVAuVAccColumn implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String COLUMN_NAME;
    private String COMMENTS;
    private Long ID_FIELD;

    public PVAuVAccColumn()
    {
    }

    /**
     * With both the table and the owner fixed by the query, each column name appears once, so it
     * can serve as the key alone.
     */
    @Id
    @Column(name = "COLUMN_NAME")
    public String getCOLUMN_NAME()
    {
        return COLUMN_NAME;
    }

    public void setCOLUMN_NAME(String val)
    {
        COLUMN_NAME = val;
    }

    @Column(name = "COMMENTS", length = 4000)
    public String getCOMMENTS()
    {
        return COMMENTS;
    }

    public void setCOMMENTS(String val)
    {
        COMMENTS = val;
    }

    /**
     * Counterpart of the ID_FIELD in PVAuVCusColumn, which the controller links to I_FIELD of the
     * field records.
     */
    @Column(name = "ID_FIELD")
    public Long getID_FIELD()
    {
        return ID_FIELD;
    }

    public void setID_FIELD(Long val)
    {
        ID_FIELD = val;
    }
}
