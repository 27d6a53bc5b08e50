package ru.dorrara.fxaud.audswp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * Each row is one action from v_au_swp_act joined on i_id with its rows in v_au_swp_column_full,
 * so an action repeats once per row there. The single positional parameter binds ISWP_ID. The C_*
 * name columns come from AUDITING.GET_NAME_GLOSSARY over the matching I_* ids.
 */
@Entity(name = "ru.dorrara.fxaud.audswp.PAudSwpSessions")
@NamedNativeQuery(name = "ru.dorrara.fxaud.audswp.PAudSwpSessions",
        query = "Select a.i_id, a.iswp_id, a.d_create, a.c_type, a.i_session, b.i_field, b.c_newdata,"
                + "AUDITING.GET_NAME_GLOSSARY(a.I_USER) C_USER,"
                + "AUDITING.GET_NAME_GLOSSARY(a.I_MACHINE) C_MACHINE,"
                + "AUDITING.GET_NAME_GLOSSARY(a.I_OSUSER) C_OSUSER,"
                + "AUDITING.GET_NAME_GLOSSARY(a.I_PROGRAM) C_PROGRAM,"
                + "AUDITING.GET_NAME_GLOSSARY(a.I_MODULE) C_MODULE,"
                + "AUDITING.GET_NAME_GLOSSARY(a.I_ACTION) C_ACTION,"
                + "AUDITING.GET_NAME_GLOSSARY(a.I_IP_ADDRESS) C_IP_ADDRESS,"
                + "AUDITING.GET_NAME_GLOSSARY(a.I_CLIENT_IDENTIFIER) C_CLIENT_IDENTIFIER "
                + "from v_au_swp_act a, v_au_swp_column_full b "
                + "where a.i_id = b.i_id and a.ISWP_ID = ? ")
public class PAudSwpSessions implements Serializable {

    private Long I_ID;

    /**
     * Equals the value bound to the query parameter, so every row of one result carries the same
     * ISWP_ID.
     */
    private Long ISWP_ID;

    private LocalDateTime D_CREATE;

    /**
     * Comes from the column view b; declared non-null with up to 2000 characters.
     */
    private String C_NEWDATA;


    /**
     * Declared as exactly one character.
     */
    private String C_TYPE;

    private BigDecimal I_SESSION;

    /**
     * Mapped as text of up to 40 characters, although the name starts with I_.
     */
    private String I_FIELD;


    /*
     * Дополнительно из представления
     */
    private String C_USER;
    
    private String C_MACHINE;
    
    private String C_OSUSER;  
    
    private String C_PROGRAM;
    
    private String C_MODULE;
    
    private String C_ACTION;
    
    private String C_IP_ADDRESS;
    
    private String C_CLIENT_IDENTIFIER;



    /**
     * @return   I_ID
     */
    @Id
    @Column(name = "I_ID", nullable = false, length = 38)
    public Long getI_ID() {
        return I_ID;
    }

    /**
     * @param val the I_ID to set
     */
    public void setI_ID(Long val) {
        this.I_ID = val;
    }

    /**
     * @return   ISWP_ID
     */
    @Column(name = "ISWP_ID", nullable = false, length = 12)
    public Long getISWP_ID() {
        return ISWP_ID;
    }

    /**
     * @param val the ISWP_ID to set
     */
    public void setISWP_ID(Long val) {
        this.ISWP_ID = val;
    }

    /**
     * @return   D_CREATE
     */
    @Column(name = "D_CREATE", nullable = false)
    public LocalDateTime getD_CREATE() {
        return D_CREATE;
    }

    /**
     * @param val the D_CREATE to set
     */
    public void setD_CREATE(LocalDateTime val) {
        this.D_CREATE = val;
    }

    /**
     * @return the C_NEWDATA
     */
    @Column(name = "C_NEWDATA", nullable = false, length = 2000)
    public String getC_NEWDATA() {
        return C_NEWDATA;
    }

    /**
     * @param C_NEWDATA the C_NEWDATA to set
     */
    public void setC_NEWDATA(String C_NEWDATA) {
        this.C_NEWDATA = C_NEWDATA;
    }
    

    /**
     * @return   C_TYPE
     */
    @Column(name = "C_TYPE", nullable = false, length = 1)
    public String getC_TYPE() {
        return C_TYPE;
    }

    /**
     * @param val the C_TYPE to set
     */
    public void setC_TYPE(String val) {
        this.C_TYPE = val;
    }

    /**
     * @return   I_SESSION
     */
    @Column(name = "I_SESSION", length = 0)
    public BigDecimal getI_SESSION() {
        return I_SESSION;
    }

    /**
     * @param val the I_SESSION to set
     */
    public void setI_SESSION(BigDecimal val) {
        this.I_SESSION = val;
    }

    /**
     * @return   I_FIELD
     */
    @Id
    @Column(name = "I_FIELD", length = 40)
    public String getI_FIELD() {
        return I_FIELD;
    }

    /**
     * @param val the I_FIELD to set
     */
    public void setI_FIELD(String val) {
        this.I_FIELD = val;
    }
    
    /**
     * @return the C_USER
     */
    @Column(name = "C_USER", length = 4000)
    public String getC_USER() {
        return C_USER;
    }

    /**
     * @param val the C_USER to set
     */
    public void setC_USER(String val) {
        this.C_USER = val;
    }

    /**
     * @return the C_MACHINE
     */
    @Column(name = "C_MACHINE", length = 4000)
    public String getC_MACHINE() {
        return C_MACHINE;
    }

    /**
     * @param val the C_MACHINE to set
     */
    public void setC_MACHINE(String val) {
        this.C_MACHINE = val;
    }

    /**
     * @return the C_OSUSER
     */
    @Column(name = "C_OSUSER", length = 4000)
    public String getC_OSUSER() {
        return C_OSUSER;
    }

    /**
     * @param val the C_OSUSER to set
     */
    public void setC_OSUSER(String val) {
        this.C_OSUSER = val;
    }
    
    /**
     * @return the C_PROGRAM
     */
    @Column(name = "C_PROGRAM", length = 4000)
    public String getC_PROGRAM() {
        return C_PROGRAM;
    }

    /**
     * @param val the C_PROGRAM to set
     */
    public void setC_PROGRAM(String val) {
        this.C_PROGRAM = val;
    }

    /**
     * @return the C_MODULE
     */
    @Column(name = "C_MODULE", length = 4000)
    public String getC_MODULE() {
        return C_MODULE;
    }

    /**
     * @param val the C_MODULE to set
     */
    public void setC_MODULE(String val) {
        this.C_MODULE = val;
    }

    /**
     * @return the C_ACTION
     */
    @Column(name = "C_ACTION", length = 4000)
    public String getC_ACTION() {
        return C_ACTION;
    }

    /**
     * @param val the C_ACTION to set
     */
    public void setC_ACTION(String val) {
        this.C_ACTION = val;
    }
    
    /**
     * @return the C_IP_ADDRESS
     */
    @Column(name = "C_IP_ADDRESS", length = 4000)
    public String getC_IP_ADDRESS() {
        return C_IP_ADDRESS;
    }

    /**
     * @param val the C_IP_ADDRESS to set
     */
    public void setC_IP_ADDRESS(String val) {
        this.C_IP_ADDRESS = val;
    } 
    
    /**
     * @return the C_CLIENT_IDENTIFIER
     */
    @Column(name = "C_CLIENT_IDENTIFIER", length = 4000)
    public String getC_CLIENT_IDENTIFIER() {
        return C_CLIENT_IDENTIFIER;
    }

    /**
     * @param val the C_CLIENT_IDENTIFIER to set
     */
    public void setC_CLIENT_IDENTIFIER(String val) {
        this.C_CLIENT_IDENTIFIER = val;
    }
}
