/*
 * Maps one row per customer or account action from V_AU_ACT_CUS. Its native query wraps the view
 * in a subselect and turns I_USER, I_MACHINE and the other session id columns into C_-named
 * columns through AUDITING.GET_NAME_GLOSSARY. I_ID is the only key property, and the account
 * fields CACCACC, CACCCUR and IDSMR are exposed as plain strings. AuCusController reads getI_NUM
 * of the selected row as the value that links its field-record set to this set.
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
 * PAudCus
 */
@Entity(name = "ru.dorrara.fxaud.audcus.PAudCus")
@NamedNativeQuery(name = "ru.dorrara.fxaud.audcus.PAudCus", query = "select * from " +
        "(select A.i_id, A.d_create, A.c_type, A.i_num, A.cAccAcc, A.cAccCur, A.IDSmr, A.i_table, I_SESSION," +
        "AUDITING.GET_NAME_GLOSSARY(I_USER) C_USER," +
        "AUDITING.GET_NAME_GLOSSARY(I_MACHINE) C_MACHINE," +
        "AUDITING.GET_NAME_GLOSSARY(I_OSUSER) C_OSUSER," +
        "AUDITING.GET_NAME_GLOSSARY(I_PROGRAM) C_PROGRAM," +
        "AUDITING.GET_NAME_GLOSSARY(I_MODULE) C_MODULE," +
        "AUDITING.GET_NAME_GLOSSARY(I_ACTION) C_ACTION," +
        "AUDITING.GET_NAME_GLOSSARY(I_IP_ADDRESS) C_IP_ADDRESS," +
        "AUDITING.GET_NAME_GLOSSARY(I_CLIENT_IDENTIFIER) C_CLIENT_IDENTIFIER " +
        "from V_AU_ACT_CUS A)")
public class PAudCus extends PActInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The query also returns i_table, I_SESSION and the C_ name columns, but this class declares
     * no properties for them.
     */
    private Long I_ID;
    private LocalDateTime D_CREATE;
    private String C_TYPE;
    private Long I_NUM;
    private String CACCACC;
    private String CACCCUR;
    private String IDSMR;

    public PAudCus()
    {
    }

    /**
     * Unlike the per-field classes, whose keys span several columns, the key here is I_ID alone.
     */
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

    /**
     * The controller's link reads this value to pick the field records with the same I_NUM.
     */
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
     * The column lengths are 25 for the account and 3 each for currency and IDSMR, the same as in
     * PVAuActColumnAcc and PVAuAttachObg.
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
