/*
 * Maps the rows returned by one native SQL query over v_au_trn_act onto a JPA entity keyed by
 * I_ID. The query keeps the rows whose ITRNNUM and ITRNANUM equal its two parameters and replaces
 * each numeric id column with the text AUDITING.GET_NAME_GLOSSARY returns for it, so the entity
 * holds names rather than ids. Unlike PAudTrn it has no superclass and no marking support.
 */
package ru.dorrara.fxaud.audtrn;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * Positional parameters bind in order: parameter 1 goes to ITRNNUM and parameter 2 to ITRNANUM, so
 * passing 5 and 2 returns only rows with ITRNNUM 5 and ITRNANUM 2. Each select alias matches the
 * column name on one of the getters below, so renaming either side breaks that pairing. The
 * query's name equals the entity name, the fully qualified class name.
 */
@Entity(name="ru.dorrara.fxaud.audtrn.PAudTrnAct")
@NamedNativeQuery(name = "ru.dorrara.fxaud.audtrn.PAudTrnAct",
        query = "select I_ID, ITRNNUM, ITRNANUM, D_CREATE, C_TYPE, I_SESSION," +
                "AUDITING.GET_NAME_GLOSSARY(I_USER) C_USER, " +
                "AUDITING.GET_NAME_GLOSSARY(I_MACHINE) C_MACHINE," +
                "AUDITING.GET_NAME_GLOSSARY(I_OSUSER) C_OSUSER," +
                "AUDITING.GET_NAME_GLOSSARY(I_PROGRAM) C_PROGRAM," +
                "AUDITING.GET_NAME_GLOSSARY(I_MODULE) C_MODULE," +
                "AUDITING.GET_NAME_GLOSSARY(I_ACTION) C_ACTION," +
                "AUDITING.GET_NAME_GLOSSARY(I_IP_ADDRESS) C_IP_ADDRESS," +
                "AUDITING.GET_NAME_GLOSSARY(I_CLIENT_IDENTIFIER) C_CLIENT_IDENTIFIER " +
                "from v_au_trn_act " +
                "where ITRNNUM = ? and " +
                "ITRNANUM = ?"
)

public class PAudTrnAct implements Serializable {
    private Long I_ID;
    private Long ITRNNUM;
    private Long ITRNANUM;
    private LocalDateTime D_CREATE;
    private String C_TYPE;
    /**
     * Mapped as Long here, although PAudTrn types its I_SESSION as BigDecimal.
     */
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
    @Column(name="I_ID", nullable=false, length=38
    )
    public Long getI_ID() {
        return this.I_ID;
    }
    public void setI_ID(Long val) {
        this.I_ID=val;
    }


    @Column(name="ITRNNUM", nullable=false, length=12
    )
    public Long getITRNNUM() {
        return this.ITRNNUM;
    }
    public void setITRNNUM(Long val) {
        this.ITRNNUM=val;
    }

    @Column(name="ITRNANUM", nullable=false, length=12
    )
    public Long getITRNANUM() {
        return this.ITRNANUM;
    }
    public void setITRNANUM(Long val) {
        this.ITRNANUM=val;
    }

    @Column(name="D_CREATE", nullable=false
    )
    public LocalDateTime getD_CREATE() {
        return this.D_CREATE;
    }
    public void setD_CREATE(LocalDateTime val) {
        this.D_CREATE=val;
    }

    @Column(name="C_TYPE", nullable=false, length=1
    )
    public String getC_TYPE() {
        return this.C_TYPE;
    }
    public void setC_TYPE(String val) {
        this.C_TYPE=val;
    }

    @Column(name="I_SESSION", nullable=false, length=12
    )
    public Long getI_SESSION() {
        return this.I_SESSION;
    }
    public void setI_SESSION(Long val) {
        this.I_SESSION=val;
    }

    /**
     * C_USER and the C_ columns after it are function results computed in the query, not stored
     * columns; they are nullable and sized to 4000 characters.
     */
    @Column(name="C_USER", nullable=true, length=4000
    )
    public String getC_USER() {
        return this.C_USER;
    }
    public void setC_USER(String val) {
        this.C_USER=val;
    }

    @Column(name="C_MACHINE", nullable=true, length=4000
    )
    public String getC_MACHINE() {
        return this.C_MACHINE;
    }
    public void setC_MACHINE(String val) {
        this.C_MACHINE=val;
    }

    @Column(name="C_OSUSER", nullable=true, length=4000
    )
    public String getC_OSUSER() {
        return this.C_OSUSER;
    }
    public void setC_OSUSER(String val) {
        this.C_OSUSER=val;
    }

    @Column(name="C_PROGRAM", nullable=true, length=4000
    )
    public String getC_PROGRAM() {
        return this.C_PROGRAM;
    }
    public void setC_PROGRAM(String val) {
        this.C_PROGRAM=val;
    }

    @Column(name="C_MODULE", nullable=true, length=4000
    )
    public String getC_MODULE() {
        return this.C_MODULE;
    }
    public void setC_MODULE(String val) {
        this.C_MODULE=val;
    }

    @Column(name="C_ACTION", nullable=true, length=4000
    )
    public String getC_ACTION() {
        return this.C_ACTION;
    }
    public void setC_ACTION(String val) {
        this.C_ACTION=val;
    }

    @Column(name="C_IP_ADDRESS", nullable=true, length=4000
    )
    public String getC_IP_ADDRESS() {
        return this.C_IP_ADDRESS;
    }
    public void setC_IP_ADDRESS(String val) {
        this.C_IP_ADDRESS=val;
    }

    @Column(name="C_CLIENT_IDENTIFIER", nullable=true, length=4000
    )
    public String getC_CLIENT_IDENTIFIER() {
        return this.C_CLIENT_IDENTIFIER;
    }
    public void setC_CLIENT_IDENTIFIER(String val) {
        this.C_CLIENT_IDENTIFIER=val;
    }


}
