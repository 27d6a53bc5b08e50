/*
 * Holds one row per changed field of each audit action on a single cash document. A native query
 * joins the action (au_vdc_act), its field values (v_au_vdc_column) and the database session
 * (au_session), and binds its two positional parameters to IVDCNUM and then IVDCANUM. Every
 * descriptive text column is a glossary name that AUDITING.GET_NAME_GLOSSARY computes from a
 * stored code. User, machine, OS user, module, IP address and client identifier come from the
 * session row; program and action come from the action row. The mappings sit on the getters, and
 * the fields only hold values.
 */
package ru.dorrara.fxaud.audvdc;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

@Entity(name = "ru.dorrara.fxaud.audvdc.PAudVdcSessions")
@NamedNativeQuery(name = "ru.dorrara.fxaud.audvdc.PAudVdcSessions", query = "Select a.i_id, a.ivdcnum, a.ivdcanum, a.d_create, a.c_type, s.i_session, b.i_field, b.c_newdata,"
        + "AUDITING.GET_NAME_GLOSSARY(S.I_USER) C_USER,"
        + "AUDITING.GET_NAME_GLOSSARY(S.I_MACHINE) C_MACHINE,"
        + "AUDITING.GET_NAME_GLOSSARY(S.I_OSUSER) C_OSUSER,"
        + "AUDITING.GET_NAME_GLOSSARY(a.I_PROGRAM) C_PROGRAM,"
        + "AUDITING.GET_NAME_GLOSSARY(S.I_MODULE) C_MODULE,"
        + "AUDITING.GET_NAME_GLOSSARY(a.I_ACTION) C_ACTION,"
        + "AUDITING.GET_NAME_GLOSSARY(s.I_IP_ADDRESS) C_IP_ADDRESS,"
        + "AUDITING.GET_NAME_GLOSSARY(s.I_CLIENT_IDENTIFIER) C_CLIENT_IDENTIFIER "
        + "from au_vdc_act a, v_au_vdc_column b, au_session s "
        + "where a.i_id = b.i_id and a.id_au_session=s.id "
        + "and a.IVDCNUM = ? "
        + "and a.IVDCANUM = ?"
)

public class PAudVdcSessions implements Serializable {

    /**
     * Action id; the join a.i_id = b.i_id repeats it on every field row of the action.
     */
    private Long I_ID;
    /**
     * Document key from the action row; the query filters on it and on IVDCANUM, so within one
     * result both are the same on every row.
     */
    private Long IVDCNUM;
    private Long IVDCANUM;
    private LocalDateTime D_CREATE;
    private String C_TYPE;
    /**
     * Session number from au_session, reached through a.id_au_session = s.id; it is mapped as
     * BigDecimal, unlike the Long keys.
     */
    private BigDecimal I_SESSION;
    /**
     * Field code from v_au_vdc_column; no glossary name of the field is selected in this query.
     */
    private String I_FIELD;
    /**
     * C_USER through C_CLIENT_IDENTIFIER hold glossary names, not codes; the query aliases must
     * match these property names for the mapping to fill them.
     */
    private String C_USER;
    private String C_NEWDATA;
    private String C_MACHINE;
    private String C_OSUSER;
    private String C_PROGRAM;
    private String C_MODULE;
    private String C_ACTION;
    private String C_IP_ADDRESS;
    private String C_CLIENT_IDENTIFIER;

    @Id
    @Column(name = "I_ID", nullable = false, length = 38)
    public Long getI_ID() {
        return I_ID;
    }

    public void setI_ID(Long val) {
        this.I_ID = val;
    }

    @Column(name = "IVDCNUM", nullable = false, length = 12)
    public Long getIVDCNUM() {
        return IVDCNUM;
    }

    public void setIVDCNUM(Long val) {
        this.IVDCNUM = val;
    }

    @Column(name = "IVDCANUM", nullable = false, length = 12)
    public Long getIVDCANUM() {
        return IVDCANUM;
    }

    public void setIVDCANUM(Long val) {
        this.IVDCANUM = val;
    }

    @Column(name = "D_CREATE", nullable = false)
    public LocalDateTime getD_CREATE() {
        return D_CREATE;
    }

    public void setD_CREATE(LocalDateTime val) {
        this.D_CREATE = val;
    }

    @Column(name = "C_NEWDATA", nullable = false, length = 2000)
    public String getC_NEWDATA() {
        return C_NEWDATA;
    }

    public void setC_NEWDATA(String val) {
        this.C_NEWDATA = val;
    }

    /**
     * One-character type of the action, read from au_vdc_act.
     */
    @Column(name = "C_TYPE", nullable = false, length = 1)
    public String getC_TYPE() {
        return C_TYPE;
    }

    public void setC_TYPE(String val) {
        this.C_TYPE = val;
    }

    @Column(name = "I_SESSION", length = 0)
    public BigDecimal getI_SESSION() {
        return I_SESSION;
    }

    public void setI_SESSION(BigDecimal val) {
        this.I_SESSION = val;
    }

    /**
     * With I_ID, identifies a row: an action has one row for each field it changed.
     */
    @Id
    @Column(name = "I_FIELD", length = 40)
    public String getI_FIELD() {
        return I_FIELD;
    }

    public void setI_FIELD(String val) {
        this.I_FIELD = val;
    }

    @Column(name = "C_USER", length = 4000)
    public String getC_USER() {
        return C_USER;
    }

    public void setC_USER(String val) {
        this.C_USER = val;
    }

    @Column(name = "C_MACHINE", length = 4000)
    public String getC_MACHINE() {
        return C_MACHINE;
    }

    public void setC_MACHINE(String val) {
        this.C_MACHINE = val;
    }

    @Column(name = "C_OSUSER", length = 4000)
    public String getC_OSUSER() {
        return C_OSUSER;
    }

    public void setC_OSUSER(String val) {
        this.C_OSUSER = val;
    }

    /**
     * Resolved from the action's I_PROGRAM, not from the session.
     */
    @Column(name = "C_PROGRAM", length = 4000)
    public String getC_PROGRAM() {
        return C_PROGRAM;
    }

    public void setC_PROGRAM(String val) {
        this.C_PROGRAM = val;
    }

    @Column(name = "C_MODULE", length = 4000)
    public String getC_MODULE() {
        return C_MODULE;
    }

    public void setC_MODULE(String val) {
        this.C_MODULE = val;
    }

    /**
     * Likewise resolved from the action row, through a.I_ACTION.
     */
    @Column(name = "C_ACTION", length = 4000)
    public String getC_ACTION() {
        return C_ACTION;
    }

    public void setC_ACTION(String val) {
        this.C_ACTION = val;
    }

    @Column(name = "C_IP_ADDRESS", length = 4000)
    public String getC_IP_ADDRESS() {
        return C_IP_ADDRESS;
    }

    public void setC_IP_ADDRESS(String val) {
        this.C_IP_ADDRESS = val;
    }

    @Column(name = "C_CLIENT_IDENTIFIER", length = 4000)
    public String getC_CLIENT_IDENTIFIER() {
        return C_CLIENT_IDENTIFIER;
    }

    public void setC_CLIENT_IDENTIFIER(String val) {
        this.C_CLIENT_IDENTIFIER = val;
    }

}
