/*
 * JPA entity for one changed field within one audited action on a transaction. The native query
 * inner-joins the action view v_au_trn_act with the column view v_au_trn_column_full on i_id. It
 * keeps only rows whose ITRNNUM and ITRNANUM equal the two positional parameters, bound in that
 * order. Session details such as user, machine, OS user, program, module, action, IP address and
 * client identifier are returned as names resolved by AUDITING.GET_NAME_GLOSSARY from stored
 * codes.
 */
package ru.dorrara.fxaud.audtrn;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * ru.dorrara.fxaud.audtrn.PAudTrnSessions - Описание для бина PAudTrnSessions
 *
 */
@Entity(name = "ru.dorrara.fxaud.audtrn.PAudTrnSessions")
@NamedNativeQuery(name = "ru.dorrara.fxaud.audtrn.PAudTrnSessions", query = "Select a.i_id, a.itrnnum, a.itrnanum, a.d_create, a.c_type,"
		+ " a.i_session, b.i_field, b.c_newdata"
		+ ",AUDITING.GET_NAME_GLOSSARY(a.I_USER) C_USER"
		+ ",AUDITING.GET_NAME_GLOSSARY(a.I_MACHINE) C_MACHINE"
		+ ",AUDITING.GET_NAME_GLOSSARY(a.I_OSUSER) C_OSUSER"
		+ ",AUDITING.GET_NAME_GLOSSARY(a.I_PROGRAM) C_PROGRAM"
		+ ",AUDITING.GET_NAME_GLOSSARY(a.I_MODULE) C_MODULE"
		+ ",AUDITING.GET_NAME_GLOSSARY(a.I_ACTION) C_ACTION"
		+ ",AUDITING.GET_NAME_GLOSSARY(a.I_IP_ADDRESS) C_IP_ADDRESS"
		+ ",AUDITING.GET_NAME_GLOSSARY(a.I_CLIENT_IDENTIFIER) C_CLIENT_IDENTIFIER"
		+ " from v_au_trn_act a, v_au_trn_column_full b "
		+ "where a.i_id = b.i_id "
		+ " and a.ITRNNUM = ?"
		+ " and a.ITRNANUM = ?"
)
public class PAudTrnSessions implements Serializable
{

    /**
     * The join key between the action row and its column rows. Because the join is inner, an
     * action with no column rows produces no object at all.
     */
    private Long I_ID;   //                     I_ID             Код значения
    /**
     * Matched against the query's first ? placeholder.
     */
    private Long ITRNNUM;       //                    ITRNNUM        	  NUMBER(12,0)                     N   Код транзакции (номер)
    /**
     * Matched against the query's second ? placeholder.
     */
    private Long ITRNANUM;      //	 					ITRNANUM        	  NUMBER(12,0)                     N   Код транзакции (короткий номер)
    /**
     * An Oracle TIMESTAMP(6) mapped to LocalDateTime, with no time zone attached.
     */
    private LocalDateTime D_CREATE;    //                  D_CREATE        	 TIMESTAMP(6) 	            N   Дата/время создания
    private String C_NEWDATA; //                 C_NEWDATA        VARCHAR2(2000)               N   Новые данные
    private String C_TYPE;     //                C_TYPE     	    VARCHAR2(1)  				 N   Тип (I - Вставка, U - Обновление)
    private BigDecimal I_SESSION;    //      I_SESSION	        DECIMAL

    /**
     * Comes from the column view. Together with I_ID it identifies the object, since one action
     * can change many fields.
     */
    private String I_FIELD;	    //                 I_FIELD          VARCHAR2(40)                     Код поля

    /**
     * This and the following seven fields hold the glossary name, not the raw I_* code from
     * v_au_trn_act.
     */
    private String C_USER;
    private String C_MACHINE;
    private String C_OSUSER;
    private String C_PROGRAM;
    private String C_MODULE;
    private String C_ACTION;
    private String C_IP_ADDRESS;
    private String C_CLIENT_IDENTIFIER;

    public PAudTrnSessions()
    {
        super();
    }

    @Id 
    @Column(name = "I_ID", nullable = false, length = 38)
    public Long getI_ID()
    {
        return I_ID;
    }

    public void setI_ID(Long val)
    {
        I_ID = val;
    }

    @Column(name = "ITRNNUM", nullable = false, length = 12)
    public Long getITRNNUM()
    {
        return ITRNNUM;
    }

    public void setITRNNUM(Long val)
    {
        ITRNNUM = val;
    }

    @Column(name = "ITRNANUM", nullable = false, length = 12)
    public Long getITRNANUM()
    {
        return ITRNANUM;
    }

    public void setITRNANUM(Long val)
    {
        ITRNANUM = val;
    }

    @Column(name = "D_CREATE", nullable = false)
    public LocalDateTime getD_CREATE()
    {
        return D_CREATE;
    }

    public void setD_CREATE(LocalDateTime val)
    {
        D_CREATE = val;
    }

    /**
     * Marked not-null here, but it is read straight from the column view's c_newdata.
     */
    @Column(name = "C_NEWDATA", nullable = false, length = 2000)
    public String getC_NEWDATA()
    {
        return C_NEWDATA;
    }

    public void setC_NEWDATA(String val)
    {
        C_NEWDATA = val;
    }

    @Column(name = "C_TYPE", nullable = false, length = 1)
    public String getC_TYPE()
    {
        return C_TYPE;
    }

    public void setC_TYPE(String val)
    {
        C_TYPE = val;
    }

    @Column(name = "I_SESSION", length = 0)
    public BigDecimal getI_SESSION()
    {
        return I_SESSION;
    }

    public void setI_SESSION(BigDecimal val)
    {
        I_SESSION = val;
    }

    /**
     * Completes the composite identity with I_ID. If two rows shared both values, they would be
     * treated as the same entity.
     */
    @Id
    @Column(name = "I_FIELD", length = 40)
    public String getI_FIELD()
    {
        return I_FIELD;
    }

    public void setI_FIELD(String val)
    {
        I_FIELD = val;
    }

    /**
     * Selected under the alias C_USER, built from a.I_USER; the remaining C_* getters follow the
     * same alias pattern.
     */
    @Column(name = "C_USER", length = 4000)
    public String getC_USER()
    {
        return C_USER;
    }

    public void setC_USER(String val)
    {
        C_USER = val;
    }

    @Column(name = "C_MACHINE", length = 4000)
    public String getC_MACHINE()
    {
        return C_MACHINE;
    }

    public void setC_MACHINE(String val)
    {
        C_MACHINE = val;
    }

    @Column(name = "C_OSUSER", length = 4000)
    public String getC_OSUSER()
    {
        return C_OSUSER;
    }

    public void setC_OSUSER(String val)
    {
        C_OSUSER = val;
    }

    @Column(name = "C_PROGRAM", length = 4000)
    public String getC_PROGRAM()
    {
        return C_PROGRAM;
    }

    public void setC_PROGRAM(String val)
    {
        C_PROGRAM = val;
    }

    @Column(name = "C_MODULE", length = 4000)
    public String getC_MODULE()
    {
        return C_MODULE;
    }

    public void setC_MODULE(String val)
    {
        C_MODULE = val;
    }

    @Column(name = "C_ACTION", length = 4000)
    public String getC_ACTION()
    {
        return C_ACTION;
    }

    public void setC_ACTION(String val)
    {
        C_ACTION = val;
    }

    @Column(name = "C_IP_ADDRESS", length = 4000)
    public String getC_IP_ADDRESS()
    {
        return C_IP_ADDRESS;
    }

    public void setC_IP_ADDRESS(String val)
    {
        C_IP_ADDRESS = val;
    }

    @Column(name = "C_CLIENT_IDENTIFIER", length = 4000)
    public String getC_CLIENT_IDENTIFIER()
    {
        return C_CLIENT_IDENTIFIER;
    }

    public void setC_CLIENT_IDENTIFIER(String val)
    {
        C_CLIENT_IDENTIFIER = val;
    }
    
    
}
