/*
 * Maps each row of V_AU_SWP to one object through JPA property access. The fields hold plain
 * column values, every mapping annotation sits on a getter, and I_ID is the identifier. Getters
 * and setters only copy values in and out with no checks, so null or over-long values pass through
 * untouched until the provider or database sees them. ROW_ID is read from the row but never
 * written back, and getMarkRowID hands it to the row-marking support inherited from RowIDMarkable.
 * getMarkStringID offers a second marking key built from I_ID, and the marking getters are
 * @Transient so they add no columns.
 */
package ru.dorrara.fxaud.audswp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import ru.dorrara.dataset.mark.MarkColumns;
import ru.dorrara.dataset.mark.RowIDMarkable;

/**
 * The entity name is the fully qualified class name, so JPQL queries must say
 * ru.dorrara.fxaud.audswp.PAudSwp rather than PAudSwp. Changing this string breaks every query
 * text that uses it.
 */
@Entity(name = "ru.dorrara.fxaud.audswp.PAudSwp")
@Table(name = "V_AU_SWP")
@MarkColumns(columns = "ROW_ID")
public class PAudSwp extends RowIDMarkable implements Serializable {

	private String ROW_ID;
	private LocalDateTime D_CREATE;
	private String C_TYPE;
	private String C_USER;
	private Long I_ID;
	private Long ISWP_ID;
	private Long I_USER;
	private Long I_OSUSER;
	private Long I_MACHINE;
	private Long I_IP_ADDRESS;
	private Long I_PROGRAM;
	private Long I_ACTION;
	private Long I_MODULE;
	private BigDecimal I_SESSION;
	private String CSWP_CUR;
	private BigDecimal MSWP_SUM;
	private String CSWP_CUR_PAY;
	private BigDecimal MSWP_SUM_PAY;
	private String ISWP_TOP;
	private Long ISWP_SOP;
	private LocalDate DSWP_DOC;
	private Long ISWP_DOC_NUM;
	private LocalDate DSWP_REG;
	private String CSWP_BIC;
	private String CSWP_BANK;
	private String CSWP_NAME;
	private String CSWP_ACC_PAY;
	private String CSWP_PURP;
	private Long ISWP_CONTRACT;
	private String CSWP_BIC1;
	private String CSWP_BIC2;
	private String CSWP_OPER;
	private Long ISWP_PRIZN;
	private Long ISWP_COM;
	private Long ISWP_SUM;
	private Long ISWP_BNK;
	private Long ISWP_SSC;
	private Long ISWP_BANK_ID;
	private Long ISWP_INT1_ID;
	private Long ISWP_INT2_ID;
	private String CSWP_INT1_ACC;
	private String CSWP_INT2_ACC;
	private Long ISWP_IMMED;
	private String CSWP_F20;
	private LocalDate DSWP_VAL;
	private BigDecimal ISWP_SWQ;
	private String CSWP_RECEIVER;
	private String CSWP_NUM_MT;
	private LocalDateTime DSWP_TIME_REG;
	private Long ISWP_GET_ID;
	private String CSWP_FIN_ACC;
	private String CSWP_FIN_NAME;
	private Long ISWP_ORD_ID;
	private String CSWP_ORD_ACC;
	private String CSWP_ORD_NAME;
	private BigDecimal MSWP_SUM_VAL;
	private Long ISWP_F53_ID;
	private String CSWP_F53_ACC;
	private String CSWP_F53_NAME;
	private Long ISWP_F54_ID;
	private String CSWP_F54_ACC;
	private String CSWP_F54_NAME;
	private Long ISWP_BATNUM;
	private String CSWP_CONVERSION;
	private String CSWP_MCA_CUR;
	private String CSWP_ACC;
	private String CSWP_MCA;
	private String CSWP_CUSTOMER;
	private String CSWP_F72;
	private String CSWP_CLIENT_NAME;
	private String CSWP_PRIM;
	private String CSWP_NAME_INT1;
	private String CSWP_NAME_INT2;
	private String CSWP_BEN_CNTISO;
	private Long ISWP_OBC;
	private BigDecimal ISWP_RATE;
	private String CSWP_F58_ACC;
	private String CSWP_F58_NAME;
	private String CSWP_PSI;
	private String CSWP_GTD;
	private String CSWP_ORD_CLIENT;
	private LocalDate DSWP_TRAN;
	private String CSWP_ORD_NAME_CLIENT;
	private BigDecimal MSWP_COMM;
	private String CSWP_CUR_COMM;
	private String CSWP_VYP;
	private String BNCM;
	private String BASING;

	/**
	 * The public no-argument constructor lets the provider create an empty instance and then fill
	 * it through the setters when a row is loaded.
	 */
	public PAudSwp() {
		super();
	}


	/**
	 * nullable = false lives only in the mapping. The setter accepts null without complaint, so
	 * this class never rejects a missing D_CREATE itself.
	 */
	@Column(name = "D_CREATE", nullable = false)
	public LocalDateTime getD_CREATE() {
		return D_CREATE;
	}
	public void setD_CREATE(LocalDateTime val) {
		this.D_CREATE = val;
	}

	/**
	 * The declared length is 1, but the setter neither trims nor checks, so a longer string is
	 * passed on as given.
	 */
	@Column(name = "C_TYPE", nullable = false, length = 1)
	public String getC_TYPE() {
		return C_TYPE;
	}
	public void setC_TYPE(String val) {
		this.C_TYPE = val;
	}

	@Column(name = "C_USER", nullable = false, length = 250)
	public String getC_USER() {
		return C_USER;
	}
	public void setC_USER(String val) {
		this.C_USER = val;
	}

	@Id
	@Column(name = "I_ID", nullable = false, length = 38)
	public Long getI_ID() {
		return I_ID;
	}
	public void setI_ID(Long val) {
		this.I_ID = val;
	}

	@Column(name = "ISWP_ID", nullable = false, length = 38)
	public Long getISWP_ID() {
		return ISWP_ID;
	}
	public void setISWP_ID(Long val) {
		this.ISWP_ID = val;
	}

	/**
	 * I_USER through I_MODULE are optional Long columns, so each getter may return null. Callers
	 * that unbox them to long must check for null first.
	 */
	@Column(name = "I_USER", length = 38)
	public Long getI_USER() {
		return I_USER;
	}
	public void setI_USER(Long val) {
		this.I_USER = val;
	}

	@Column(name = "I_OSUSER", length = 38)
	public Long getI_OSUSER() {
		return I_OSUSER;
	}
	public void setI_OSUSER(Long val) {
		this.I_OSUSER = val;
	}

	@Column(name = "I_MACHINE", length = 38)
	public Long getI_MACHINE() {
		return I_MACHINE;
	}
	public void setI_MACHINE(Long val) {
		this.I_MACHINE = val;
	}

	@Column(name = "I_IP_ADDRESS", length = 38)
	public Long getI_IP_ADDRESS() {
		return I_IP_ADDRESS;
	}
	public void setI_IP_ADDRESS(Long val) {
		this.I_IP_ADDRESS = val;
	}

	@Column(name = "I_PROGRAM", length = 38)
	public Long getI_PROGRAM() {
		return I_PROGRAM;
	}
	public void setI_PROGRAM(Long val) {
		this.I_PROGRAM = val;
	}

	@Column(name = "I_ACTION", length = 38)
	public Long getI_ACTION() {
		return I_ACTION;
	}
	public void setI_ACTION(Long val) {
		this.I_ACTION = val;
	}

	@Column(name = "I_MODULE", length = 38)
	public Long getI_MODULE() {
		return I_MODULE;
	}
	public void setI_MODULE(Long val) {
		this.I_MODULE = val;
	}

	/**
	 * BigDecimal with length 0 and no precision or scale, so the value keeps whatever scale the
	 * database returns. Compare such values with compareTo rather than equals, because equals
	 * treats 1.0 and 1.00 as different.
	 */
	@Column(name = "I_SESSION", length = 0)
	public BigDecimal getI_SESSION() {
		return I_SESSION;
	}
	public void setI_SESSION(BigDecimal val) {
		this.I_SESSION = val;
	}

	/**
	 * CSWP_CUR and MSWP_SUM are both required. The amount is a BigDecimal, so 100.10 stays exactly
	 * 100.10 rather than a binary approximation; its length 18 is not applied to a numeric type.
	 */
	@Column(name = "CSWP_CUR", nullable = false, length = 3)
	public String getCSWP_CUR() {
		return CSWP_CUR;
	}
	public void setCSWP_CUR(String val) {
		this.CSWP_CUR = val;
	}

	@Column(name = "MSWP_SUM", nullable = false, length = 18)
	public BigDecimal getMSWP_SUM() {
		return MSWP_SUM;
	}
	public void setMSWP_SUM(BigDecimal val) {
		this.MSWP_SUM = val;
	}

	/**
	 * The pay currency and pay amount are both optional, unlike CSWP_CUR and MSWP_SUM. A row can
	 * therefore carry one of this pair without the other.
	 */
	@Column(name = "CSWP_CUR_PAY", length = 3)
	public String getCSWP_CUR_PAY() {
		return CSWP_CUR_PAY;
	}
	public void setCSWP_CUR_PAY(String val) {
		this.CSWP_CUR_PAY = val;
	}

	@Column(name = "MSWP_SUM_PAY", length = 18)
	public BigDecimal getMSWP_SUM_PAY() {
		return MSWP_SUM_PAY;
	}
	public void setMSWP_SUM_PAY(BigDecimal val) {
		this.MSWP_SUM_PAY = val;
	}

	/**
	 * Mapped as String, although most ISWP_ columns are Long. A value such as "01" therefore keeps
	 * its leading zero here.
	 */
	@Column(name = "ISWP_TOP", nullable = false, length = 3)
	public String getISWP_TOP() {
		return ISWP_TOP;
	}
	public void setISWP_TOP(String val) {
		this.ISWP_TOP = val;
	}

	/**
	 * As a Long this value loses leading zeros: a stored 007 reads back as 7.
	 */
	@Column(name = "ISWP_SOP", length = 3)
	public Long getISWP_SOP() {
		return ISWP_SOP;
	}
	public void setISWP_SOP(Long val) {
		this.ISWP_SOP = val;
	}

	/**
	 * nullable = true repeats the JPA default, so DSWP_DOC may be null.
	 */
	@Column(name = "DSWP_DOC", nullable = true)
	public LocalDate getDSWP_DOC() {
		return DSWP_DOC;
	}
	public void setDSWP_DOC(LocalDate val) {
		this.DSWP_DOC = val;
	}

	@Column(name = "ISWP_DOC_NUM", length = 16)
	public Long getISWP_DOC_NUM() {
		return ISWP_DOC_NUM;
	}
	public void setISWP_DOC_NUM(Long val) {
		this.ISWP_DOC_NUM = val;
	}

	/**
	 * LocalDate carries no time of day, unlike D_CREATE and DSWP_TIME_REG, which are
	 * LocalDateTime. Among the four LocalDate columns, DSWP_REG is the only required one.
	 */
	@Column(name = "DSWP_REG", nullable = false)
	public LocalDate getDSWP_REG() {
		return DSWP_REG;
	}
	public void setDSWP_REG(LocalDate val) {
		this.DSWP_REG = val;
	}

	@Column(name = "CSWP_BIC", length = 11)
	public String getCSWP_BIC() {
		return CSWP_BIC;
	}
	public void setCSWP_BIC(String val) {
		this.CSWP_BIC = val;
	}

	@Column(name = "CSWP_BANK", length = 156)
	public String getCSWP_BANK() {
		return CSWP_BANK;
	}
	public void setCSWP_BANK(String val) {
		this.CSWP_BANK = val;
	}

	@Column(name = "CSWP_NAME", length = 256)
	public String getCSWP_NAME() {
		return CSWP_NAME;
	}
	public void setCSWP_NAME(String val) {
		this.CSWP_NAME = val;
	}

	@Column(name = "CSWP_ACC_PAY", length = 36)
	public String getCSWP_ACC_PAY() {
		return CSWP_ACC_PAY;
	}
	public void setCSWP_ACC_PAY(String val) {
		this.CSWP_ACC_PAY = val;
	}

	@Column(name = "CSWP_PURP", length = 1024)
	public String getCSWP_PURP() {
		return CSWP_PURP;
	}
	public void setCSWP_PURP(String val) {
		this.CSWP_PURP = val;
	}

	@Column(name = "ISWP_CONTRACT", length = 12)
	public Long getISWP_CONTRACT() {
		return ISWP_CONTRACT;
	}
	public void setISWP_CONTRACT(Long val) {
		this.ISWP_CONTRACT = val;
	}

	@Column(name = "CSWP_BIC1", length = 512)
	public String getCSWP_BIC1() {
		return CSWP_BIC1;
	}
	public void setCSWP_BIC1(String val) {
		this.CSWP_BIC1 = val;
	}

	@Column(name = "CSWP_BIC2", length = 512)
	public String getCSWP_BIC2() {
		return CSWP_BIC2;
	}
	public void setCSWP_BIC2(String val) {
		this.CSWP_BIC2 = val;
	}

	/**
	 * CSWP_OPER, ISWP_PRIZN and ISWP_IMMED are required in the mapping. As a String and Long
	 * wrappers, they are still null on a new object until their setters are called.
	 */
	@Column(name = "CSWP_OPER", nullable = false, length = 30)
	public String getCSWP_OPER() {
		return CSWP_OPER;
	}
	public void setCSWP_OPER(String val) {
		this.CSWP_OPER = val;
	}

	@Column(name = "ISWP_PRIZN", nullable = false, length = 2)
	public Long getISWP_PRIZN() {
		return ISWP_PRIZN;
	}
	public void setISWP_PRIZN(Long val) {
		this.ISWP_PRIZN = val;
	}

	/**
	 * ISWP_COM and ISWP_SUM are Long with length 1. Since length is not applied to numeric
	 * columns, nothing in this class limits them to one digit.
	 */
	@Column(name = "ISWP_COM", length = 1)
	public Long getISWP_COM() {
		return ISWP_COM;
	}
	public void setISWP_COM(Long val) {
		this.ISWP_COM = val;
	}

	@Column(name = "ISWP_SUM", length = 1)
	public Long getISWP_SUM() {
		return ISWP_SUM;
	}
	public void setISWP_SUM(Long val) {
		this.ISWP_SUM = val;
	}

	@Column(name = "ISWP_BNK", length = 6)
	public Long getISWP_BNK() {
		return ISWP_BNK;
	}
	public void setISWP_BNK(Long val) {
		this.ISWP_BNK = val;
	}

	@Column(name = "ISWP_SSC", length = 3)
	public Long getISWP_SSC() {
		return ISWP_SSC;
	}
	public void setISWP_SSC(Long val) {
		this.ISWP_SSC = val;
	}

	@Column(name = "ISWP_BANK_ID", length = 6)
	public Long getISWP_BANK_ID() {
		return ISWP_BANK_ID;
	}
	public void setISWP_BANK_ID(Long val) {
		this.ISWP_BANK_ID = val;
	}

	@Column(name = "ISWP_INT1_ID", length = 6)
	public Long getISWP_INT1_ID() {
		return ISWP_INT1_ID;
	}
	public void setISWP_INT1_ID(Long val) {
		this.ISWP_INT1_ID = val;
	}

	@Column(name = "ISWP_INT2_ID", length = 6)
	public Long getISWP_INT2_ID() {
		return ISWP_INT2_ID;
	}
	public void setISWP_INT2_ID(Long val) {
		this.ISWP_INT2_ID = val;
	}

	@Column(name = "CSWP_INT1_ACC", length = 36)
	public String getCSWP_INT1_ACC() {
		return CSWP_INT1_ACC;
	}
	public void setCSWP_INT1_ACC(String val) {
		this.CSWP_INT1_ACC = val;
	}

	@Column(name = "CSWP_INT2_ACC", length = 36)
	public String getCSWP_INT2_ACC() {
		return CSWP_INT2_ACC;
	}
	public void setCSWP_INT2_ACC(String val) {
		this.CSWP_INT2_ACC = val;
	}

	@Column(name = "ISWP_IMMED", nullable = false, length = 1)
	public Long getISWP_IMMED() {
		return ISWP_IMMED;
	}
	public void setISWP_IMMED(Long val) {
		this.ISWP_IMMED = val;
	}

	@Column(name = "CSWP_F20", length = 16)
	public String getCSWP_F20() {
		return CSWP_F20;
	}
	public void setCSWP_F20(String val) {
		this.CSWP_F20 = val;
	}

	@Column(name = "DSWP_VAL", nullable = true)
	public LocalDate getDSWP_VAL() {
		return DSWP_VAL;
	}
	public void setDSWP_VAL(LocalDate val) {
		this.DSWP_VAL = val;
	}

	/**
	 * Same mapping as I_SESSION: a BigDecimal with length 0 and no declared precision or scale.
	 */
	@Column(name = "ISWP_SWQ", length = 0)
	public BigDecimal getISWP_SWQ() {
		return ISWP_SWQ;
	}
	public void setISWP_SWQ(BigDecimal val) {
		this.ISWP_SWQ = val;
	}

	@Column(name = "CSWP_RECEIVER", length = 256)
	public String getCSWP_RECEIVER() {
		return CSWP_RECEIVER;
	}
	public void setCSWP_RECEIVER(String val) {
		this.CSWP_RECEIVER = val;
	}

	@Column(name = "CSWP_NUM_MT", length = 6)
	public String getCSWP_NUM_MT() {
		return CSWP_NUM_MT;
	}
	public void setCSWP_NUM_MT(String val) {
		this.CSWP_NUM_MT = val;
	}

	/**
	 * Unlike DSWP_REG, DSWP_TIME_REG keeps the time of day and may be null.
	 */
	@Column(name = "DSWP_TIME_REG", nullable = true)
	public LocalDateTime getDSWP_TIME_REG() {
		return DSWP_TIME_REG;
	}
	public void setDSWP_TIME_REG(LocalDateTime val) {
		this.DSWP_TIME_REG = val;
	}

	@Column(name = "ISWP_GET_ID", length = 6)
	public Long getISWP_GET_ID() {
		return ISWP_GET_ID;
	}
	public void setISWP_GET_ID(Long val) {
		this.ISWP_GET_ID = val;
	}

	@Column(name = "CSWP_FIN_ACC", length = 35)
	public String getCSWP_FIN_ACC() {
		return CSWP_FIN_ACC;
	}
	public void setCSWP_FIN_ACC(String val) {
		this.CSWP_FIN_ACC = val;
	}

	@Column(name = "CSWP_FIN_NAME", length = 256)
	public String getCSWP_FIN_NAME() {
		return CSWP_FIN_NAME;
	}
	public void setCSWP_FIN_NAME(String val) {
		this.CSWP_FIN_NAME = val;
	}

	@Column(name = "ISWP_ORD_ID", length = 6)
	public Long getISWP_ORD_ID() {
		return ISWP_ORD_ID;
	}
	public void setISWP_ORD_ID(Long val) {
		this.ISWP_ORD_ID = val;
	}

	@Column(name = "CSWP_ORD_ACC", length = 35)
	public String getCSWP_ORD_ACC() {
		return CSWP_ORD_ACC;
	}
	public void setCSWP_ORD_ACC(String val) {
		this.CSWP_ORD_ACC = val;
	}

	@Column(name = "CSWP_ORD_NAME", length = 256)
	public String getCSWP_ORD_NAME() {
		return CSWP_ORD_NAME;
	}
	public void setCSWP_ORD_NAME(String val) {
		this.CSWP_ORD_NAME = val;
	}

	@Column(name = "MSWP_SUM_VAL", length = 18)
	public BigDecimal getMSWP_SUM_VAL() {
		return MSWP_SUM_VAL;
	}
	public void setMSWP_SUM_VAL(BigDecimal val) {
		this.MSWP_SUM_VAL = val;
	}

	@Column(name = "ISWP_F53_ID", length = 6)
	public Long getISWP_F53_ID() {
		return ISWP_F53_ID;
	}
	public void setISWP_F53_ID(Long val) {
		this.ISWP_F53_ID = val;
	}

	@Column(name = "CSWP_F53_ACC", length = 35)
	public String getCSWP_F53_ACC() {
		return CSWP_F53_ACC;
	}
	public void setCSWP_F53_ACC(String val) {
		this.CSWP_F53_ACC = val;
	}

	@Column(name = "CSWP_F53_NAME", length = 256)
	public String getCSWP_F53_NAME() {
		return CSWP_F53_NAME;
	}
	public void setCSWP_F53_NAME(String val) {
		this.CSWP_F53_NAME = val;
	}

	@Column(name = "ISWP_F54_ID", length = 6)
	public Long getISWP_F54_ID() {
		return ISWP_F54_ID;
	}
	public void setISWP_F54_ID(Long val) {
		this.ISWP_F54_ID = val;
	}

	@Column(name = "CSWP_F54_ACC", length = 35)
	public String getCSWP_F54_ACC() {
		return CSWP_F54_ACC;
	}
	public void setCSWP_F54_ACC(String val) {
		this.CSWP_F54_ACC = val;
	}

	@Column(name = "CSWP_F54_NAME", length = 256)
	public String getCSWP_F54_NAME() {
		return CSWP_F54_NAME;
	}
	public void setCSWP_F54_NAME(String val) {
		this.CSWP_F54_NAME = val;
	}

	@Column(name = "ISWP_BATNUM", length = 4)
	public Long getISWP_BATNUM() {
		return ISWP_BATNUM;
	}
	public void setISWP_BATNUM(Long val) {
		this.ISWP_BATNUM = val;
	}

	@Column(name = "CSWP_CONVERSION", length = 3)
	public String getCSWP_CONVERSION() {
		return CSWP_CONVERSION;
	}
	public void setCSWP_CONVERSION(String val) {
		this.CSWP_CONVERSION = val;
	}

	@Column(name = "CSWP_MCA_CUR", length = 3)
	public String getCSWP_MCA_CUR() {
		return CSWP_MCA_CUR;
	}
	public void setCSWP_MCA_CUR(String val) {
		this.CSWP_MCA_CUR = val;
	}

	/**
	 * CSWP_ACC is required, while CSWP_MCA below has the same 25-character width but is optional.
	 */
	@Column(name = "CSWP_ACC", nullable = false, length = 25)
	public String getCSWP_ACC() {
		return CSWP_ACC;
	}
	public void setCSWP_ACC(String val) {
		this.CSWP_ACC = val;
	}

	@Column(name = "CSWP_MCA", length = 25)
	public String getCSWP_MCA() {
		return CSWP_MCA;
	}
	public void setCSWP_MCA(String val) {
		this.CSWP_MCA = val;
	}

	@Column(name = "CSWP_CUSTOMER", length = 150)
	public String getCSWP_CUSTOMER() {
		return CSWP_CUSTOMER;
	}
	public void setCSWP_CUSTOMER(String val) {
		this.CSWP_CUSTOMER = val;
	}

	@Column(name = "CSWP_F72", length = 300)
	public String getCSWP_F72() {
		return CSWP_F72;
	}
	public void setCSWP_F72(String val) {
		this.CSWP_F72 = val;
	}

	@Column(name = "CSWP_CLIENT_NAME", length = 150)
	public String getCSWP_CLIENT_NAME() {
		return CSWP_CLIENT_NAME;
	}
	public void setCSWP_CLIENT_NAME(String val) {
		this.CSWP_CLIENT_NAME = val;
	}

	@Column(name = "CSWP_PRIM", length = 1024)
	public String getCSWP_PRIM() {
		return CSWP_PRIM;
	}
	public void setCSWP_PRIM(String val) {
		this.CSWP_PRIM = val;
	}

	@Column(name = "CSWP_NAME_INT1", length = 150)
	public String getCSWP_NAME_INT1() {
		return CSWP_NAME_INT1;
	}
	public void setCSWP_NAME_INT1(String val) {
		this.CSWP_NAME_INT1 = val;
	}

	@Column(name = "CSWP_NAME_INT2", length = 150)
	public String getCSWP_NAME_INT2() {
		return CSWP_NAME_INT2;
	}
	public void setCSWP_NAME_INT2(String val) {
		this.CSWP_NAME_INT2 = val;
	}

	@Column(name = "CSWP_BEN_CNTISO", length = 3)
	public String getCSWP_BEN_CNTISO() {
		return CSWP_BEN_CNTISO;
	}
	public void setCSWP_BEN_CNTISO(String val) {
		this.CSWP_BEN_CNTISO = val;
	}

	@Column(name = "ISWP_OBC", length = 4)
	public Long getISWP_OBC() {
		return ISWP_OBC;
	}
	public void setISWP_OBC(Long val) {
		this.ISWP_OBC = val;
	}

	/**
	 * ISWP_RATE, like MSWP_COMM below, uses the BigDecimal mapping with length 0 and no precision
	 * or scale. Scale therefore follows the database value.
	 */
	@Column(name = "ISWP_RATE", length = 0)
	public BigDecimal getISWP_RATE() {
		return ISWP_RATE;
	}
	public void setISWP_RATE(BigDecimal val) {
		this.ISWP_RATE = val;
	}

	@Column(name = "CSWP_F58_ACC", length = 35)
	public String getCSWP_F58_ACC() {
		return CSWP_F58_ACC;
	}
	public void setCSWP_F58_ACC(String val) {
		this.CSWP_F58_ACC = val;
	}

	@Column(name = "CSWP_F58_NAME", length = 256)
	public String getCSWP_F58_NAME() {
		return CSWP_F58_NAME;
	}
	public void setCSWP_F58_NAME(String val) {
		this.CSWP_F58_NAME = val;
	}

	@Column(name = "CSWP_PSI", length = 256)
	public String getCSWP_PSI() {
		return CSWP_PSI;
	}
	public void setCSWP_PSI(String val) {
		this.CSWP_PSI = val;
	}

	@Column(name = "CSWP_GTD", length = 256)
	public String getCSWP_GTD() {
		return CSWP_GTD;
	}
	public void setCSWP_GTD(String val) {
		this.CSWP_GTD = val;
	}

	@Column(name = "CSWP_ORD_CLIENT", length = 40)
	public String getCSWP_ORD_CLIENT() {
		return CSWP_ORD_CLIENT;
	}
	public void setCSWP_ORD_CLIENT(String val) {
		this.CSWP_ORD_CLIENT = val;
	}

	@Column(name = "DSWP_TRAN", nullable = true)
	public LocalDate getDSWP_TRAN() {
		return DSWP_TRAN;
	}
	public void setDSWP_TRAN(LocalDate val) {
		this.DSWP_TRAN = val;
	}

	@Column(name = "CSWP_ORD_NAME_CLIENT", length = 150)
	public String getCSWP_ORD_NAME_CLIENT() {
		return CSWP_ORD_NAME_CLIENT;
	}
	public void setCSWP_ORD_NAME_CLIENT(String val) {
		this.CSWP_ORD_NAME_CLIENT = val;
	}

	@Column(name = "MSWP_COMM", length = 0)
	public BigDecimal getMSWP_COMM() {
		return MSWP_COMM;
	}
	public void setMSWP_COMM(BigDecimal val) {
		this.MSWP_COMM = val;
	}

	@Column(name = "CSWP_CUR_COMM", length = 3)
	public String getCSWP_CUR_COMM() {
		return CSWP_CUR_COMM;
	}
	public void setCSWP_CUR_COMM(String val) {
		this.CSWP_CUR_COMM = val;
	}

	@Column(name = "CSWP_VYP", length = 1)
	public String getCSWP_VYP() {
		return CSWP_VYP;
	}
	public void setCSWP_VYP(String val) {
		this.CSWP_VYP = val;
	}

	@Column(name = "BNCM", length = 3)
	public String getBNCM() {
		return BNCM;
	}
	public void setBNCM(String val) {
		this.BNCM = val;
	}

	@Column(name = "BASING", length = 1024)
	public String getBASING() {
		return BASING;
	}
	public void setBASING(String val) {
		this.BASING = val;
	}

	/**
	 * insertable = false and updatable = false leave ROW_ID out of every INSERT and UPDATE the
	 * provider issues, so setROW_ID only changes the in-memory value. A new object built in code
	 * has no ROW_ID until one is set or the row is read back.
	 */
	@Column(name = "ROW_ID", insertable = false, updatable = false, nullable = false)
	public String getROW_ID() {
		return ROW_ID;
	}
	public void setROW_ID(String val) {
		this.ROW_ID = val;
	}

	@Transient
	public String getMarkRowID() {
		return getROW_ID();
	}

	@Override
	@Transient
	public boolean isMark() {
		return super.isMark();
	}
	
	/**
	 * Builds the mark key from I_ID: 4521 gives "4521". Long.toString unboxes getI_ID(), so a null
	 * I_ID, as on an object whose id has not been set, throws NullPointerException.
	 */
	@Transient
	public String getMarkStringID() {
		return Long.toString(getI_ID());
	}
}
