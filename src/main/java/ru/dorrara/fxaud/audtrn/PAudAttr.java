/*
 * Maps one row of the V_AU_TRN_XATTR view, read through a native query filtered only by the INUM
 * and IANUM parameters, with no table condition in the WHERE clause. Besides the audit header
 * values, each row carries a name and value pair in CNAME and CVALUE. The user, machine, OS user,
 * program, module, action, IP address and client identifier ids are turned into names by
 * AUDITING.GET_NAME_GLOSSARY and aliased to the matching C_ columns.
 */
package ru.dorrara.fxaud.audtrn;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

@SuppressWarnings("JpaDataSourceORMInspection")
@Entity(name = "ru.dorrara.fxaud.audtrn.PAudAttr")
@NamedNativeQuery(name  = "ru.dorrara.fxaud.audtrn.PAudAttr",
                  query = "select ROW_ID,INUM, IANUM, D_CREATE, C_TYPE, CNAME, CVALUE, I_SESSION,"+
                          "AUDITING.GET_NAME_GLOSSARY(I_USER) C_USER, AUDITING.GET_NAME_GLOSSARY(I_MACHINE) C_MACHINE,"+
                          "AUDITING.GET_NAME_GLOSSARY(I_OSUSER) C_OSUSER,AUDITING.GET_NAME_GLOSSARY(I_PROGRAM) C_PROGRAM,"+
                          "AUDITING.GET_NAME_GLOSSARY(I_MODULE) C_MODULE,AUDITING.GET_NAME_GLOSSARY(I_ACTION) C_ACTION,"+
                          "AUDITING.GET_NAME_GLOSSARY(I_IP_ADDRESS) C_IP_ADDRESS,AUDITING.GET_NAME_GLOSSARY(I_CLIENT_IDENTIFIER) C_CLIENT_IDENTIFIER from V_AU_TRN_XATTR "+
                          "where INUM = ? and IANUM = ?"
)
public class PAudAttr implements Serializable
{
    private String ROW_ID;
    private Long INUM;
    private Long IANUM;
    private LocalDateTime D_CREATE;
    private String C_TYPE;
    private String CNAME;
    private String CVALUE;
    private BigDecimal I_SESSION;
    private String C_USER;
    private String C_MACHINE;
    private String C_OSUSER;
    private String C_PROGRAM;
    private String C_MODULE;
    private String C_ACTION;
    private String C_IP_ADDRESS;
    private String C_CLIENT_IDENTIFIER;

    /**
     * ROW_ID is a String key. Setting insertable = false and updatable = false keeps the provider
     * from including it in any insert or update it generates.
     */
    @Id
    @Column(name = "ROW_ID", nullable = false, insertable = false, updatable = false)
    public String getROW_ID() { return ROW_ID; }
    public void setROW_ID(String val) { ROW_ID = val; }

    @Column(name = "INUM", nullable = false, length = 12)
    public Long getINUM() { return INUM; }
    public void setINUM(Long val) { INUM = val; }

    @Column(name = "IANUM", nullable = false, length = 12)
    public Long getIANUM() { return IANUM; }
    public void setIANUM(Long val) { IANUM = val; }

    @Column(name = "D_CREATE", nullable = false)
    public LocalDateTime getD_CREATE() { return D_CREATE; }
    public void setD_CREATE(LocalDateTime val) { D_CREATE = val; }

    @Column(name = "C_TYPE", nullable = false, length = 1)
    public String getC_TYPE() { return C_TYPE; }
    public void setC_TYPE(String val) { C_TYPE = val; }

    /**
     * CNAME and CVALUE are both optional and declared with length 25 for the provider's column
     * metadata.
     */
    @Column(name = "CNAME", length = 25)
    public String getCNAME() { return CNAME; }
    public void setCNAME(String val) { CNAME = val; }

    @Column(name = "CVALUE", length = 25)
    public String getCVALUE() { return CVALUE; }
    public void setCVALUE(String val) { CVALUE = val; }

    /**
     * I_SESSION is a BigDecimal here, while the action trail entities hold it as Long, so code
     * that compares sessions across them must convert. The length attribute applies only to string
     * columns and has no effect on this numeric one.
     */
    @Column(name = "I_SESSION", length = 0)
    public BigDecimal getI_SESSION() { return I_SESSION; }
    public void setI_SESSION(BigDecimal val) { I_SESSION = val; }

    @Column(name = "C_USER", length = 4000)
    public String getC_USER() { return C_USER; }
    public void setC_USER(String val) { C_USER = val; }

    @Column(name = "C_MACHINE", length = 4000)
    public String getC_MACHINE() { return C_MACHINE; }
    public void setC_MACHINE(String val) { C_MACHINE = val; }

    @Column(name = "C_OSUSER", length = 4000)
    public String getC_OSUSER() { return C_OSUSER; }
    public void setC_OSUSER(String val) { C_OSUSER = val; }

    @Column(name = "C_PROGRAM", length = 4000)
    public String getC_PROGRAM() { return C_PROGRAM; }
    public void setC_PROGRAM(String val) { C_PROGRAM = val; }

    @Column(name = "C_MODULE", length = 4000)
    public String getC_MODULE() { return C_MODULE; }
    public void setC_MODULE(String val) { C_MODULE = val; }

    @Column(name = "C_ACTION", length = 4000)
    public String getC_ACTION() { return C_ACTION; }
    public void setC_ACTION(String val) { C_ACTION = val; }

    @Column(name = "C_IP_ADDRESS", length = 4000)
    public String getC_IP_ADDRESS() { return C_IP_ADDRESS; }
    public void setC_IP_ADDRESS(String val) { C_IP_ADDRESS = val; }

    @Column(name = "C_CLIENT_IDENTIFIER", length = 4000)
    public String getC_CLIENT_IDENTIFIER() { return C_CLIENT_IDENTIFIER; }
    public void setC_CLIENT_IDENTIFIER(String val) { C_CLIENT_IDENTIFIER = val; }
}
