/*
 * Maps each row of V_AU_TRN onto a JPA entity that holds one private field and one getter/setter
 * pair per column, with I_ID as the primary key. All mapping annotations sit on the getters, so
 * the provider loads and saves state through those accessors rather than through the fields. The
 * class also plugs into IDMarkable: isMark and the two mark-ID getters are kept out of the
 * mapping, and both mark IDs are derived from I_ID, so marking relies on the key being loaded.
 * ITRNNUM and ITRNANUM are the column pair by which PAudTrnAct's named query selects its rows.
 */
package ru.dorrara.fxaud.audtrn;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import ru.dorrara.dataset.mark.IDMarkable;

/**
 * The entity name is the fully qualified class name, so JPQL queries must refer to this type by
 * that full string rather than by PAudTrn; PAudTrnAct follows the same pattern. Every field
 * declared here is of a serializable JDK type (String, Long, BigDecimal, LocalDate or
 * LocalDateTime), which Serializable relies on.
 */
@Entity(name="ru.dorrara.fxaud.audtrn.PAudTrn")
@Table(name="V_AU_TRN")
public class PAudTrn extends IDMarkable implements Serializable {
private String ROW_ID;
private Long I_ID;
private String CTRNCUR;
private String CTRNCURC;
private Long ITRNBA2D;
private Long ITRNBA2C;
private Long IAURPLANNUM;
private String CAURCHAPTER;
private Long IAURNUM0;
private Long ITRNTYPE;
private Long ITRNSOP;
/**
 * MTRNSUM, MTRNSUMC and MTRNRSUM are BigDecimal so the decimal digits read from the column are
 * kept exactly; compare them with compareTo, since equals also compares scale (1.0 and 1.00 are
 * not equal).
 */
private BigDecimal MTRNSUM;
private String CTRNMFOA;
private String CTRNCORACCA;
private String CTRNACCA;
/**
 * The D-prefixed LocalDate fields carry a calendar date only, with no time of day, unlike D_CREATE
 * below, which is a LocalDateTime.
 */
private LocalDate DTRNCREATE;
private String CTRNDEL_ARGUMENT;
private String CTRN_AUG;
private String CTRNPURP;
private BigDecimal MTRNSUMC;
private String CTRNMFOO;
private String CTRNBNAMEA;
private String CTRNOWNA;
private LocalDate DTRNTRAN;
private LocalDate DTRNVAL;
private LocalDate DTRNDOC;
private Long ITRNDOCNUM;
private Long ITRNBATNUM;
private String CTRNSTATE1;
private String CTRNSTATE2;
private String CTRNSTATE3;
private String CTRNSTATE4;
private String CTRNSTATE5;
private String CTRNSTATE8;
private String CTRNIDOPEN;
private String CAURLOGNAME;
private String CTRNTEXT1;
private String CTRNTEXT2;
private String CTRNTEXT3;
private String CTRNTEXT4;
private String CTRNINNA;
private String CTRNREF;
private String CTRNACCD;
private String CTRNACCC;
private String CTRNCORACCO;
private BigDecimal MTRNRSUM;
private LocalDate DTRNSHADOW;
private String CTRNCLIENT_ACC;
private String CTRNCLIENT_INN;
private String CTRNCLIENT_KPP;
private String CTRNCLIENT_NAME;
private String CTRNKPPA;
private Long IAURPRIORITY;
private String CAURVO;
private Long ITRNCOCODE;
private String CTRNDWAY;
private String CTRNIDAFFIRM;
private Long ITRNNUM;
private Long ITRNANUM;
private LocalDateTime D_CREATE;
private Long I_USER;
private Long I_OSUSER;
private Long I_MACHINE;
private Long I_IP_ADDRESS;
private Long I_PROGRAM;
private Long I_ACTION;
private Long I_MODULE;
/**
 * Typed BigDecimal here, while PAudTrnAct maps its own I_SESSION as Long; copying a value between
 * the two needs a conversion such as longValueExact, which throws if the number has a fraction or
 * lies outside the long range.
 */
private BigDecimal I_SESSION;
private Long I_CLIENT_IDENTIFIER;
private String C_TYPE;
private String FULL_TYPE;
private String IDSMR;

    /**
     * With insertable and updatable both false, the provider leaves ROW_ID out of every INSERT and
     * UPDATE it issues for this entity, so the value only ever comes from V_AU_TRN; setROW_ID
     * changes the in-memory object and is not written back.
     */
    @Column(name="ROW_ID", nullable=false
            , updatable = false, insertable=false
    )
    public String getROW_ID() {
        return this.ROW_ID;
    }
    public void setROW_ID(String val) {
        this.ROW_ID=val;
    }

    @Transient
    public Long getMarkLongID() {
        return getI_ID();
    }

    @Override
    @Transient
    public boolean isMark() {
        return super.isMark();
    }

    @Id
    @Column(name="I_ID", nullable=false, length=38 
    )
    public Long getI_ID() {
        return this.I_ID;
    }
    public void setI_ID(Long val) {
        this.I_ID=val;
    }
    
    /**
     * String lengths such as 3 here are used when the provider generates a schema; nothing in this
     * class checks a value's length before it is saved.
     */
    @Column(name="CTRNCUR", nullable=true, length=3 
    )
    public String getCTRNCUR() {
        return this.CTRNCUR;
    }
    public void setCTRNCUR(String val) {
        this.CTRNCUR=val;
    }
    
    @Column(name="CTRNCURC", nullable=true, length=3 
    )
    public String getCTRNCURC() {
        return this.CTRNCURC;
    }
    public void setCTRNCURC(String val) {
        this.CTRNCURC=val;
    }
    
    /**
     * ITRNBA2D is declared non-null while ITRNBA2C is nullable; the declaration feeds schema
     * generation, and the Long field itself can still hold null in memory.
     */
    @Column(name="ITRNBA2D", nullable=false, length=5 
    )
    public Long getITRNBA2D() {
        return this.ITRNBA2D;
    }
    public void setITRNBA2D(Long val) {
        this.ITRNBA2D=val;
    }
    
    @Column(name="ITRNBA2C", nullable=true, length=5 
    )
    public Long getITRNBA2C() {
        return this.ITRNBA2C;
    }
    public void setITRNBA2C(Long val) {
        this.ITRNBA2C=val;
    }
    
    @Column(name="IAURPLANNUM", nullable=true, length=2 
    )
    public Long getIAURPLANNUM() {
        return this.IAURPLANNUM;
    }
    public void setIAURPLANNUM(Long val) {
        this.IAURPLANNUM=val;
    }
    
    @Column(name="CAURCHAPTER", nullable=true, length=1 
    )
    public String getCAURCHAPTER() {
        return this.CAURCHAPTER;
    }
    public void setCAURCHAPTER(String val) {
        this.CAURCHAPTER=val;
    }
    
    @Column(name="IAURNUM0", nullable=true, length=3 
    )
    public Long getIAURNUM0() {
        return this.IAURNUM0;
    }
    public void setIAURNUM0(Long val) {
        this.IAURNUM0=val;
    }
    
    @Column(name="ITRNTYPE", nullable=true, length=3 
    )
    public Long getITRNTYPE() {
        return this.ITRNTYPE;
    }
    public void setITRNTYPE(Long val) {
        this.ITRNTYPE=val;
    }
    
    @Column(name="ITRNSOP", nullable=true, length=3 
    )
    public Long getITRNSOP() {
        return this.ITRNSOP;
    }
    public void setITRNSOP(Long val) {
        this.ITRNSOP=val;
    }
    
    @Column(name="MTRNSUM", nullable=true, length=16 
    )
    public BigDecimal getMTRNSUM() {
        return this.MTRNSUM;
    }
    public void setMTRNSUM(BigDecimal val) {
        this.MTRNSUM=val;
    }
    
    @Column(name="CTRNMFOA", nullable=true, length=11 
    )
    public String getCTRNMFOA() {
        return this.CTRNMFOA;
    }
    public void setCTRNMFOA(String val) {
        this.CTRNMFOA=val;
    }
    
    @Column(name="CTRNCORACCA", nullable=true, length=25 
    )
    public String getCTRNCORACCA() {
        return this.CTRNCORACCA;
    }
    public void setCTRNCORACCA(String val) {
        this.CTRNCORACCA=val;
    }
    
    @Column(name="CTRNACCA", nullable=true, length=35 
    )
    public String getCTRNACCA() {
        return this.CTRNACCA;
    }
    public void setCTRNACCA(String val) {
        this.CTRNACCA=val;
    }
    
    @Column(name="DTRNCREATE", nullable=true
    )
    public LocalDate getDTRNCREATE() {
        return this.DTRNCREATE;
    }
    public void setDTRNCREATE(LocalDate val) {
        this.DTRNCREATE=val;
    }
    
    /**
     * The free-text columns (CTRNDEL_ARGUMENT, CTRN_AUG, CTRNPURP and the CTRNTEXT group) range
     * from 64 to 1024 characters and are passed through as plain strings with no trimming by this
     * class.
     */
    @Column(name="CTRNDEL_ARGUMENT", nullable=true, length=512 
    )
    public String getCTRNDEL_ARGUMENT() {
        return this.CTRNDEL_ARGUMENT;
    }
    public void setCTRNDEL_ARGUMENT(String val) {
        this.CTRNDEL_ARGUMENT=val;
    }
    
    @Column(name="CTRN_AUG", nullable=true, length=1024 
    )
    public String getCTRN_AUG() {
        return this.CTRN_AUG;
    }
    public void setCTRN_AUG(String val) {
        this.CTRN_AUG=val;
    }
    
    @Column(name="CTRNPURP", nullable=true, length=1024 
    )
    public String getCTRNPURP() {
        return this.CTRNPURP;
    }
    public void setCTRNPURP(String val) {
        this.CTRNPURP=val;
    }
    
    @Column(name="MTRNSUMC", nullable=true, length=16 
    )
    public BigDecimal getMTRNSUMC() {
        return this.MTRNSUMC;
    }
    public void setMTRNSUMC(BigDecimal val) {
        this.MTRNSUMC=val;
    }
    
    @Column(name="CTRNMFOO", nullable=true, length=11 
    )
    public String getCTRNMFOO() {
        return this.CTRNMFOO;
    }
    public void setCTRNMFOO(String val) {
        this.CTRNMFOO=val;
    }
    
    @Column(name="CTRNBNAMEA", nullable=true, length=128 
    )
    public String getCTRNBNAMEA() {
        return this.CTRNBNAMEA;
    }
    public void setCTRNBNAMEA(String val) {
        this.CTRNBNAMEA=val;
    }
    
    @Column(name="CTRNOWNA", nullable=true, length=300 
    )
    public String getCTRNOWNA() {
        return this.CTRNOWNA;
    }
    public void setCTRNOWNA(String val) {
        this.CTRNOWNA=val;
    }
    
    @Column(name="DTRNTRAN", nullable=true
    )
    public LocalDate getDTRNTRAN() {
        return this.DTRNTRAN;
    }
    public void setDTRNTRAN(LocalDate val) {
        this.DTRNTRAN=val;
    }
    
    @Column(name="DTRNVAL", nullable=true
    )
    public LocalDate getDTRNVAL() {
        return this.DTRNVAL;
    }
    public void setDTRNVAL(LocalDate val) {
        this.DTRNVAL=val;
    }
    
    @Column(name="DTRNDOC", nullable=true
    )
    public LocalDate getDTRNDOC() {
        return this.DTRNDOC;
    }
    public void setDTRNDOC(LocalDate val) {
        this.DTRNDOC=val;
    }
    
    @Column(name="ITRNDOCNUM", nullable=true, length=16 
    )
    public Long getITRNDOCNUM() {
        return this.ITRNDOCNUM;
    }
    public void setITRNDOCNUM(Long val) {
        this.ITRNDOCNUM=val;
    }
    
    @Column(name="ITRNBATNUM", nullable=true, length=4 
    )
    public Long getITRNBATNUM() {
        return this.ITRNBATNUM;
    }
    public void setITRNBATNUM(Long val) {
        this.ITRNBATNUM=val;
    }
    
    /**
     * Each CTRNSTATE column holds a single character but is mapped as String rather than char, so
     * an absent value arrives as null instead of a default character.
     */
    @Column(name="CTRNSTATE1", nullable=true, length=1 
    )
    public String getCTRNSTATE1() {
        return this.CTRNSTATE1;
    }
    public void setCTRNSTATE1(String val) {
        this.CTRNSTATE1=val;
    }
    
    @Column(name="CTRNSTATE2", nullable=true, length=1 
    )
    public String getCTRNSTATE2() {
        return this.CTRNSTATE2;
    }
    public void setCTRNSTATE2(String val) {
        this.CTRNSTATE2=val;
    }
    
    @Column(name="CTRNSTATE3", nullable=true, length=1 
    )
    public String getCTRNSTATE3() {
        return this.CTRNSTATE3;
    }
    public void setCTRNSTATE3(String val) {
        this.CTRNSTATE3=val;
    }
    
    @Column(name="CTRNSTATE4", nullable=true, length=1 
    )
    public String getCTRNSTATE4() {
        return this.CTRNSTATE4;
    }
    public void setCTRNSTATE4(String val) {
        this.CTRNSTATE4=val;
    }
    
    @Column(name="CTRNSTATE5", nullable=true, length=1 
    )
    public String getCTRNSTATE5() {
        return this.CTRNSTATE5;
    }
    public void setCTRNSTATE5(String val) {
        this.CTRNSTATE5=val;
    }
    
    @Column(name="CTRNSTATE8", nullable=true, length=1 
    )
    public String getCTRNSTATE8() {
        return this.CTRNSTATE8;
    }
    public void setCTRNSTATE8(String val) {
        this.CTRNSTATE8=val;
    }
    
    @Column(name="CTRNIDOPEN", nullable=true, length=30 
    )
    public String getCTRNIDOPEN() {
        return this.CTRNIDOPEN;
    }
    public void setCTRNIDOPEN(String val) {
        this.CTRNIDOPEN=val;
    }
    
    @Column(name="CAURLOGNAME", nullable=true, length=30 
    )
    public String getCAURLOGNAME() {
        return this.CAURLOGNAME;
    }
    public void setCAURLOGNAME(String val) {
        this.CAURLOGNAME=val;
    }
    
    @Column(name="CTRNTEXT1", nullable=true, length=512 
    )
    public String getCTRNTEXT1() {
        return this.CTRNTEXT1;
    }
    public void setCTRNTEXT1(String val) {
        this.CTRNTEXT1=val;
    }
    
    @Column(name="CTRNTEXT2", nullable=true, length=512 
    )
    public String getCTRNTEXT2() {
        return this.CTRNTEXT2;
    }
    public void setCTRNTEXT2(String val) {
        this.CTRNTEXT2=val;
    }
    
    @Column(name="CTRNTEXT3", nullable=true, length=1024 
    )
    public String getCTRNTEXT3() {
        return this.CTRNTEXT3;
    }
    public void setCTRNTEXT3(String val) {
        this.CTRNTEXT3=val;
    }
    
    @Column(name="CTRNTEXT4", nullable=true, length=64 
    )
    public String getCTRNTEXT4() {
        return this.CTRNTEXT4;
    }
    public void setCTRNTEXT4(String val) {
        this.CTRNTEXT4=val;
    }
    
    @Column(name="CTRNINNA", nullable=true, length=13 
    )
    public String getCTRNINNA() {
        return this.CTRNINNA;
    }
    public void setCTRNINNA(String val) {
        this.CTRNINNA=val;
    }
    
    @Column(name="CTRNREF", nullable=true, length=25 
    )
    public String getCTRNREF() {
        return this.CTRNREF;
    }
    public void setCTRNREF(String val) {
        this.CTRNREF=val;
    }
    
    @Column(name="CTRNACCD", nullable=true, length=25 
    )
    public String getCTRNACCD() {
        return this.CTRNACCD;
    }
    public void setCTRNACCD(String val) {
        this.CTRNACCD=val;
    }
    
    @Column(name="CTRNACCC", nullable=true, length=25 
    )
    public String getCTRNACCC() {
        return this.CTRNACCC;
    }
    public void setCTRNACCC(String val) {
        this.CTRNACCC=val;
    }
    
    @Column(name="CTRNCORACCO", nullable=true, length=25 
    )
    public String getCTRNCORACCO() {
        return this.CTRNCORACCO;
    }
    public void setCTRNCORACCO(String val) {
        this.CTRNCORACCO=val;
    }
    
    @Column(name="MTRNRSUM", nullable=true, length=16 
    )
    public BigDecimal getMTRNRSUM() {
        return this.MTRNRSUM;
    }
    public void setMTRNRSUM(BigDecimal val) {
        this.MTRNRSUM=val;
    }
    
    @Column(name="DTRNSHADOW", nullable=true
    )
    public LocalDate getDTRNSHADOW() {
        return this.DTRNSHADOW;
    }
    public void setDTRNSHADOW(LocalDate val) {
        this.DTRNSHADOW=val;
    }
    
    @Column(name="CTRNCLIENT_ACC", nullable=true, length=35 
    )
    public String getCTRNCLIENT_ACC() {
        return this.CTRNCLIENT_ACC;
    }
    public void setCTRNCLIENT_ACC(String val) {
        this.CTRNCLIENT_ACC=val;
    }
    
    @Column(name="CTRNCLIENT_INN", nullable=true, length=13 
    )
    public String getCTRNCLIENT_INN() {
        return this.CTRNCLIENT_INN;
    }
    public void setCTRNCLIENT_INN(String val) {
        this.CTRNCLIENT_INN=val;
    }
    
    @Column(name="CTRNCLIENT_KPP", nullable=true, length=9 
    )
    public String getCTRNCLIENT_KPP() {
        return this.CTRNCLIENT_KPP;
    }
    public void setCTRNCLIENT_KPP(String val) {
        this.CTRNCLIENT_KPP=val;
    }
    
    @Column(name="CTRNCLIENT_NAME", nullable=true, length=300 
    )
    public String getCTRNCLIENT_NAME() {
        return this.CTRNCLIENT_NAME;
    }
    public void setCTRNCLIENT_NAME(String val) {
        this.CTRNCLIENT_NAME=val;
    }
    
    @Column(name="CTRNKPPA", nullable=true, length=9 
    )
    public String getCTRNKPPA() {
        return this.CTRNKPPA;
    }
    public void setCTRNKPPA(String val) {
        this.CTRNKPPA=val;
    }
    
    @Column(name="IAURPRIORITY", nullable=true, length=1 
    )
    public Long getIAURPRIORITY() {
        return this.IAURPRIORITY;
    }
    public void setIAURPRIORITY(Long val) {
        this.IAURPRIORITY=val;
    }
    
    @Column(name="CAURVO", nullable=true, length=2 
    )
    public String getCAURVO() {
        return this.CAURVO;
    }
    public void setCAURVO(String val) {
        this.CAURVO=val;
    }
    
    @Column(name="ITRNCOCODE", nullable=true, length=3 
    )
    public Long getITRNCOCODE() {
        return this.ITRNCOCODE;
    }
    public void setITRNCOCODE(Long val) {
        this.ITRNCOCODE=val;
    }
    
    @Column(name="CTRNDWAY", nullable=true, length=1 
    )
    public String getCTRNDWAY() {
        return this.CTRNDWAY;
    }
    public void setCTRNDWAY(String val) {
        this.CTRNDWAY=val;
    }
    
    @Column(name="CTRNIDAFFIRM", nullable=true, length=30 
    )
    public String getCTRNIDAFFIRM() {
        return this.CTRNIDAFFIRM;
    }
    public void setCTRNIDAFFIRM(String val) {
        this.CTRNIDAFFIRM=val;
    }
    
    /**
     * ITRNNUM and ITRNANUM are both declared non-null; they are the same pair of column names that
     * PAudTrnAct's named query binds, ITRNNUM first and ITRNANUM second.
     */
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
    
    /**
     * Keeps both date and time of day, and is declared non-null.
     */
    @Column(name="D_CREATE", nullable=false
    )
    public LocalDateTime getD_CREATE() {
        return this.D_CREATE;
    }
    public void setD_CREATE(LocalDateTime val) {
        this.D_CREATE=val;
    }
    
    /**
     * I_USER through I_MODULE and I_CLIENT_IDENTIFIER hold numeric ids only; this entity does no
     * lookup of them, whereas PAudTrnAct's query turns columns of the same names in v_au_trn_act
     * into text with AUDITING.GET_NAME_GLOSSARY.
     */
    @Column(name="I_USER", nullable=true, length=38 
    )
    public Long getI_USER() {
        return this.I_USER;
    }
    public void setI_USER(Long val) {
        this.I_USER=val;
    }
    
    @Column(name="I_OSUSER", nullable=true, length=38 
    )
    public Long getI_OSUSER() {
        return this.I_OSUSER;
    }
    public void setI_OSUSER(Long val) {
        this.I_OSUSER=val;
    }
    
    @Column(name="I_MACHINE", nullable=true, length=38 
    )
    public Long getI_MACHINE() {
        return this.I_MACHINE;
    }
    public void setI_MACHINE(Long val) {
        this.I_MACHINE=val;
    }
    
    @Column(name="I_IP_ADDRESS", nullable=true, length=38 
    )
    public Long getI_IP_ADDRESS() {
        return this.I_IP_ADDRESS;
    }
    public void setI_IP_ADDRESS(Long val) {
        this.I_IP_ADDRESS=val;
    }
    
    @Column(name="I_PROGRAM", nullable=true, length=38 
    )
    public Long getI_PROGRAM() {
        return this.I_PROGRAM;
    }
    public void setI_PROGRAM(Long val) {
        this.I_PROGRAM=val;
    }
    
    @Column(name="I_ACTION", nullable=true, length=38 
    )
    public Long getI_ACTION() {
        return this.I_ACTION;
    }
    public void setI_ACTION(Long val) {
        this.I_ACTION=val;
    }
    
    @Column(name="I_MODULE", nullable=true, length=38 
    )
    public Long getI_MODULE() {
        return this.I_MODULE;
    }
    public void setI_MODULE(Long val) {
        this.I_MODULE=val;
    }
    
    /**
     * Under JPA the length attribute applies only to string columns, so length=0 places no limit
     * on this BigDecimal column.
     */
    @Column(name="I_SESSION", nullable=true, length=0
    )
    public BigDecimal getI_SESSION() {
        return this.I_SESSION;
    }
    public void setI_SESSION(BigDecimal val) {
        this.I_SESSION=val;
    }
    
    @Column(name="I_CLIENT_IDENTIFIER", nullable=true, length=38 
    )
    public Long getI_CLIENT_IDENTIFIER() {
        return this.I_CLIENT_IDENTIFIER;
    }
    public void setI_CLIENT_IDENTIFIER(Long val) {
        this.I_CLIENT_IDENTIFIER=val;
    }
    
    /**
     * C_TYPE (one character) and FULL_TYPE (up to ten) are declared non-null; C_TYPE is also one
     * of the columns PAudTrnAct's query selects.
     */
    @Column(name="C_TYPE", nullable=false, length=1 
    )
    public String getC_TYPE() {
        return this.C_TYPE;
    }
    public void setC_TYPE(String val) {
        this.C_TYPE=val;
    }
    
    @Column(name="FULL_TYPE", nullable=false, length=10 
    )
    public String getFULL_TYPE() {
        return this.FULL_TYPE;
    }
    public void setFULL_TYPE(String val) {
        this.FULL_TYPE=val;
    }
    
    @Column(name="IDSMR", nullable=true, length=3 
    )
    public String getIDSMR() {
        return this.IDSMR;
    }
    public void setIDSMR(String val) {
        this.IDSMR=val;
    }

    /**
     * Formats the primary key as decimal text, for example I_ID 1507 gives "1507". Long.toString
     * takes a primitive long, so the Long from getI_ID is unboxed and a null key throws
     * NullPointerException here, unlike getMarkLongID, which just returns null.
     */
    @Transient
    public String getMarkStringID() {
        return Long.toString(this.getI_ID());
    }
}
