/*
 * Maps actions from V_AU_ATTACH_OBG with their account, currency, IDSMR and both the old and the
 * new data. The query aliases the view as A and qualifies the action columns with it. It resolves
 * the session's id columns, such as I_USER and I_PROGRAM, to C_-named columns through
 * AUDITING.GET_NAME_GLOSSARY. Old and new values arrive as whole C_OLDDATA and C_NEWDATA strings
 * rather than being split into one row per field, as the per-field classes do.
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
 * PVAuAttachObg
 */
@Entity(name = "ru.dorrara.fxaud.audcus.PVAuAttachObg")
@NamedNativeQuery(name = "ru.dorrara.fxaud.audcus.PVAuAttachObg", query = "select A.i_id, A.d_create, A.c_type, A.i_num, A.cAccAcc, A.cAccCur, A.IDSmr, A.i_table, " +
        "C_NEWDATA, C_OLDDATA," +
        "I_SESSION," +
        "AUDITING.GET_NAME_GLOSSARY(I_USER) C_USER," +
        "AUDITING.GET_NAME_GLOSSARY(I_MACHINE) C_MACHINE," +
        "AUDITING.GET_NAME_GLOSSARY(I_OSUSER) C_OSUSER," +
        "AUDITING.GET_NAME_GLOSSARY(I_PROGRAM) C_PROGRAM," +
        "AUDITING.GET_NAME_GLOSSARY(I_MODULE) C_MODULE," +
        "AUDITING.GET_NAME_GLOSSARY(I_ACTION) C_ACTION," +
        "AUDITING.GET_NAME_GLOSSARY(I_IP_ADDRESS) C_IP_ADDRESS," +
        "AUDITING.GET_NAME_GLOSSARY(I_CLIENT_IDENTIFIER) C_CLIENT_IDENTIFIER " +
        "from V_AU_ATTACH_OBG A")
public class PVAuAttachObg extends PActInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Rows of V_AU_ATTACH_OBG, holding both old and new data. The query selects no I_FIELD.
     */
    private Long I_ID;
    private Long I_TABLE;
    private LocalDateTime D_CREATE;
    private Long I_NUM;
    private String C_TYPE;
    private String CACCACC;
    private String CACCCUR;
    private String IDSMR;
    private String C_NEWDATA;
    private String C_OLDDATA;

    public PVAuAttachObg()
    {
    }

    /**
     * I_TABLE and I_ID form the key: the view has one row for each action. I_NUM is not part of
     * the key.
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
    @Column(name = "I_ID", length = 38)
    public Long getI_ID()
    {
        return I_ID;
    }

    public void setI_ID(Long val)
    {
        I_ID = val;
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

    @Column(name = "I_NUM", length = 38)
    public Long getI_NUM()
    {
        return I_NUM;
    }

    public void setI_NUM(Long val)
    {
        I_NUM = val;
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
     * Has no length, unlike the 2000-character C_NEWDATA of the per-field classes.
     */
    @Column(name = "C_NEWDATA")
    public String getC_NEWDATA() {
        return C_NEWDATA;
    }

    public void setC_NEWDATA(String C_NEWDATA) {
        this.C_NEWDATA = C_NEWDATA;
    }

    /**
     * This is the only class in the package that maps the previous value; the per-field classes
     * carry C_NEWDATA alone.
     */
    @Column(name = "C_OLDDATA")
    public String getC_OLDDATA() {
        return C_OLDDATA;
    }

    public void setC_OLDDATA(String C_OLDDATA) {
        this.C_OLDDATA = C_OLDDATA;
    }

    /**
     * Uses the same lengths as PAudCus: 25 for the account and 3 each for currency and IDSMR.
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
