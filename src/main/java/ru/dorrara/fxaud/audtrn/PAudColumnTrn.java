/*
 * Maps rows of V_AU_COLUMN_TRN read by a native query with no WHERE clause and no parameters, so
 * running it returns every row of the view. For each row, the query adds the glossary name of
 * i_field as c_field. It also adds, as FIELD_COMMENTS, the result of auditing.Get_COMMENTS called
 * with 'TRN_DEPT_INFO' and that name. The entity and query name is
 * ru.dorrara.fxaud.audtrn.PAuColumnTrn, which differs from the class name.
 */
package ru.dorrara.fxaud.audtrn;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

@SuppressWarnings("JpaDataSourceORMInspection")
@Entity(name = "ru.dorrara.fxaud.audtrn.PAuColumnTrn")
@NamedNativeQuery(name  = "ru.dorrara.fxaud.audtrn.PAuColumnTrn",
                  query = "select i_id, i_field, auditing.GET_NAME_GLOSSARY(i_field) c_field, c_newdata, "+
                          "auditing.Get_COMMENTS('TRN_DEPT_INFO', auditing.GET_NAME_GLOSSARY(i_field))FIELD_COMMENTS "+
                          "from V_AU_COLUMN_TRN "
)
public class PAudColumnTrn implements Serializable
{
    private Long I_ID;
    private String I_FIELD;
    private String C_FIELD;
    private String C_NEWDATA;
    private String FIELD_COMMENTS;

    @Id
    @Column(name = "I_ID", nullable = false, length = 12)
    public Long getI_ID() { return I_ID; }
    public void setI_ID(Long val) { I_ID = val; }

    @Id
    @Column(name = "I_FIELD", nullable = false, length = 40)
    public String getI_FIELD() { return I_FIELD; }
    public void setI_FIELD(String val) { I_FIELD = val; }

    @Column(name = "C_FIELD", length = 4000)
    public String getC_FIELD() { return C_FIELD; }
    public void setC_FIELD(String val) { C_FIELD = val; }

    @Column(name = "C_NEWDATA", length = 2000)
    public String getC_NEWDATA() { return C_NEWDATA; }
    public void setC_NEWDATA(String val) { C_NEWDATA = val; }

    @Column(name = "FIELD_COMMENTS", length = 4000)
    public String getFIELD_COMMENTS() { return FIELD_COMMENTS; }
    public void setFIELD_COMMENTS(String val) { FIELD_COMMENTS = val; }
}
