/*
 * Maps each row of a native query that lists the columns of table table_name from
 * ALL_COL_COMMENTS, sorted by name, leaving out the column passed as field_name. Because
 * table_name is upper-cased on both sides of the test, its case does not matter.
 */
package ru.dorrara.fxaud.audany;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * Компоненты таблицы
 */
@Entity(name = "ru.dorrara.fxaud.audany.PAllColComments")
@NamedNativeQuery(name = "ru.dorrara.fxaud.audany.PAllColComments",
        query = "Select COLUMN_NAME, COMMENTS, auditing.GET_ID_GLOSSARY(COLUMN_NAME) I_FIELD from ALL_COL_COMMENTS " +
                "where owner = INDPACK.Get_Table_Owner(upper(:table_name),user) and  " +
                "table_name = upper(:table_name) and COLUMN_NAME not in (upper(:field_name)) " +
                "ORDER BY COLUMN_NAME")
public class PAllColComments implements Serializable

{	
	private String COLUMN_NAME;
	private String COMMENTS; 	
	private Long I_FIELD;
           	
	@Column(name = "COLUMN_NAME", length = 30, nullable = false)
    public String getCOLUMN_NAME() {
        return COLUMN_NAME;
    }     
	public void setCOLUMN_NAME(String val) {
		this.COLUMN_NAME = val;
	}
	
     @Column(name = "COMMENTS", length = 4000)
     public String getCOMMENTS() {
         return COMMENTS;
     }	         
	public void setCOMMENTS(String val) {
		this.COMMENTS = val;
	}
 
   /**
    * I_FIELD is computed by auditing.GET_ID_GLOSSARY from COLUMN_NAME and serves as the row
    * identity. Because the annotations sit on the getters, JPA reads and writes these values
    * through the accessors.
    */
   @Id	
    @Column(name = "I_FIELD", length = 0)
    public Long getI_FIELD() {
        return I_FIELD;
    }	         
	public void setI_FIELD(Long val) {
		this.I_FIELD = val;
	}

}
