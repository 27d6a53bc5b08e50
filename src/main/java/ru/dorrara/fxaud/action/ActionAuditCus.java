/*
 * Action that opens the same ViewAudCusController form as ActionAuditAcc modally, but for a
 * customer. It passes only the customer number, under ICUSNUM, and uses the customer tooltip.
 */
package ru.dorrara.fxaud.action;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javafx.event.Event;

import ru.dorrara.bicomp.action.ActionBiComp;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fxaud.audcus.ViewAudCusController;

/**
 * Действие "История изменений клиента"<BR>
 *
 */
public class ActionAuditCus extends ActionBiComp<ActionAuditCusParam, ActionAuditCusParam> {

    public ActionAuditCus() {
        super(ActionAudit.getIconDescriptor(), ActionAudit.getTooltipCus(), new ActionAuditCusParam());

        super.setDefaultHandler(event -> defaultHandler(event));
    }

    public ActionAuditCus(Consumer<ActionAuditCusParam> preCallback) {
        this();
        setActionPreCallback(preCallback);
	}

    private void defaultHandler(Event event) {

        Map<String, Object> map = new HashMap<>();
        // A null customer number is still sent as a null value under ICUSNUM.
        map.put("ICUSNUM", getActionObject().getCusNum());

        new FXFormLauncher<>(tc, vc, ViewAudCusController.class)
                .initProperties(map)
                .modal(true)
                .show();
    }

}
