/*
 * Maps one audit operation on a transfer from view v_au_swp_act. The query filters on a single
 * positional parameter, ISWP_ID, which EditAudSwpController sets with set(0, ...). The query turns
 * the id columns I_USER, I_MACHINE, I_OSUSER, I_PROGRAM, I_MODULE, I_ACTION, I_IP_ADDRESS and
 * I_CLIENT_IDENTIFIER into text through AUDITING.GET_NAME_GLOSSARY. It aliases them to the C_
 * names that the annotated getters map. I_ID is the key that links an operation to its changed
 * columns.
 */
package ru.dorrara.fxaud.audswp;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * Сущность для таблицы операций аудита исходящих переводов - шапка
 */
@Entity(name = "ru.dorrara.fxaud.audswp.PAudSwpAct")
@NamedNativeQuery(name = "ru.dorrara.fxaud.audswp.PAudSwpAct",
   query = "select I_ID, ISWP_ID, D_CREATE, C_TYPE, I_SESSION"+
           ",AUDITING.GET_NAME_GLOSSARY(I_USER) C_USER"+
           ", AUDITING.GET_NAME_GLOSSARY(I_MACHINE) C_MACHINE"+
           ",AUDITING.GET_NAME_GLOSSARY(I_OSUSER) C_OSUSER"+
           ",AUDITING.GET_NAME_GLOSSARY(I_PROGRAM) C_PROGRAM"+
           ",AUDITING.GET_NAME_GLOSSARY(I_MODULE) C_MODULE"+
           ",AUDITING.GET_NAME_GLOSSARY(I_ACTION) C_ACTION"+
           ",AUDITING.GET_NAME_GLOSSARY(I_IP_ADDRESS) C_IP_ADDRESS"+
           ",AUDITING.GET_NAME_GLOSSARY(I_CLIENT_IDENTIFIER) C_CLIENT_IDENTIFIER" +  
           " from v_au_swp_act where ISWP_ID = ? ")
public class PAudSwpAct implements Serializable {
   /**
    * Its value is passed through the link to PAudSwpColumn rows, and the table sorts on it in
    * descending order.
    */
   private Long          I_ID;             // ID таблицы операций. Ключевое поле.
   /**
    * Equal for all rows of one query result, because the query filters on it.
    */
   private Long          ISWP_ID;          // Ссылка на аудируемый перевод (ID перевода).
   private LocalDateTime D_CREATE;         // дата создания записи
   private String        C_TYPE;           // Тип операции
   private Long          I_SESSION;        // Сессия
   /**
    * This and the following C_ fields hold glossary names looked up by the query, not raw ids.
    */
   private String       C_USER;            // Пользователь
   private String       C_MACHINE;         // Машина
   private String       C_OSUSER;          // Имя пользователя ОС
   private String       C_PROGRAM;         // Программа
   private String       C_MODULE;          // Модуль
   private String       C_ACTION;          // Действие
   private String       C_IP_ADDRESS;      // IP адрес
   private String       C_CLIENT_IDENTIFIER;// Идентификатор клиента


    /**
     * The key column; the operations list orders on it and the column details link on it.
     */
    @Id
    @Column(name = "I_ID", nullable = false, length = 38)
    public Long getI_ID() {
        return I_ID;
    }

    public void setI_ID(Long val) {
        I_ID = val;
    }

    /**
     * Bound to the query's only "?" parameter.
     */
    @Column(name = "ISWP_ID", nullable = false, length = 12)
    public Long getISWP_ID() {
        return ISWP_ID;
    }

    public void setISWP_ID(Long val) {
        ISWP_ID = val;
    }

    /**
     * Mapped to LocalDateTime, so the time of day is kept along with the date.
     */
    @Column(name = "D_CREATE", nullable = false)
    public LocalDateTime getD_CREATE() {
        return D_CREATE;
    }

    public void setD_CREATE(LocalDateTime val) {
        D_CREATE = val;
    }

    /**
     * Declared with length 1, so the type is a one-character code.
     */
    @Column(name = "C_TYPE", nullable = false, length = 1)
    public String getC_TYPE() {
        return C_TYPE;
    }

    public void setC_TYPE(String val) {
        C_TYPE = val;
    }

    /**
     * Shown in the I_SESSION field of the edit form, next to the text fields below.
     */
    @Column(name = "I_SESSION", nullable = false, length = 12)
    public Long getI_SESSION() {
        return I_SESSION;
    }

    public void setI_SESSION(Long val) {
        I_SESSION = val;
    }


    /**
     * Nullable, like the other glossary-derived columns, since a lookup may return no name.
     */
    @Column(name = "C_USER", nullable = true, length = 4000)
    public String getC_USER() {
        return C_USER;
    }

    public void setC_USER(String val) {
        C_USER = val;
    }

    /**
     * The setters from here on assign through this, because the parameter has the same name as the
     * field.
     */
    @Column(name = "C_MACHINE", nullable = true, length = 4000)
    public String getC_MACHINE() {
       return C_MACHINE;
    }

    public void setC_MACHINE(String C_MACHINE) {
       this.C_MACHINE = C_MACHINE;
    }

    @Column(name = "C_OSUSER", nullable = true, length = 4000)
    public String getC_OSUSER() {
       return C_OSUSER;
    }

    public void setC_OSUSER(String C_OSUSER) {
       this.C_OSUSER = C_OSUSER;
    }

    @Column(name = "C_PROGRAM", nullable = true, length = 4000)
    public String getC_PROGRAM() {
       return C_PROGRAM;
    }

    public void setC_PROGRAM(String C_PROGRAM) {
       this.C_PROGRAM = C_PROGRAM;
    }

    @Column(name = "C_MODULE", nullable = true, length = 4000)
    public String getC_MODULE() {
       return C_MODULE;
    }

    public void setC_MODULE(String C_MODULE) {
       this.C_MODULE = C_MODULE;
    }

    @Column(name = "C_ACTION", nullable = true, length = 4000)
    public String getC_ACTION() {
       return C_ACTION;
    }

    public void setC_ACTION(String C_ACTION) {
       this.C_ACTION = C_ACTION;
    }

    @Column(name = "C_IP_ADDRESS", nullable = true, length = 4000)
    public String getC_IP_ADDRESS() {
       return C_IP_ADDRESS;
    }

    public void setC_IP_ADDRESS(String C_IP_ADDRESS) {
       this.C_IP_ADDRESS = C_IP_ADDRESS;
    }

    /**
     * Bound to C_CLIENT_IDENTIFIER in the edit form, and under the same column name for session
     * rows.
     */
    @Column(name = "C_CLIENT_IDENTIFIER", nullable = true, length = 4000)
    public String getC_CLIENT_IDENTIFIER() {
       return C_CLIENT_IDENTIFIER;
    }

    public void setC_CLIENT_IDENTIFIER(String C_CLIENT_IDENTIFIER) {
       this.C_CLIENT_IDENTIFIER = C_CLIENT_IDENTIFIER;
    }

   

}
