/*
 * Maps one audited field of an operation from V_AU_SWP_COLUMN_FULL. Each row carries the field's
 * glossary id, its glossary name, the new value and a caption from auditing.Get_COMMENTS for table
 * 'swp'. The query takes no parameter; which rows belong to the selected operation comes from the
 * I_ID link in EditAudSwpController.
 */
package ru.dorrara.fxaud.audswp;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * Сущность для таблицы аудируемых полей исходящих переводов
 */
@Entity(name = "ru.dorrara.fxaud.audswp.PAuSwpColumn" )
@NamedNativeQuery(name = "ru.dorrara.fxaud.audswp.PAuSwpColumn",
                  query = "select i_id, i_field, auditing.GET_NAME_GLOSSARY(i_field) c_field, c_newdata," +
" auditing.Get_COMMENTS('swp', auditing.GET_NAME_GLOSSARY(i_field))FIELD_COMMENTS" +
" from V_AU_SWP_COLUMN_FULL "
                 )
public class PAudSwpColumn implements Serializable {
   private Long   I_ID;              // ID таблицы аудита. Ключевое поле.
   private String I_FIELD;           // Ссылка на аудируемое поле (ID поля в сводном реестре).
   private String C_FIELD;           // Наименование поля
   private String C_NEWDATA;         // Новое значение поля
   private String FIELD_COMMENTS;    // расшифровка заголовка по русски

    @Id
    @Column(name = "I_ID", nullable = false, length = 12)
    public Long getI_ID() {
        return I_ID;
    }

    public void setI_ID(Long val) {
        I_ID = val;
    }

    @Id
    @Column(name = "I_FIELD", nullable = false, length = 40)
    public String getI_FIELD() {
       return I_FIELD;
    }

    public void setI_FIELD(String I_FIELD) {
       this.I_FIELD = I_FIELD;
    }


    @Column(name = "C_FIELD", nullable = true, length = 4000)
    public String getC_FIELD() {
        return C_FIELD;
    }

    public void setC_FIELD(String val) {
        C_FIELD = val;
    }

    /**
     * Holds only the new value; no old value is mapped.
     */
    @Column(name = "C_NEWDATA", nullable = true, length = 2000)
    public String getC_NEWDATA() {
       return C_NEWDATA;
    }

    public void setC_NEWDATA(String C_NEWDATA) {
       this.C_NEWDATA = C_NEWDATA;
    }

    @Column(name = "FIELD_COMMENTS", nullable = true, length = 4000)
    public String getFIELD_COMMENTS() {
      return FIELD_COMMENTS;
    }

    public void setFIELD_COMMENTS(String FIELD_COMMENTS) {
      this.FIELD_COMMENTS = FIELD_COMMENTS;
    }


   
}
