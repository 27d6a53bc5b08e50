/*
 * Holds the customer number that ActionAuditCus sends to the audit form; it stays null until it is
 * set.
 */
package ru.dorrara.fxaud.action;

import javax.persistence.Column;

/**
 * Параметры действие "История изменений клиента"<BR>
 *
 */
public class ActionAuditCusParam {

    private Long cusNum;

    @Column(name = "CusNum")
    public Long getCusNum() {
        return cusNum;
    }

    public void setCusNum(Long cusNum) {
        this.cusNum = cusNum;
    }

}
