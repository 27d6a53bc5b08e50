/*
 * Maps each row of a native query over V_AU_VDC_COLUMN, which takes no parameters. A row holds an
 * audit record id, a field code and that field's new value. It also holds the field's name and
 * comments, which the query derives from the code through auditing functions rather than reading
 * stored columns. I_ID and I_FIELD both carry @Id, so one record yields one row per field.
 */
package ru.dorrara.fxaud.audvdc;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

@Entity(name = "ru.dorrara.fxaud.audvdc.PAuVdcColumn")
@NamedNativeQuery(name = "ru.dorrara.fxaud.audvdc.PAuVdcColumn", query = "select i_id, i_field, auditing.GET_NAME_GLOSSARY(i_field) c_field, c_newdata, auditing.Get_COMMENTS('vdc', auditing.GET_NAME_GLOSSARY(i_field))FIELD_COMMENTS from V_AU_VDC_COLUMN ")
public class PAudVdcColumn implements Serializable {
    private Long I_ID;
    private String I_FIELD;
    /**
     * Derived in the query from I_FIELD by auditing.GET_NAME_GLOSSARY.
     */
    private String C_FIELD;
    private String C_NEWDATA;
    /**
     * Derived from that same glossary name, with the fixed context 'vdc' passed to
     * auditing.Get_COMMENTS.
     */
    private String FIELD_COMMENTS;

    @Id
    @Column(name = "I_ID", nullable = false, length = 12)
    public Long getI_ID() {
        return I_ID;
    }

    public void setI_ID(Long val) {
        this.I_ID = val;
    }

    @Id
    @Column(name = "I_FIELD", nullable = false, length = 40)
    public String getI_FIELD() {
        return I_FIELD;
    }

    public void setI_FIELD(String val) {
        this.I_FIELD = val;
    }

    @Column(name = "C_FIELD", length = 4000)
    public String getC_FIELD() {
        return C_FIELD;
    }

    public void setC_FIELD(String val) {
        this.C_FIELD = val;
    }


    @Column(name = "C_NEWDATA", length = 2000)
    public String getC_NEWDATA() {
        return C_NEWDATA;
    }

    public void setC_NEWDATA(String val) {
        this.C_NEWDATA = val;
    }

    @Column(name = "FIELD_COMMENTS", length = 4000)
    public String getFIELD_COMMENTS() {
        return FIELD_COMMENTS;
    }

    public void setFIELD_COMMENTS(String val) {
        this.FIELD_COMMENTS = val;
    }
}
