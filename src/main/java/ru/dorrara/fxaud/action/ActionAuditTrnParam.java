/*
 * Holds the TrnId of the posting whose history ActionAuditTrn shows; when it is null, that action
 * sends no keys.
 */
package ru.dorrara.fxaud.action;

import javax.persistence.Column;

import ru.dorrara.bicomp.util.TrnId;

/**
 * Параметры действие "История изменений проводки"<BR>
 *
 */
public class ActionAuditTrnParam {

	private TrnId trnId;

    @Column(name = "TrnId")
    public TrnId getTrnId() {
		return trnId;
    }

	public void setTrnId(TrnId trnId) {
		this.trnId = trnId;
	}

}
