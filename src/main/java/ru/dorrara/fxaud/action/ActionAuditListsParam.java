/*
 * Holder for the field, action and list ids of an audit field-name lookup; each getter carries a
 * @Column name. ActionAuditLists reads the field and action ids and computes the list id itself
 * from the field id.
 */
package ru.dorrara.fxaud.action;

import javax.persistence.Column;

/**
 * Параметры действий "Названия полей (аудит)"<BR>
 */

public class ActionAuditListsParam {
    private Long field_id;
    private Long action_id;
    private Long list_id;


    @Column(name = "field_id")
    public Long getField_Id() {
        return field_id;
    }
    public void setField_Id(Long field_id) {
        this.field_id = field_id;
    }

    @Column(name = "action_id")
    public Long getAction_Id(){ return action_id; }
    public void setAction_Id(Long action_id){this.action_id = action_id;}

    @Column(name = "list_id")
    public Long getList_Id(){return list_id;}
    public void setList_Id(Long list_id){this.list_id=list_id;}
}
