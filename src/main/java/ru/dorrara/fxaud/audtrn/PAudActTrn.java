/*
 * Maps one audit row from v_au_act_trn, read by a native query that keeps only rows with I_TABLE
 * equal to 307 and the I_NUM and I_ANUM values passed in. The header columns come straight from
 * the view. The eight id columns, for user, machine, OS user, program, module, action, IP address
 * and client identifier, each pass through AUDITING.GET_NAME_GLOSSARY and are aliased to the C_
 * property with the same suffix. Values flow in only through the getter and setter pairs, which
 * store and return them unchanged.
 */
package ru.dorrara.fxaud.audtrn;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * The entity is registered under its fully qualified name, and the query uses that same string as
 * its name. The SQL fixes the parameter order: the first positional parameter filters I_NUM and
 * the second filters I_ANUM. Apart from the constant in the I_TABLE test, this query text is the
 * same as the one in PAudActTrl.
 */
@SuppressWarnings("JpaDataSourceORMInspection")
@Entity(name = "ru.dorrara.fxaud.audtrn.PAudActTrn")
@NamedNativeQuery(name  = "ru.dorrara.fxaud.audtrn.PAudActTrn",
                  query = "select I_ID, I_NUM, I_ANUM, D_CREATE, C_TYPE, I_SESSION,"+
                          "AUDITING.GET_NAME_GLOSSARY(I_USER) C_USER, AUDITING.GET_NAME_GLOSSARY(I_MACHINE) C_MACHINE,"+
                          "AUDITING.GET_NAME_GLOSSARY(I_OSUSER) C_OSUSER,AUDITING.GET_NAME_GLOSSARY(I_PROGRAM) C_PROGRAM,"+
                          "AUDITING.GET_NAME_GLOSSARY(I_MODULE) C_MODULE,AUDITING.GET_NAME_GLOSSARY(I_ACTION) C_ACTION,"+
                          "AUDITING.GET_NAME_GLOSSARY(I_IP_ADDRESS) C_IP_ADDRESS,AUDITING.GET_NAME_GLOSSARY(I_CLIENT_IDENTIFIER) C_CLIENT_IDENTIFIER from v_au_act_trn "+
                          "where I_TABLE = 307 and I_NUM = ? and I_ANUM = ?"
)
public class PAudActTrn implements Serializable
{
    private Long I_ID;
    private Long I_NUM;
    private Long I_ANUM;
    private LocalDateTime D_CREATE;
    private String C_TYPE;
    private Long I_SESSION;
    private String C_USER;
    private String C_MACHINE;
    private String C_OSUSER;
    private String C_PROGRAM;
    private String C_MODULE;
    private String C_ACTION;
    private String C_IP_ADDRESS;
    private String C_CLIENT_IDENTIFIER;

    @Id
    @Column(name = "I_ID", nullable = false, length = 38)
    public Long getI_ID()
    {
        return I_ID;
    }

    public void setI_ID(Long val)
    {
        I_ID = val;
    }

    @Column(name = "I_NUM", nullable = false, length = 12)
    public Long getI_NUM()
    {
        return I_NUM;
    }

    public void setI_NUM(Long val)
    {
        I_NUM = val;
    }

    @Column(name = "I_ANUM", nullable = false, length = 12)
    public Long getI_ANUM()
    {
        return I_ANUM;
    }

    public void setI_ANUM(Long val)
    {
        I_ANUM = val;
    }

    @Column(name = "D_CREATE", nullable = false)
    public LocalDateTime getD_CREATE()
    {
        return D_CREATE;
    }

    public void setD_CREATE(LocalDateTime val)
    {
        D_CREATE = val;
    }

    @Column(name = "C_TYPE", nullable = false, length = 1)
    public String getC_TYPE()
    {
        return C_TYPE;
    }

    public void setC_TYPE(String val)
    {
        C_TYPE = val;
    }

    @Column(name = "I_SESSION", nullable = false, length = 12)
    public Long getI_SESSION()
    {
        return I_SESSION;
    }

    public void setI_SESSION(Long val)
    {
        I_SESSION = val;
    }

    @Column(name = "C_USER", length = 4000)
    public String getC_USER()
    {
        return C_USER;
    }

    public void setC_USER(String val)
    {
        C_USER = val;
    }

    @Column(name = "C_MACHINE", length = 4000)
    public String getC_MACHINE()
    {
        return C_MACHINE;
    }

    public void setC_MACHINE(String val)
    {
        C_MACHINE = val;
    }

    @Column(name = "C_OSUSER", length = 4000)
    public String getC_OSUSER()
    {
        return C_OSUSER;
    }

    public void setC_OSUSER(String val)
    {
        C_OSUSER = val;
    }

    @Column(name = "C_PROGRAM", length = 4000)
    public String getC_PROGRAM()
    {
        return C_PROGRAM;
    }

    public void setC_PROGRAM(String val)
    {
        C_PROGRAM = val;
    }

    @Column(name = "C_MODULE", length = 4000)
    public String getC_MODULE()
    {
        return C_MODULE;
    }

    public void setC_MODULE(String val)
    {
        C_MODULE = val;
    }

    @Column(name = "C_ACTION", length = 4000)
    public String getC_ACTION()
    {
        return C_ACTION;
    }

    public void setC_ACTION(String val)
    {
        C_ACTION = val;
    }

    @Column(name = "C_IP_ADDRESS", length = 4000)
    public String getC_IP_ADDRESS()
    {
        return C_IP_ADDRESS;
    }

    public void setC_IP_ADDRESS(String val)
    {
        C_IP_ADDRESS = val;
    }

    @Column(name = "C_CLIENT_IDENTIFIER", length = 4000)
    public String getC_CLIENT_IDENTIFIER()
    {
        return C_CLIENT_IDENTIFIER;
    }

    public void setC_CLIENT_IDENTIFIER(String val)
    {
        C_CLIENT_IDENTIFIER = val;
    }
}
