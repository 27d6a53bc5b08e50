/*
 * Maps rows of a named native query that joins au_act, V_AU_ACT_COLUMN and au_session for the
 * record chosen by table_name, i_num and i_num2. Each row pairs a field's new value with the
 * action's time and type and the session that made it. User, machine, OS user, module, IP address
 * and client identifier are resolved to names from the session row; program and action come from
 * the action row. Every name is looked up through AUDITING.GET_NAME_GLOSSARY. Annotations sit on
 * the getters, so JPA fills the fields through the setters.
 */
package ru.dorrara.fxaud.audany;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * Сессии изменений по строке
 */
@Entity(name="ru.dorrara.fxaud.audany.PAudAnySessions")
@NamedNativeQuery(name = "ru.dorrara.fxaud.audany.PAudAnySessions",
                  query = "Select a.i_id, a.I_NUM, a.I_NUM2, a.d_create, a.c_type, s.i_session, b.i_field, b.c_newdata, " +
		                   "       AUDITING.GET_NAME_GLOSSARY(S.I_USER) C_USER, "+
		                   "       AUDITING.GET_NAME_GLOSSARY(S.I_MACHINE) C_MACHINE, "+
                           "       AUDITING.GET_NAME_GLOSSARY(S.I_OSUSER) C_OSUSER, "+
                           "       AUDITING.GET_NAME_GLOSSARY(a.I_PROGRAM) C_PROGRAM, "+
                           "       AUDITING.GET_NAME_GLOSSARY(S.I_MODULE) C_MODULE, "+
                           "       AUDITING.GET_NAME_GLOSSARY(a.I_ACTION) C_ACTION, "+
                           "       AUDITING.GET_NAME_GLOSSARY(s.I_IP_ADDRESS) C_IP_ADDRESS, "+
                           "       AUDITING.GET_NAME_GLOSSARY(s.I_CLIENT_IDENTIFIER) C_CLIENT_IDENTIFIER "+
                           "        from au_act a, V_AU_ACT_COLUMN b, au_session s where a.i_id = b.i_id and a.id_au_session=s.id and a.i_table = auditing.GET_ID_GLOSSARY(:table_name) and a.i_num = :i_num and nvl(a.i_num2,0) = nvl(:i_num2,0)")
public class PAudAnySessions  implements Serializable
{

     /**
      * One row per changed field of each action on the record i_num/i_num2 of table_name, joined
      * with its session. There is no ORDER BY, so row order is left to the database.
      */
     private Long I_ID;
     /**
      * Record key the query filters on: a.i_num must equal the i_num parameter.
      */
     private Long I_NUM;
     /**
      * Matched through nvl on both sides, so a null i_num2 parameter selects rows whose I_NUM2 is
      * null or 0. For example, binding 0 returns the same rows as binding null.
      */
     private Long I_NUM2;
     /**
      * Time of the action, taken from au_act; rows for the same action share it, just as they
      * share I_ID.
      */
     private LocalDateTime D_CREATE;
     private String C_TYPE; 
     /**
      * Taken from au_session rather than from the action, so every action of one session reports
      * the same value.
      */
     private BigDecimal I_SESSION;
     /**
      * Field id from V_AU_ACT_COLUMN, mapped as a String; together with C_NEWDATA it describes one
      * changed field of the action.
      */
     private String I_FIELD;
     private String C_NEWDATA; 
     /**
      * Each C_ column below holds the name AUDITING.GET_NAME_GLOSSARY returns for an id stored in
      * au_session or au_act, not the stored id itself.
      */
     private String C_USER;             
     private String C_MACHINE;                          
     private String C_OSUSER;                          
     /**
      * Looked up from a.I_PROGRAM on the action row, so it belongs to the action rather than to
      * the session.
      */
     private String C_PROGRAM; 
     private String C_MODULE;             
     /**
      * Looked up from a.I_ACTION on the action row, like C_PROGRAM.
      */
     private String C_ACTION;             
     private String C_IP_ADDRESS;                           
     private String C_CLIENT_IDENTIFIER;         


    /**
     * I_ID repeats across rows here: the join with V_AU_ACT_COLUMN yields one row for each changed
     * field of the same action, so I_ID and I_FIELD together identify a row.
     */
    @Id
    @Column(name = "I_ID", nullable=false, length = 38)
    public Long getI_ID() {
        return I_ID;
    }	 	         
    public void setI_ID(Long val) {
       I_ID = val;
    }    	
    @Column(name = "I_NUM", nullable = false, length = 38)
    public Long getI_NUM() {
        return I_NUM;
    }	 	         
    public void setI_NUM(Long val) {
        I_NUM = val;
    }    		
    @Column(name = "I_NUM2", nullable = false, length = 38)
    public Long getI_NUM2() {
        return I_NUM2;
    }	 	         
    public void setI_NUM2(Long val) {
        I_NUM2 = val;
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
    /**
     * Filled from s.i_session through the join condition a.id_au_session = s.id.
     */
    @Column(name = "I_SESSION", length = 0)
    public BigDecimal getI_SESSION() {
        return I_SESSION;
    }	 	         
    public void setI_SESSION(BigDecimal val) {
       I_SESSION = val;
    }  
    @Id
    @Column(name = "I_FIELD", length = 250)
    public String getI_FIELD() {
        return I_FIELD;
    }	 	         
    public void setI_FIELD(String val) {
       I_FIELD = val;
    }    	
    @Column(name = "C_NEWDATA", length = 2000)
    public String getC_NEWDATA() {
        return C_NEWDATA;
    }	 	         
    public void setC_NEWDATA(String val) {
       C_NEWDATA = val;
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
