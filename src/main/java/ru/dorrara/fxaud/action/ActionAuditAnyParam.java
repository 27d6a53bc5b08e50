/*
 * Holder for the table name, field name and two Long keys that identify the record whose history
 * ActionAuditAny shows. Each getter carries a @Column name equal to its field. Because the keys
 * are Long wrappers, they stay null until they are set.
 */
package ru.dorrara.fxaud.action;

import javax.persistence.Column;

/**
 * Параметры действия "История изменений (аудит)"<BR>
 *
 */
public class ActionAuditAnyParam {

    private String table_name;
    private String field_name;
    private Long i_num;
    private Long i_num2;


    @Column(name = "table_name")
    public String getTable_Name() {
        return table_name;
    }

    public void setTable_Name(String table_name) {
        this.table_name = table_name;
    }

    @Column(name = "field_name")
    public String getField_Name() {
        return field_name;
    }

    public void setField_Name(String field_name) {
        this.field_name = field_name;
    }

    @Column(name = "i_num")
    public Long getI_Num() {
        return i_num;
    }

    public void setI_Num(Long i_num) {
        this.i_num = i_num;
    }

    @Column(name = "i_num2")
    public Long getI_Num2() {
        return i_num2;
    }

    public void setI_Num2(Long i_num2) {
        this.i_num2 = i_num2;
    }

}
