/*
 * Maps rows of the AU_LISTS table to a serializable JPA entity whose mapping sits on the getters,
 * so the provider reads and writes values through the accessor pairs rather than the fields. Each
 * row is identified by the database ROWID, while I_ID and I_LIST are the two required columns that
 * the browser filters on; I_NUM, C_ACC and C_CUR are optional.
 */
package ru.dorrara.fxaud.aulist;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The entity name is the fully qualified class name, so JPQL queries must refer to the entity by
 * that string rather than by the simple class name.
 */
@Entity(name = "ru.dorrara.fxaud.aulist.PAuLists")
@Table(name = "AU_LISTS")
public class PAuLists implements Serializable
{
    private static final long serialVersionUID = 13022020073146L;
    /**
     * The trailing notes record column nullability, but the mapping is taken from the getter
     * annotations below, not from these fields.
     */
    private Long   I_ID;                    // I_ID                                DEFAULT NOT NULL
    private Long   I_LIST;                  // I_LIST                              DEFAULT NOT NULL
    private Long   I_NUM;                   // I_NUM                               DEFAULT NULL
    private String C_ACC;                   // C_ACC                               DEFAULT NULL
    private String C_CUR;                   // C_CUR                               DEFAULT NULL
    private String ROWID;                   // ROWID                               DEFAULT NOT NULL



    @Column(name = "I_ID", nullable = false, length = 38)
    public Long getI_ID()                   { return I_ID;                    }
    public void setI_ID(Long val)           { this.I_ID = val;                }

    @Column(name = "I_LIST",nullable = false, length = 3)
    public Long getI_LIST()                 { return I_LIST;                  }
    public void setI_LIST(Long val)         { this.I_LIST = val;              }

    @Column(name = "I_NUM", length = 5)
    public Long getI_NUM()                  { return I_NUM;                   }
    public void setI_NUM(Long val)          { this.I_NUM = val;               }

    @Column(name = "C_ACC", length = 25)
    public String getC_ACC()                { return C_ACC;                   }
    public void setC_ACC(String val)        { this.C_ACC = val;               }

    @Column(name = "C_CUR", length = 3)
    public String getC_CUR()                { return C_CUR;                   }
    public void setC_CUR(String val)        { this.C_CUR = val;               }

    /**
     * ROWID is the identifier but is left out of INSERT and UPDATE statements, so a new row gets
     * it only from the database and the setter matters only when rows are loaded.
     */
    @Id
    @Column(name = "ROWID", nullable = false, insertable = false, updatable = false)
    public String getROWID()                { return ROWID;                   }
    public void setROWID(String val)        { this.ROWID = val;               }


}
