/*
 * Plain holder for the account, currency and IDSmr strings that ActionAuditAcc copies into the
 * form parameters. The @Column annotations on the getters give the column names and lengths of 25,
 * 3 and 3 characters. The setters are final, so subclasses cannot override them.
 */
package ru.dorrara.fxaud.action;

import javax.persistence.Column;

/**
 * Параметры действие "История изменений счета"<BR>
 *
 */
public class ActionAuditAccParam {

	private String Acc;
	private String Cur;
	private String IDSmr;

    @Column(name = "Acc", length = 25)
    public String getAcc() {
        return Acc;
    }

    public final void setAcc(String Acc) {
        this.Acc = Acc;
    }

    @Column(name = "Cur", length = 3)
    public String getCur() {
        return Cur;
    }

    public final void setCur(String Cur) {
        this.Cur = Cur;
    }

    @Column(name = "IDSmr", length = 3)
    public String getIDSmr() {
        return IDSmr;
    }

    public final void setIDSmr(String IDSmr) {
        this.IDSmr = IDSmr;
    }

}
