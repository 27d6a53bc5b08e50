/*
 * Maps each row of the database view V_AU_VDC to a JPA entity, with one Java property per column.
 * The mapping annotations sit on the getters, so the persistence provider reads and writes state
 * through each getter/setter pair. The class also extends UMarkable, and exposes its mark state
 * through isMark and through a mark key built from I_ID. Both of those members are @Transient,
 * which keeps them out of the column mapping. Apart from those two, every method only returns or
 * stores its own field.
 */
package ru.dorrara.fxaud.audvdc;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import ru.dorrara.dataset.mark.UMarkable;

@SuppressWarnings("all")
@Entity(name = "ru.dorrara.fxaud.audvdc.PAudVdc")
@Table(name = "V_AU_VDC")
public class PAudVdc  extends UMarkable implements Serializable {

  private LocalDateTime D_CREATE;
  private String ROW_ID;
  private Long I_ID;
  private Long IVDCTYPE;
  private Long IVDCSOP;
  private Long IVDCDOCNUM;
  private String CVDCCUR;
  private LocalDate DVDCCREATE;
  private LocalDate DVDCTRAN;
  private LocalDate DVDCVAL;
  private String CVDCSTATE5;
  private BigDecimal MVDCSUM;
  private BigDecimal MVDCRSUM;
  private String CVDCIDOPEN;
  private String CVDCKASSIR;
  private String CVDCTEXT2;
  private String CVDCTEXT3;
  private String CVDCTEXT4;
  private String CVDCTEXT5;
  private String CVDCPURP;
  private String CVDCINSPECTOR;
  private String CVDCCASH;
  private String CVDCLSACC;
  private Long IVDCBATNUM;
  private Long IVDCSUBSYS;
  private Long IVDCDOCS;
  private String CVDCCTRL_TYPE;
  private Long IVDCVO;
  private Long IVDCNUMOP;
  private String CDOVFACE;
  private String CVDCACCRETAIL;
  private LocalDate DVDCCHKREG;
  private String CVDCCODELAND;
  private String CVDCEMPTYTRAN;
  private String CCODPODRAZ;
  private String CVDCWHO;
  private String CVDCPASSPORT;
  private String CVDCBOKATO;
  private String CVDCACC2;
  private String CVDCDOC;
  private String CVDCNUMDOC;
  private String CVDCSERDOC;
  private String CVDCGIVE;
  private Long IVDCCOUNTER;
  private Long CVDCKKMCHECK;
  private Long CVDCKKMCHECKV;
  private String CVDCADRES;
  private LocalDate DVDCDATEROG;
  private String CVDCMESTOROG;
  private Long IVDCDOV;
  private Long IVDCDOVCUSNUM;
  private Long IVDCNUM;
  private Long IVDCANUM;
  /**
   * I_USER through I_CLIENT_IDENTIFIER hold numeric ids only. PAudVdcAct's query passes the
   * same-named columns of its view to AUDITING.GET_NAME_GLOSSARY to turn them into text.
   */
  private Long I_USER;
  private Long I_OSUSER;
  private Long I_MACHINE;
  private Long I_IP_ADDRESS;
  private Long I_PROGRAM;
  private Long I_ACTION;
  private Long I_MODULE;
  private BigDecimal I_SESSION;
  private Long I_CLIENT_IDENTIFIER;
  private String C_TYPE;
  private String IDSMR;
  private LocalDate DVDCISDEL;
  private Long IVDCDOVID;
  private Long IVDCBA2D;
  private Long IVDCBA2C;
  private String FILIAL_ACC;

  /**
   * The no-argument constructor lets the provider create an empty instance when loading a row. It
   * then fills the instance through the setters.
   */
  public PAudVdc() {
  } 
  
  @Transient
  public String getMarkStringID() {
    return Long.toString(getI_ID());
  }

  @Override
  @Transient
  public boolean isMark() {
    return super.isMark();
  }
   
  /**
   * Declared non-null. LocalDateTime keeps the time of day, unlike the LocalDate columns below,
   * which carry a date only.
   */
  @Column(name = "D_CREATE", nullable = false)
  public LocalDateTime getD_CREATE() {
    return D_CREATE;
  }

  public void setD_CREATE(LocalDateTime val) {
    D_CREATE = val;
  }

  /**
   * insertable and updatable are false, so the column is left out of generated INSERT and UPDATE
   * statements. A value set through setROW_ID is therefore never written back; the field only
   * receives what a loaded row contains.
   */
  @Column(name = "ROW_ID", insertable = false, updatable = false, nullable = false)
  public String getROW_ID() {
    return ROW_ID;
  }

  public void setROW_ID(String val) {
    ROW_ID = val;
  }

  /**
   * Primary key of the entity, used for find, merge and instance identity inside a persistence
   * context. No generation strategy is declared, so the value must be set before persisting.
   * getMarkStringID also depends on this value.
   */
  @Id
  @Column(name = "I_ID", length = 38, nullable = false)
  public Long getI_ID() {
    return I_ID;
  }

  /**
   * JPA does not support changing the primary key of an instance that is already managed. Set this
   * only on new or detached instances.
   */
  public void setI_ID(Long val) {
    this.I_ID = val;
  }

  @Column(name = "IVDCTYPE", length = 3)
  public Long getIVDCTYPE() {
    return IVDCTYPE;
  }

  public void setIVDCTYPE(Long val) {
    IVDCTYPE = val;
  }

  @Column(name = "IVDCSOP", length = 3)
  public Long getIVDCSOP() {
    return IVDCSOP;
  }

  public void setIVDCSOP(Long val) {
    IVDCSOP = val;
  }

  @Column(name = "IVDCDOCNUM", length = 16)
  public Long getIVDCDOCNUM() {
    return IVDCDOCNUM;
  }

  public void setIVDCDOCNUM(Long val) {
    IVDCDOCNUM = val;
  }

  @Column(name = "CVDCCUR", length = 3)
  public String getCVDCCUR() {
    return CVDCCUR;
  }

  public void setCVDCCUR(String val) {
    CVDCCUR = val;
  }

  /**
   * Date-only column mapped to LocalDate. Any time part stored in the database is not carried into
   * the Java value.
   */
  @Column(name = "DVDCCREATE")
  public LocalDate getDVDCCREATE() {
    return DVDCCREATE;
  }

  public void setDVDCCREATE(LocalDate val) {
    DVDCCREATE = val;
  }

  @Column(name = "DVDCTRAN")
  public LocalDate getDVDCTRAN() {
    return DVDCTRAN;
  }

  public void setDVDCTRAN(LocalDate val) {
    DVDCTRAN = val;
  }

  @Column(name = "DVDCVAL")
  public LocalDate getDVDCVAL() {
    return DVDCVAL;
  }

  public void setDVDCVAL(LocalDate val) {
    DVDCVAL = val;
  }

  @Column(name = "CVDCSTATE5", length = 1)
  public String getCVDCSTATE5() {
    return CVDCSTATE5;
  }

  public void setCVDCSTATE5(String val) {
    CVDCSTATE5 = val;
  }

  /**
   * Kept as BigDecimal, so the decimal digits read from the column are held exactly instead of
   * being rounded to a binary double. The same holds for MVDCRSUM.
   */
  @Column(name = "MVDCSUM", length = 18)
  public BigDecimal getMVDCSUM() {
    return MVDCSUM;
  }

  public void setMVDCSUM(BigDecimal val) {
    MVDCSUM = val;
  }

  @Column(name = "MVDCRSUM", length = 18)
  public BigDecimal getMVDCRSUM() {
    return MVDCRSUM;
  }

  public void setMVDCRSUM(BigDecimal val) {
    MVDCRSUM = val;
  }

  @Column(name = "CVDCIDOPEN", length = 30)
  public String getCVDCIDOPEN() {
    return CVDCIDOPEN;
  }

  public void setCVDCIDOPEN(String val) {
    CVDCIDOPEN = val;
  }

  /**
   * On String columns such as this one, length gives the column size used when the schema is
   * generated. The setters do not check it, so values that are too long are only rejected by the
   * database.
   */
  @Column(name = "CVDCKASSIR", length = 512)
  public String getCVDCKASSIR() {
    return CVDCKASSIR;
  }

  public void setCVDCKASSIR(String val) {
    CVDCKASSIR = val;
  }

  @Column(name = "CVDCTEXT2", length = 512)
  public String getCVDCTEXT2() {
    return CVDCTEXT2;
  }

  public void setCVDCTEXT2(String val) {
    CVDCTEXT2 = val;
  }

  @Column(name = "CVDCTEXT3", length = 1024)
  public String getCVDCTEXT3() {
    return CVDCTEXT3;
  }

  public void setCVDCTEXT3(String val) {
    CVDCTEXT3 = val;
  }

  @Column(name = "CVDCTEXT4", length = 512)
  public String getCVDCTEXT4() {
    return CVDCTEXT4;
  }

  public void setCVDCTEXT4(String val) {
    CVDCTEXT4 = val;
  }

  @Column(name = "CVDCTEXT5", length = 512)
  public String getCVDCTEXT5() {
    return CVDCTEXT5;
  }

  public void setCVDCTEXT5(String val) {
    CVDCTEXT5 = val;
  }

  @Column(name = "CVDCPURP", length = 1024)
  public String getCVDCPURP() {
    return CVDCPURP;
  }

  public void setCVDCPURP(String val) {
    CVDCPURP = val;
  }

  @Column(name = "CVDCINSPECTOR", length = 30)
  public String getCVDCINSPECTOR() {
    return CVDCINSPECTOR;
  }

  public void setCVDCINSPECTOR(String val) {
    CVDCINSPECTOR = val;
  }

  @Column(name = "CVDCCASH", length = 25)
  public String getCVDCCASH() {
    return CVDCCASH;
  }

  public void setCVDCCASH(String val) {
    CVDCCASH = val;
  }

  @Column(name = "CVDCLSACC", length = 25)
  public String getCVDCLSACC() {
    return CVDCLSACC;
  }

  public void setCVDCLSACC(String val) {
    CVDCLSACC = val;
  }

  @Column(name = "IVDCBATNUM", length = 4)
  public Long getIVDCBATNUM() {
    return IVDCBATNUM;
  }

  public void setIVDCBATNUM(Long val) {
    IVDCBATNUM = val;
  }

  @Column(name = "IVDCSUBSYS", length = 3)
  public Long getIVDCSUBSYS() {
    return IVDCSUBSYS;
  }

  public void setIVDCSUBSYS(Long val) {
    IVDCSUBSYS = val;
  }

  @Column(name = "IVDCDOCS", length = 4)
  public Long getIVDCDOCS() {
    return IVDCDOCS;
  }

  public void setIVDCDOCS(Long val) {
    IVDCDOCS = val;
  }

  @Column(name = "CVDCCTRL_TYPE", length = 1)
  public String getCVDCCTRL_TYPE() {
    return CVDCCTRL_TYPE;
  }

  public void setCVDCCTRL_TYPE(String val) {
    CVDCCTRL_TYPE = val;
  }

  @Column(name = "IVDCVO", length = 3)
  public Long getIVDCVO() {
    return IVDCVO;
  }

  public void setIVDCVO(Long val) {
    IVDCVO = val;
  }

  @Column(name = "IVDCNUMOP", length = 4)
  public Long getIVDCNUMOP() {
    return IVDCNUMOP;
  }

  public void setIVDCNUMOP(Long val) {
    IVDCNUMOP = val;
  }

  @Column(name = "CDOVFACE", length = 1)
  public String getCDOVFACE() {
    return CDOVFACE;
  }

  public void setCDOVFACE(String val) {
    CDOVFACE = val;
  }

  @Column(name = "CVDCACCRETAIL", length = 25)
  public String getCVDCACCRETAIL() {
    return CVDCACCRETAIL;
  }

  public void setCVDCACCRETAIL(String val) {
    CVDCACCRETAIL = val;
  }

  @Column(name = "DVDCCHKREG")
  public LocalDate getDVDCCHKREG() {
    return DVDCCHKREG;
  }

  public void setDVDCCHKREG(LocalDate val) {
    DVDCCHKREG = val;
  }

  @Column(name = "CVDCCODELAND", length = 3)
  public String getCVDCCODELAND() {
    return CVDCCODELAND;
  }

  public void setCVDCCODELAND(String val) {
    CVDCCODELAND = val;
  }

  @Column(name = "CVDCEMPTYTRAN", length = 1)
  public String getCVDCEMPTYTRAN() {
    return CVDCEMPTYTRAN;
  }

  public void setCVDCEMPTYTRAN(String val) {
    CVDCEMPTYTRAN = val;
  }

  @Column(name = "CCODPODRAZ", length = 15)
  public String getCCODPODRAZ() {
    return CCODPODRAZ;
  }

  public void setCCODPODRAZ(String val) {
    CCODPODRAZ = val;
  }

  @Column(name = "CVDCWHO", length = 512)
  public String getCVDCWHO() {
    return CVDCWHO;
  }

  public void setCVDCWHO(String val) {
    CVDCWHO = val;
  }

  @Column(name = "CVDCPASSPORT", length = 1024)
  public String getCVDCPASSPORT() {
    return CVDCPASSPORT;
  }

  public void setCVDCPASSPORT(String val) {
    CVDCPASSPORT = val;
  }

  @Column(name = "CVDCBOKATO", length = 30)
  public String getCVDCBOKATO() {
    return CVDCBOKATO;
  }

  public void setCVDCBOKATO(String val) {
    CVDCBOKATO = val;
  }

  @Column(name = "CVDCACC2", length = 30)
  public String getCVDCACC2() {
    return CVDCACC2;
  }

  public void setCVDCACC2(String val) {
    CVDCACC2 = val;
  }

  @Column(name = "CVDCDOC", length = 500)
  public String getCVDCDOC() {
    return CVDCDOC;
  }

  public void setCVDCDOC(String val) {
    CVDCDOC = val;
  }

  @Column(name = "CVDCNUMDOC", length = 20)
  public String getCVDCNUMDOC() {
    return CVDCNUMDOC;
  }

  public void setCVDCNUMDOC(String val) {
    CVDCNUMDOC = val;
  }

  @Column(name = "CVDCSERDOC", length = 20)
  public String getCVDCSERDOC() {
    return CVDCSERDOC;
  }

  public void setCVDCSERDOC(String val) {
    CVDCSERDOC = val;
  }

  @Column(name = "CVDCGIVE", length = 500)
  public String getCVDCGIVE() {
    return CVDCGIVE;
  }

  public void setCVDCGIVE(String val) {
    CVDCGIVE = val;
  }

  @Column(name = "IVDCCOUNTER", length = 3)
  public Long getIVDCCOUNTER() {
    return IVDCCOUNTER;
  }

  public void setIVDCCOUNTER(Long val) {
    IVDCCOUNTER = val;
  }

  /**
   * Mapped as Long, as is CVDCKKMCHECKV below. The stored column value must therefore convert to a
   * number when the row is loaded.
   */
  @Column(name = "CVDCKKMCHECK", length = 12)
  public Long getCVDCKKMCHECK() {
    return CVDCKKMCHECK;
  }

  public void setCVDCKKMCHECK(Long val) {
    CVDCKKMCHECK = val;
  }

  @Column(name = "CVDCKKMCHECKV", length = 12)
  public Long getCVDCKKMCHECKV() {
    return CVDCKKMCHECKV;
  }

  public void setCVDCKKMCHECKV(Long val) {
    CVDCKKMCHECKV = val;
  }

  @Column(name = "CVDCADRES", length = 256)
  public String getCVDCADRES() {
    return CVDCADRES;
  }

  public void setCVDCADRES(String val) {
    CVDCADRES = val;
  }

  @Column(name = "DVDCDATEROG")
  public LocalDate getDVDCDATEROG() {
    return DVDCDATEROG;
  }

  public void setDVDCDATEROG(LocalDate val) {
    DVDCDATEROG = val;
  }

  @Column(name = "CVDCMESTOROG", length = 256)
  public String getCVDCMESTOROG() {
    return CVDCMESTOROG;
  }

  public void setCVDCMESTOROG(String val) {
    CVDCMESTOROG = val;
  }

  @Column(name = "IVDCDOV", length = 1)
  public Long getIVDCDOV() {
    return IVDCDOV;
  }

  public void setIVDCDOV(Long val) {
    IVDCDOV = val;
  }

  @Column(name = "IVDCDOVCUSNUM", length = 12)
  public Long getIVDCDOVCUSNUM() {
    return IVDCDOVCUSNUM;
  }

  public void setIVDCDOVCUSNUM(Long val) {
    IVDCDOVCUSNUM = val;
  }

  /**
   * IVDCNUM and IVDCANUM are both declared non-null. PAudVdcAct's query selects rows of its view
   * by this same pair of columns, in this order.
   */
  @Column(name = "IVDCNUM", length = 12, nullable = false)
  public Long getIVDCNUM() {
    return IVDCNUM;
  }

  public void setIVDCNUM(Long val) {
    IVDCNUM = val;
  }

  @Column(name = "IVDCANUM", length = 12, nullable = false)
  public Long getIVDCANUM() {
    return IVDCANUM;
  }

  public void setIVDCANUM(Long val) {
    IVDCANUM = val;
  }

  @Column(name = "I_USER", length = 38)
  public Long getI_USER() {
    return I_USER;
  }

  public void setI_USER(Long val) {
    I_USER = val;
  }

  @Column(name = "I_OSUSER", length = 38)
  public Long getI_OSUSER() {
    return I_OSUSER;
  }

  public void setI_OSUSER(Long val) {
    I_OSUSER = val;
  }

  @Column(name = "I_MACHINE", length = 38)
  public Long getI_MACHINE() {
    return I_MACHINE;
  }

  public void setI_MACHINE(Long val) {
    I_MACHINE = val;
  }

  @Column(name = "I_IP_ADDRESS", length = 38)
  public Long getI_IP_ADDRESS() {
    return I_IP_ADDRESS;
  }

  public void setI_IP_ADDRESS(Long val) {
    I_IP_ADDRESS = val;
  }

  @Column(name = "I_PROGRAM", length = 38)
  public Long getI_PROGRAM() {
    return I_PROGRAM;
  }

  public void setI_PROGRAM(Long val) {
    I_PROGRAM = val;
  }

  @Column(name = "I_ACTION", length = 38)
  public Long getI_ACTION() {
    return I_ACTION;
  }

  public void setI_ACTION(Long val) {
    I_ACTION = val;
  }

  @Column(name = "I_MODULE", length = 38)
  public Long getI_MODULE() {
    return I_MODULE;
  }

  public void setI_MODULE(Long val) {
    I_MODULE = val;
  }

  /**
   * Mapped as BigDecimal here, while PAudVdcAct maps its I_SESSION column as Long. Values from the
   * two entities must be converted to one type before comparing them, for example with
   * longValue().
   */
  @Column(name = "I_SESSION", length = 0)
  public BigDecimal getI_SESSION() {
    return I_SESSION;
  }

  public void setI_SESSION(BigDecimal val) {
    I_SESSION = val;
  }

  @Column(name = "I_CLIENT_IDENTIFIER", length = 38)
  public Long getI_CLIENT_IDENTIFIER() {
    return I_CLIENT_IDENTIFIER;
  }

  public void setI_CLIENT_IDENTIFIER(Long val) {
    I_CLIENT_IDENTIFIER = val;
  }

  /**
   * Non-null single-character column. The same C_TYPE column is also selected by PAudVdcAct's
   * query and copied there unchanged.
   */
  @Column(name = "C_TYPE", length = 1, nullable = false)
  public String getC_TYPE() {
    return C_TYPE;
  }

  public void setC_TYPE(String val) {
    C_TYPE = val;
  }

  @Column(name = "IDSMR", length = 3)
  public String getIDSMR() {
    return IDSMR;
  }

  public void setIDSMR(String val) {
    IDSMR = val;
  }

  @Column(name = "DVDCISDEL")
  public LocalDate getDVDCISDEL() {
    return DVDCISDEL;
  }

  public void setDVDCISDEL(LocalDate val) {
    DVDCISDEL = val;
  }

  @Column(name = "IVDCDOVID", length = 38)
  public Long getIVDCDOVID() {
    return IVDCDOVID;
  }

  public void setIVDCDOVID(Long val) {
    IVDCDOVID = val;
  }

  @Column(name = "IVDCBA2D", length = 5)
  public Long getIVDCBA2D() {
    return IVDCBA2D;
  }

  public void setIVDCBA2D(Long val) {
    IVDCBA2D = val;
  }

  @Column(name = "IVDCBA2C", length = 5)
  public Long getIVDCBA2C() {
    return IVDCBA2C;
  }

  public void setIVDCBA2C(Long val) {
    IVDCBA2C = val;
  }

  /**
   * Three-character string column. Like every setter in the class, setFILIAL_ACC stores its
   * argument unchecked, null included, and leaves length and nullability rules to the database.
   */
  @Column(name = "FILIAL_ACC", length = 3)
  public String getFILIAL_ACC() {
    return FILIAL_ACC;
  }

  public void setFILIAL_ACC(String val) {
    FILIAL_ACC = val;
  }

}
