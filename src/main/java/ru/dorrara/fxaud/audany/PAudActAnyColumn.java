/*
 * Maps rows of a named native query over V_AU_ACT_COLUMN. For each change record it gives the
 * field id, the field's name from auditing.GET_NAME_GLOSSARY, the new value, and the field's
 * comment from auditing.Get_COMMENTS, looked up by table and field name. The query has no WHERE
 * clause and takes no parameters, so it returns every row of the view.
 */
package ru.dorrara.fxaud.audany;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * Таблица изменений по полям
 */
@Entity(name = "ru.dorrara.fxaud.audany.PAudActAnyColumn")
@NamedNativeQuery(name = "ru.dorrara.fxaud.audany.PAudActAnyColumn",
        query = "select i_id, i_field, auditing.GET_NAME_GLOSSARY(i_field) c_field, c_newdata, auditing.Get_COMMENTS(auditing.GET_NAME_GLOSSARY(i_TABLE), auditing.GET_NAME_GLOSSARY(i_field))FIELD_COMMENTS "+
"from V_AU_ACT_COLUMN  " )
public class PAudActAnyColumn implements Serializable

{	
     private Long I_ID;
     private String I_FIELD;
     private String C_FIELD;
     private String C_NEWDATA;
     private String FIELD_COMMENTS;

    @Id
    @Column(name = "I_ID", length = 38)
    public Long getI_ID() {
        return I_ID;
    }	
    public void setI_ID(Long val) {
       I_ID = val;
    } 
         	
    @Id
    @Column(name = "I_FIELD", length = 250)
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
        C_FIELD = val;
     } 

     @Column(name = "C_NEWDATA", length = 2000)
     public String getC_NEWDATA() {
         return C_NEWDATA;
     }	
    
    public void setC_NEWDATA(String val) {
        C_NEWDATA = val;
     }   

    @Column(name = "FIELD_COMMENTS", length = 4000)
    public String getFIELD_COMMENTS() {
        return FIELD_COMMENTS;
    }	

	public void setFIELD_COMMENTS(String val) {
		this.FIELD_COMMENTS = val;
	}

}
