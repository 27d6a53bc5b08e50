/*
 * Row type for the column comments of table VDC, read by a native query over ALL_COL_COMMENTS. The
 * query filters on the owner returned by INDPACK.Get_Table_Owner, leaves out IVDCNUM and IVDCANUM,
 * and sorts by column name.
 */
package ru.dorrara.fxaud.audvdc;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * I_FIELD is computed for each row by auditing.GET_ID_GLOSSARY from the column name, and
 * EditAudVdcController uses it to pick session rows.
 */
@Entity(name = "ru.dorrara.fxaud.audvdc.PAllColComments")
@NamedNativeQuery(
name = "ru.dorrara.fxaud.audvdc.PAllColComments",
query = "Select COLUMN_NAME, COMMENTS, auditing.GET_ID_GLOSSARY(COLUMN_NAME) I_FIELD " +
        "from ALL_COL_COMMENTS where owner = INDPACK.Get_Table_Owner('VDC',user) and table_name = 'VDC' and COLUMN_NAME not in ('IVDCNUM','IVDCANUM') ORDER BY COLUMN_NAME"
)

public class PAllColComments implements Serializable {

    private String COLUMN_NAME;
    private String COMMENTS;
    private Long I_FIELD;

    public PAllColComments() {
    }

    /**
     * The column name serves as the identity because the query restricts rows to one owner and one
     * table.
     */
    @Id
    @Column(name = "COLUMN_NAME", nullable = false, length = 0x1e)
    public String getCOLUMN_NAME() {
        return COLUMN_NAME;
    }

    public void setCOLUMN_NAME(String val) {
        COLUMN_NAME = val;
    }

    @Column(name = "COMMENTS", length = 0xfa0)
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
