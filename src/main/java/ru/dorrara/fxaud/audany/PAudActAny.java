/*
 * Maps each row of a named native query over v_au_act_full, one row per audited action on a single
 * record. The record is chosen by the table name, i_num and i_num2 parameters, and rows are sorted
 * newest first by D_CREATE. Each row carries the action's id, time and one-letter type, plus the
 * session details recorded with it: user, machine, OS user, program, module, action, IP address
 * and client identifier. The mapping annotations sit on the getters, so JPA uses property access
 * and fills each field through its setter.
 */
package ru.dorrara.fxaud.audany;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

@Entity(name="ru.dorrara.fxaud.audany.PAudActAny")
@NamedNativeQuery(name = "ru.dorrara.fxaud.audany.PAudActAny",
                  query = "select  I_TABLE, I_NUM, I_NUM2, I_ID, D_CREATE, C_TYPE, I_SESSION, " +	      
		                   "       C_USER, "+
		                   "        C_MACHINE, "+
                           "       C_OSUSER, "+
                           "       C_PROGRAM, "+
                           "       C_MODULE, "+
                           "       C_ACTION, "+
                           "       C_IP_ADDRESS, "+
                           "       C_CLIENT_IDENTIFIER "+
                           "       from v_au_act_full where i_table = auditing.GET_ID_GLOSSARY(:table_name) and i_num = :i_num  and nvl(i_num2,0) = nvl(:i_num2,0)   "+  
                           " order by D_CREATE desc")
public class PAudActAny  implements Serializable
{

     /**
      * Numeric table id. The query keeps only rows where it equals
      * auditing.GET_ID_GLOSSARY(:table_name), so every row of one result shares the same value.
      */
     private Long I_TABLE;
     private Long I_NUM;
     /**
      * Second key part, which may be null. The query compares nvl(i_num2,0) with nvl(:i_num2,0),
      * so null and 0 match each other: with i_num2 bound to null, rows whose I_NUM2 is null or 0
      * are both returned.
      */
     private Long I_NUM2;
     private Long I_ID;            
     /**
      * Drives the order: the query sorts by D_CREATE descending, so the first row is the latest
      * action.
      */
     private LocalDateTime D_CREATE;
     private String C_TYPE; 
     /**
      * Session number, mapped as BigDecimal rather than as Long like the other numeric columns.
      */
     private BigDecimal I_SESSION;         
     /**
      * The text columns from C_USER down are read as they stand in the view; the mapping declares
      * each with length 4000 and allows null.
      */
     private String C_USER;             
     private String C_MACHINE;                          
     private String C_OSUSER;                          
     private String C_PROGRAM; 
     private String C_MODULE;             
     private String C_ACTION;             
     private String C_IP_ADDRESS;                           
     private String C_CLIENT_IDENTIFIER;         

      
    @Column(name = "I_TABLE", nullable = false, length = 38)
    public Long getI_TABLE() {
        return I_TABLE;
    }	 	         
    public void setI_TABLE(Long val) {
       I_TABLE = val;
    }    	
    @Column(name = "I_NUM", nullable = false, length = 38)
    public Long getI_NUM() {
        return I_NUM;
    }	 	         
    public void setI_NUM(Long val) {
        I_NUM = val;
    }    	
    @Column(name = "I_NUM2", length = 38)
    public Long getI_NUM2() {
        return I_NUM2;
    }	 	         
    public void setI_NUM2(Long val) {
        I_NUM2 = val;
    }    	
    @Id
    @Column(name = "I_ID", nullable =false, length = 38)
    public Long getI_ID() {
        return I_ID;
    }	 	         
    public void setI_ID(Long val) {
       I_ID = val;
    }    	
    @Column(name = "D_CREATE", nullable = false)
    public LocalDateTime getD_CREATE() {
        return D_CREATE;
    }	 	         
    public void setD_CREATE(LocalDateTime val) {
       D_CREATE = val;
    }    	
    @Column(name = "C_TYPE", nullable = false, length = 1)
    public String getC_TYPE() {
        return C_TYPE;
    }	 	         
    public void setC_TYPE(String val) {
       C_TYPE = val;
    }    	
    @Column(name = "I_SESSION", length = 0)
    public BigDecimal getI_SESSION() {
        return I_SESSION;
    }	 	         
    public void setI_SESSION(BigDecimal val) {
       I_SESSION = val;
    }    	
    @Column(name = "C_USER", length = 4000)
    public String getC_USER() {
        return C_USER;
    }	 	         
    public void setC_USER(String val) {
       C_USER = val;
    }    	
 
    @Column(name = "C_MACHINE", length = 4000)
    public String getC_MACHINE() {
        return C_MACHINE;
    }	 	         
    public void setC_MACHINE(String val) {
       C_MACHINE = val;
    }    	
 
    @Column(name = "C_OSUSER", length = 4000)
    public String getC_OSUSER() {
        return C_OSUSER;
    }	 	         
    public void setC_OSUSER(String val) {
       C_OSUSER = val;
    }    	     
 
    @Column(name = "C_PROGRAM", length = 4000)
    public String getC_PROGRAM() {
        return C_PROGRAM;
    }	 	         
    public void setC_PROGRAM(String val) {
       C_PROGRAM = val;
    }    	

     
    @Column(name = "C_MODULE", length = 4000)
    public String getC_MODULE() {
        return C_MODULE;
    }	 	         
    public void setC_MODULE(String val) {
       C_MODULE = val;
    }    	     
 
    @Column(name = "C_ACTION", length = 4000)
    public String getC_ACTION() {
        return C_ACTION;
    }	 	         
    public void setC_ACTION(String val) {
       C_ACTION = val;
    }    	     
 
 
    @Column(name = "C_IP_ADDRESS", length = 4000)
    public String getC_IP_ADDRESS() {
        return C_IP_ADDRESS;
    }	 	         
    public void setC_IP_ADDRESS(String val) {
       C_IP_ADDRESS = val;
    }    	     
 
    @Column(name = "C_CLIENT_IDENTIFIER", length = 4000)
    public String getC_CLIENT_IDENTIFIER() {
        return C_CLIENT_IDENTIFIER;
    }	 	         
    public void setC_CLIENT_IDENTIFIER(String val) {
       C_CLIENT_IDENTIFIER = val;
    }    	  
 
 
 
    
           
}
