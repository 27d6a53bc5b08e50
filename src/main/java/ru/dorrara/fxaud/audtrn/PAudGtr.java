/*
 * A read-only JPA entity that holds one audit record for a transaction, filled from the named
 * native query over V_AU_GTR. The query takes two positional parameters, ITRNNUM first and
 * ITRNANUM second. It returns every audit row for that pair, turning the I_ lookup ids into
 * readable names through AUDITING.GET_NAME_GLOSSARY. The provider copies each result column into
 * the setter of the same-named property. Callers then read the values through the getters.
 */
package ru.dorrara.fxaud.audtrn;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * Параметры транзакции<br>
 */
@Entity(name = "ru.dorrara.fxaud.audtrn.PAudGtr")
@NamedNativeQuery(name = "ru.dorrara.fxaud.audtrn.PAudGtr",
        query = "select ROW_ID,ITRNNUM, ITRNANUM, D_CREATE, C_TYPE, C_NEWDATA, C_OLDDATA, I_SESSION," +
                "AUDITING.GET_NAME_GLOSSARY(I_USER) C_USER, " +
                "AUDITING.GET_NAME_GLOSSARY(I_MACHINE) C_MACHINE," +
                "AUDITING.GET_NAME_GLOSSARY(I_OSUSER) C_OSUSER," +
                "AUDITING.GET_NAME_GLOSSARY(I_PROGRAM) C_PROGRAM," +
                "AUDITING.GET_NAME_GLOSSARY(I_MODULE) C_MODULE," +
                "AUDITING.GET_NAME_GLOSSARY(I_ACTION) C_ACTION," +
                "AUDITING.GET_NAME_GLOSSARY(I_IP_ADDRESS) C_IP_ADDRESS," +
                "AUDITING.GET_NAME_GLOSSARY(I_CLIENT_IDENTIFIER) C_CLIENT_IDENTIFIER " +
                "from V_AU_GTR where ITRNNUM = ? and ITRNANUM = ?")
public class PAudGtr implements Serializable {
    private String ROW_ID;
    /**
     * ITRNNUM and ITRNANUM are the key pair the query filters on, so every instance from one query
     * run shares both values.
     */
    private Long ITRNNUM;
    private Long ITRNANUM;
    private LocalDateTime D_CREATE;
    private String C_TYPE;
    private String C_NEWDATA;
    private String C_OLDDATA;
    /**
     * The session number comes straight from the view with no name lookup. It is kept as
     * BigDecimal, so no narrowing to a Java integer type happens on read.
     */
    private BigDecimal I_SESSION;
    /**
     * The fields from C_USER to C_CLIENT_IDENTIFIER are not view columns. They are aliases in the
     * query for name lookups on the matching I_ columns.
     */
    private String C_USER;
    private String C_MACHINE;
    private String C_OSUSER;
    private String C_PROGRAM;
    private String C_MODULE;
    private String C_ACTION;
    private String C_IP_ADDRESS;
    private String C_CLIENT_IDENTIFIER;

    /*======= --------------  COLUMN`s  --------------- =======*/

    public PAudGtr() {
    }

    @Id
    @Column(name = "ROW_ID", nullable = false, insertable = false, updatable = false)
    public String getROW_ID() {
        return ROW_ID;
    }

    public void setROW_ID(String val) {
        ROW_ID = val;
    }

    @Column(name = "ITRNNUM", nullable = false, length = 12)
    public Long getITRNNUM() {
        return ITRNNUM;
    }

    public void setITRNNUM(Long val) {
        ITRNNUM = val;
    }

    @Column(name = "ITRNANUM", nullable = false, length = 12)
    public Long getITRNANUM() {
        return ITRNANUM;
    }

    public void setITRNANUM(Long val) {
        ITRNANUM = val;
    }

    @Column(name = "D_CREATE", nullable = false)
    public LocalDateTime getD_CREATE() {
        return D_CREATE;
    }

    public void setD_CREATE(LocalDateTime val) {
        D_CREATE = val;
    }

    /**
     * One-character record type, required.
     */
    @Column(name = "C_TYPE", nullable = false, length = 1)
    public String getC_TYPE() {
        return C_TYPE;
    }

    public void setC_TYPE(String val) {
        C_TYPE = val;
    }

    /**
     * New and old values are nullable and declared up to 25 characters. A record may carry only
     * one of them.
     */
    @Column(name = "C_NEWDATA", length = 25)
    public String getC_NEWDATA() {
        return C_NEWDATA;
    }

    public void setC_NEWDATA(String val) {
        C_NEWDATA = val;
    }

    @Column(name = "C_OLDDATA", length = 25)
    public String getC_OLDDATA() {
        return C_OLDDATA;
    }

    public void setC_OLDDATA(String val) {
        C_OLDDATA = val;
    }

    @Column(name = "I_SESSION", length = 0)
    public BigDecimal getI_SESSION() {
        return I_SESSION;
    }

    public void setI_SESSION(BigDecimal val) {
        I_SESSION = val;
    }

    /**
     * Filled from the glossary lookup on I_USER, not from a stored column. Its declared length is
     * 4000, like every other looked-up name.
     */
    @Column(name = "C_USER", length = 4000)
    public String getC_USER() {
        return C_USER;
    }

    public void setC_USER(String val) {
        C_USER = val;
    }

    @Column(name = "C_MACHINE", length = 4000)
    public String getC_MACHINE() {
        return C_MACHINE;
    }

    public void setC_MACHINE(String val) {
        C_MACHINE = val;
    }

    @Column(name = "C_OSUSER", length = 4000)
    public String getC_OSUSER() {
        return C_OSUSER;
    }

    public void setC_OSUSER(String val) {
        C_OSUSER = val;
    }

    @Column(name = "C_PROGRAM", length = 4000)
    public String getC_PROGRAM() {
        return C_PROGRAM;
    }

    public void setC_PROGRAM(String val) {
        C_PROGRAM = val;
    }

    @Column(name = "C_MODULE", length = 4000)
    public String getC_MODULE() {
        return C_MODULE;
    }

    public void setC_MODULE(String val) {
        C_MODULE = val;
    }

    @Column(name = "C_ACTION", length = 4000)
    public String getC_ACTION() {
        return C_ACTION;
    }

    public void setC_ACTION(String val) {
        C_ACTION = val;
    }

    @Column(name = "C_IP_ADDRESS", length = 4000)
    public String getC_IP_ADDRESS() {
        return C_IP_ADDRESS;
    }

    public void setC_IP_ADDRESS(String val) {
        C_IP_ADDRESS = val;
    }

    /**
     * The last lookup alias in the select list; a new lookup column needs both a query alias and a
     * matching property here.
     */
    @Column(name = "C_CLIENT_IDENTIFIER", length = 4000)
    public String getC_CLIENT_IDENTIFIER() {
        return C_CLIENT_IDENTIFIER;
    }

    public void setC_CLIENT_IDENTIFIER(String val) {
        C_CLIENT_IDENTIFIER = val;
    }
}
