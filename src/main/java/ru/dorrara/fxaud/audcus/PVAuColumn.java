/*
 * Maps V_AU_COLUMN rows of id, field id and new value, and adds C_FIELD by applying
 * AUDITING.GET_NAME_GLOSSARY to I_FIELD. It does not extend PActInfo, so it carries no session or
 * user columns, and I_ID together with I_FIELD forms its key.
 */
package ru.dorrara.fxaud.audcus;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * PVAuColumn
 */
@Entity(name = "ru.dorrara.fxpdoc.auview.PVAuColumn")
@NamedNativeQuery(name = "ru.dorrara.fxpdoc.auview.PVAuColumn", query = "select I_ID, I_FIELD, C_NEWDATA, AUDITING.GET_NAME_GLOSSARY(I_FIELD) AS C_FIELD from v_au_column")
public class PVAuColumn implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Long I_ID;
    private String I_FIELD;
    private String C_NEWDATA;
    private String C_FIELD;

    public PVAuColumn()
    {
    }

    /**
     * I_ID has length 12 here, against 38 in the other classes of this package.
     */
    @Id
    @Column(name = "I_ID", length = 12)
    public Long getI_ID()
    {
        return I_ID;
    }

    public void setI_ID(Long val)
    {
        I_ID = val;
    }

    @Id
    @Column(name = "I_FIELD", length = 250)
    public String getI_FIELD()
    {
        return I_FIELD;
    }

    public void setI_FIELD(String val)
    {
        I_FIELD = val;
    }

    @Column(name = "C_NEWDATA", length = 2000)
    public String getC_NEWDATA()
    {
        return C_NEWDATA;
    }

    public void setC_NEWDATA(String val)
    {
        C_NEWDATA = val;
    }

    /**
     * Computed by the query from I_FIELD rather than read from the view, with room for up to 4000
     * characters.
     */
    @Column(name = "C_FIELD", length = 4000)
    public String getC_FIELD()
    {
        return C_FIELD;
    }

    public void setC_FIELD(String val)
    {
        C_FIELD = val;
    }
}
