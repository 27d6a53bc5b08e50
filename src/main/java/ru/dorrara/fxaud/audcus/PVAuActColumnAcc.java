/*
 * Maps per-field change records from V_AU_ACT_COLUMN_ACC, each carrying the account, currency and
 * IDSMR of the record along with its field id, new value, time and type. The query resolves
 * session ids such as I_USER and I_MODULE to C_-named columns through AUDITING.GET_NAME_GLOSSARY,
 * in the same shape as the query in PVAuActColumn. None of the code here reads or links this
 * class.
 */
package ru.dorrara.fxaud.audcus;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

import ru.dorrara.fxaud.util.PActInfo;

/**
 * PVAuActColumnAcc
 */
@Entity(name = "ru.dorrara.fxpdoc.auview.PVAuActColumnAcc")
@NamedNativeQuery(name = "ru.dorrara.fxpdoc.auview.PVAuActColumnAcc", query = "SELECT I_ID, D_CREATE, C_TYPE, C_NEWDATA, I_FIELD, I_TABLE, I_NUM, CACCACC, CACCCUR, IDSMR," +
        "I_SESSION," +
        "AUDITING.GET_NAME_GLOSSARY(I_USER) C_USER," +
        "AUDITING.GET_NAME_GLOSSARY(I_MACHINE) C_MACHINE," +
        "AUDITING.GET_NAME_GLOSSARY(I_OSUSER) C_OSUSER," +
        "AUDITING.GET_NAME_GLOSSARY(I_PROGRAM) C_PROGRAM," +
        "AUDITING.GET_NAME_GLOSSARY(I_MODULE) C_MODULE," +
        "AUDITING.GET_NAME_GLOSSARY(I_ACTION) C_ACTION," +
        "AUDITING.GET_NAME_GLOSSARY(I_IP_ADDRESS) C_IP_ADDRESS," +
        "AUDITING.GET_NAME_GLOSSARY(I_CLIENT_IDENTIFIER) C_CLIENT_IDENTIFIER " +
        "FROM V_AU_ACT_COLUMN_ACC")
public class PVAuActColumnAcc extends PActInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The entity and query name use the ru.dorrara.fxpdoc.auview prefix, not this package. This
     * class reads V_AU_ACT_COLUMN_ACC and has no FOR_ERROR or TP columns.
     */
    private LocalDateTime D_CREATE;
    private String C_TYPE;
    private String C_NEWDATA;
    private String I_FIELD;
    private Long I_ID;
    private Long I_TABLE;
    private Long I_NUM;
    /**
     * CACCACC, CACCCUR and IDSMR come straight from the view. The query's I_SESSION and C_ columns
     * get no property in this class.
     */
    private String CACCACC;
    private String CACCCUR;
    private String IDSMR;

    public PVAuActColumnAcc()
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

    /**
     * Capped at 2000 characters, as in PVAuActColumn, whereas PVAuAttachObg sets no length on its
     * data columns.
     */
    @Column(name = "C_NEWDATA", length = 2000)
    public String getC_NEWDATA()
    {
        return C_NEWDATA;
    }

    public void setC_NEWDATA(String val)
    {
        C_NEWDATA = val;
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

    /**
     * I_TABLE, I_NUM, I_ID and I_FIELD together form the key, as in PVAuActColumn.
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

    /**
     * Allows an account of up to 25 characters. Together with CACCCUR and IDSMR it uses the same
     * names as the keys of the map that PAudCusMain passes to the form.
     */
    @Column(name = "CACCACC", length = 25)
    public String getCACCACC()
    {
        return CACCACC;
    }

    public void setCACCACC(String val)
    {
        CACCACC = val;
    }

    @Column(name = "CACCCUR", length = 3)
    public String getCACCCUR()
    {
        return CACCCUR;
    }

    public void setCACCCUR(String val)
    {
        CACCCUR = val;
    }

    @Column(name = "IDSMR", length = 3)
    public String getIDSMR()
    {
        return IDSMR;
    }

    public void setIDSMR(String val)
    {
        IDSMR = val;
    }
}
