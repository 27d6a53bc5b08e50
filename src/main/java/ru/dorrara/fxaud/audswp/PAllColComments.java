/*
 * Maps one row of a native query over the ALL_COL_COMMENTS dictionary view. The rows cover each
 * column of table SWP except ISWP_ID, for the owner that INDPACK.Get_Table_Owner returns for the
 * current user, sorted by column name. Each row carries the column name, its comment and a
 * glossary id from auditing.GET_ID_GLOSSARY. I_FIELD is the key that EditAudSwpController passes
 * on to the session rows.
 */
package ru.dorrara.fxaud.audswp;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * Сущность для комментариев к колонкам таблицы переводов
 */

// Комментарии колонок + слово ( I_FIELD) - связь с глоссарием
@Entity(name = "ru.dorrara.fxaud.audswp.PAllColComments" )
@NamedNativeQuery(name = "ru.dorrara.fxaud.audswp.PAllColComments",
                  query =
                  "Select COLUMN_NAME, COMMENTS, auditing.GET_ID_GLOSSARY(COLUMN_NAME) I_FIELD"
                 +" from ALL_COL_COMMENTS"
                 +" where owner = INDPACK.Get_Table_Owner('SWP',user) and table_name = 'SWP'"
                 +" and COLUMN_NAME not in ('ISWP_ID')"
                 +" ORDER BY COLUMN_NAME"
                 )
public class PAllColComments implements Serializable {
   private String                                               COLUMN_NAME;          // Наименование колонки по англ.
   private String                                               COMMENTS;             // Описание колонки по рус.
   /**
    * Computed by the query, not stored in ALL_COL_COMMENTS; it can be null when no glossary id is
    * returned.
    */
   private Long                                                 I_FIELD;              // Ссылка на слово в глоссарии

    /**
     * Column names are unique within one table, so the name serves as the row key.
     */
    @Id
    @Column(name = "COLUMN_NAME", nullable = false, length = 30)
    public String getCOLUMN_NAME() {
        return COLUMN_NAME;
    }

    public void setCOLUMN_NAME(String val) {
        COLUMN_NAME = val;
    }

    @Column(name = "COMMENTS", nullable = true, length = 4000)
    public String getCOMMENTS() {
        return COMMENTS;
    }

    public void setCOMMENTS(String val) {
        COMMENTS = val;
    }

    @Column(name = "I_FIELD", nullable = true, length = 0)
    public Long getI_FIELD() {
        return I_FIELD;
    }

    public void setI_FIELD(Long val) {
        I_FIELD = val;
    }


}
