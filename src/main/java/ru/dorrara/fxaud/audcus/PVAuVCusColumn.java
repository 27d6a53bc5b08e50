/*
 * Maps each row of the V_AU_VCUS_COLUMN native query to a serializable entity holding a column
 * name, its comments and a numeric ID_FIELD computed per row by AUDITING.GET_ID_GLOSSARY; the
 * persistence provider fills the fields through the annotated getters and the setters.
 */
package ru.dorrara.fxaud.audcus;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedNativeQuery;

/**
 * The entity and query names use the ru.dorrara.fxpdoc.auview prefix, not this class's package,
 * so lookups must use that exact string.
 */
@Entity(name = "ru.dorrara.fxpdoc.auview.PVAuVCusColumn")

@NamedNativeQuery(

        name = "ru.dorrara.fxpdoc.auview.PVAuVCusColumn",

        query = "SELECT COLUMN_NAME, COMMENTS," +

                " AUDITING.GET_ID_GLOSSARY (COLUMN_NAME,'NO') AS ID_FIELD" +

                " FROM V_AU_VCUS_COLUMN ORDER BY COLUMN_NAME")

public class PVAuVCusColumn implements Serializable{

    private static final long serialVersionUID = 1L;

    private String COLUMN_NAME;

    private String COMMENTS;

    /**
     * Comes from a database function call in the query rather than a stored column, so it is
     * populated when rows are read through the named query.
     */
    private Long ID_FIELD;

    /**
     * Mapping annotations sit on the getters, so access is by property; COLUMN_NAME is the
     * identity, so rows sharing a name are treated as one entity.
     */
    @Id

    @Column(name=("COLUMN_NAME"))

    public String getCOLUMN_NAME() {

        return COLUMN_NAME;

    }



    public void setCOLUMN_NAME(String val) {

        COLUMN_NAME = val;

    }



    @Column(name=("COMMENTS"), length=4000)

    public String getCOMMENTS() {

        return COMMENTS;

    }



    public void setCOMMENTS(String val) {

        COMMENTS = val;

    }



    @Column(name=("ID_FIELD"))

    public Long getID_FIELD() {

        return ID_FIELD;

    }



    public void setID_FIELD(Long val) {

        ID_FIELD = val;

    }

}
