/*
 * Maps per-field change records from V_AU_ACT_COLUMN, each holding a field id, its new value, a
 * FOR_ERROR flag and a TP code along with the action's time and type. The query resolves the
 * session's user, machine, program and similar ids to C_-named columns through
 * AUDITING.GET_NAME_GLOSSARY. AuCusController loads these rows into its lower table, limits them
 * to I_Table=300 and links them to the selected PAudCus by I_NUM and to the selected column name
 * by I_FIELD. FOR_ERROR_CHECK presents the numeric FOR_ERROR flag as a Boolean.
 */
package ru.dorrara.fxaud.audcus;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Transient;

import ru.dorrara.db.entity.ProxyFor;
import ru.dorrara.fxaud.util.PActInfo;

/**
 * PVAuActColumn
 */
@Entity(name = "ru.dorrara.fxpdoc.auview.PVAuActColumn")
@NamedNativeQuery(name = "ru.dorrara.fxpdoc.auview.PVAuActColumn", query = "SELECT I_ID, D_CREATE, C_TYPE, C_NEWDATA, I_FIELD, FOR_ERROR, TP, I_TABLE, I_NUM, I_SESSION," +
        "AUDITING.GET_NAME_GLOSSARY(I_USER) C_USER," +
        "AUDITING.GET_NAME_GLOSSARY(I_MACHINE) C_MACHINE," +
        "AUDITING.GET_NAME_GLOSSARY(I_OSUSER) C_OSUSER," +
        "AUDITING.GET_NAME_GLOSSARY(I_PROGRAM) C_PROGRAM," +
        "AUDITING.GET_NAME_GLOSSARY(I_MODULE) C_MODULE," +
        "AUDITING.GET_NAME_GLOSSARY(I_ACTION) C_ACTION," +
        "AUDITING.GET_NAME_GLOSSARY(I_IP_ADDRESS) C_IP_ADDRESS," +
        "AUDITING.GET_NAME_GLOSSARY(I_CLIENT_IDENTIFIER) C_CLIENT_IDENTIFIER " +
        "FROM V_AU_ACT_COLUMN")
public class PVAuActColumn extends PActInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The entity and query name use the ru.dorrara.fxpdoc.auview prefix, not this package, so
     * lookups must use that exact string.
     */
    private LocalDateTime D_CREATE;
    private String C_TYPE;
    private String C_NEWDATA;
    private String I_FIELD;
    /**
     * Stored as a number, and only the value 1 counts as set, as FOR_ERROR_CHECK shows.
     */
    private Long FOR_ERROR;
    private String TP;
    private Long I_ID;
    private Long I_TABLE;
    private Long I_NUM;

    public PVAuActColumn()
    {
    }

    @Column(name = "D_CREATE")
    public LocalDateTime getD_CREATE()
    {
        return D_CREATE;
    }

    public void setD_CREATE(LocalDateTime val)
    {
        D_CREATE = val;
    }

    @Column(name = "C_TYPE", length = 1)
    public String getC_TYPE()
    {
        return C_TYPE;
    }

    public void setC_TYPE(String val)
    {
        C_TYPE = val;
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
     * The controller links this column to getID_FIELD of the selected column-name row.
     */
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

    @Column(name = "FOR_ERROR", length = 1)
    public Long getFOR_ERROR()
    {
        return FOR_ERROR;
    }

    public void setFOR_ERROR(Long val)
    {
        FOR_ERROR = val;
    }

    /**
     * Has no stored column of its own; the annotation points it at FOR_ERROR.
     */
    @Transient
    @ProxyFor(columnName = "FOR_ERROR")
    @Column(name = "FOR_ERROR_CHECK", length = 1)
    public Boolean getFOR_ERROR_CHECK()
    {
        // For example, FOR_ERROR 1 gives true, while 0, 2 or null give false, because only a Long
        // equal to 1 matches.
        return Objects.equals(1L, getFOR_ERROR());
    }

    public void setFOR_ERROR_CHECK(Boolean val)
    {
        // TRUE writes 1, while FALSE or null write null rather than 0, so clearing the flag leaves
        // FOR_ERROR empty.
        setFOR_ERROR(Boolean.TRUE.equals(val) ? 1L : null);
    }

    @Column(name = "TP", length = 2)
    public String getTP()
    {
        return TP;
    }

    public void setTP(String val)
    {
        TP = val;
    }

    /**
     * I_TABLE, I_NUM, I_ID and I_FIELD together form the key: a record has a row for each field
     * of each action.
     */
    @Id
    @Column(name = "I_TABLE", length = 38)
    public Long getI_TABLE()
    {
        return I_TABLE;
    }

    public void setI_TABLE(Long val)
    {
        I_TABLE = val;
    }

    @Id
    @Column(name = "I_NUM", length = 38)
    public Long getI_NUM()
    {
        return I_NUM;
    }

    public void setI_NUM(Long val)
    {
        I_NUM = val;
    }

    @Id
    @Column(name = "I_ID", length = 38)
    public Long getI_ID()
    {
        return I_ID;
    }

    public void setI_ID(Long val)
    {
        I_ID = val;
    }
}
