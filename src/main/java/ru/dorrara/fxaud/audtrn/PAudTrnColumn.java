/*
 * JPA entity filled by its named native query over V_AU_TRN_COLUMN_FULL, one object per audited
 * field value. The query turns the field code into a readable name and a comment through auditing
 * functions, so C_FIELD and FIELD_COMMENTS are computed values rather than stored columns.
 * Mappings sit on the getters, and the pair I_ID plus I_FIELD identifies a row.
 */
package ru.dorrara.fxaud.audtrn;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 *
 * ru.dorrara.fxaud.audtrn.PAudTrnColumn - Описание для бина PAudTrnColumn
 *
 */

@Entity(name = "ru.dorrara.fxaud.audtrn.PAuTrnColumn")
@NamedNativeQuery(name = "ru.dorrara.fxaud.audtrn.PAuTrnColumn"
		, query = "select i_id, i_field, auditing.GET_NAME_GLOSSARY(i_field) c_field, c_newdata, auditing.Get_COMMENTS('trn', auditing.GET_NAME_GLOSSARY(i_field))FIELD_COMMENTS from V_AU_TRN_COLUMN_FULL "
)
public class PAudTrnColumn implements Serializable
{

    private Long I_ID;	    //                     I_ID             NUMBER(12,0)                     N             Код значения
    private String I_FIELD;	//                 I_FIELD          VARCHAR2(40)                     N             Код поля
    private String C_FIELD;	//                 C_FIELD          VARCHAR2(4000)                                 Название поля
    private String C_NEWDATA;	//                 C_NEWDATA        VARCHAR2(2000)               Y    Новые данные
    private String FIELD_COMMENTS;	//      FIELD_COMMENTS      VARCHAR2(4000)					Комментарий

    public PAudTrnColumn() { super(); }

    @Id
   @Column(name = "I_ID", nullable = false, length = 12)
    public Long getI_ID() { return I_ID; }
    public void setI_ID(Long val) { I_ID = val; }

    @Id
    @Column(name = "I_FIELD", nullable = false, length = 40)
    public String getI_FIELD() { return I_FIELD; }
    public void setI_FIELD(String val) { I_FIELD = val; }

    /**
     * Filled from auditing.GET_NAME_GLOSSARY(i_field) in the query, not from a stored column.
     */
    @Column(name = "C_FIELD", length = 4000)
    public String getC_FIELD() { return C_FIELD; }
    public void setC_FIELD(String val) { C_FIELD = val; }

    @Column(name = "C_NEWDATA", length = 2000)
    public String getC_NEWDATA() { return C_NEWDATA; }
    public void setC_NEWDATA(String val) { C_NEWDATA = val; }

    /**
     * Comes from auditing.Get_COMMENTS with the 'trn' scope and the name already resolved for
     * C_FIELD.
     */
    @Column(name = "FIELD_COMMENTS", length = 4000)
    public String getFIELD_COMMENTS() { return FIELD_COMMENTS; }
    public void setFIELD_COMMENTS(String val) { FIELD_COMMENTS = val; }

}
