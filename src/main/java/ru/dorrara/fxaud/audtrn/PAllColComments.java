/*
 * Row type for the column comments of table TRN. They are read by the named native query from
 * Oracle's ALL_COL_COMMENTS view for the owner returned by INDPACK.Get_Table_Owner('TRN', user),
 * leaving out ITRNNUM and ITRNANUM and sorted by column name. Each row also carries I_FIELD from
 * auditing.GET_ID_GLOSSARY, which EditAudTrnController uses as the key to its session dataset.
 */
package ru.dorrara.fxaud.audtrn;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

@Entity(name = "ru.dorrara.fxaud.audtrn.PAllColComments")
@NamedNativeQuery(
        name = "ru.dorrara.fxaud.audtrn.PAllColComments",
        query = "Select COLUMN_NAME, COMMENTS, auditing.GET_ID_GLOSSARY(COLUMN_NAME) I_FIELD " +
                "from ALL_COL_COMMENTS where owner = INDPACK.Get_Table_Owner('TRN',user) and  table_name = 'TRN' " +
                "and COLUMN_NAME not in ('ITRNNUM','ITRNANUM') " +
                "ORDER BY COLUMN_NAME"
)
public class PAllColComments implements Serializable {

    private String COLUMN_NAME;
    private String COMMENTS;
    private Long I_FIELD;

    /**
     * COLUMN_NAME is the id because the query covers one owner and one table, so each column name
     * appears only once.
     */
    @Id
    @Column(name = "COLUMN_NAME", nullable = false, length = 30)
    public String getCOLUMN_NAME() {
        return COLUMN_NAME;
    }

    public void setCOLUMN_NAME(String val) {
        COLUMN_NAME = val;
    }

    @Column(name = "COMMENTS", length = 4000)
    public String getCOMMENTS() {
        return COMMENTS;
    }

    public void setCOMMENTS(String val) {
        COMMENTS = val;
    }

    @Column(name = "I_FIELD", length = 0)
    public Long getI_FIELD() {
        return I_FIELD;
    }

    public void setI_FIELD(Long val) {
        I_FIELD = val;
    }

}
