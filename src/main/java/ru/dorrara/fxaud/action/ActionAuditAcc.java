/*
 * Action that opens the customer and account audit form modally for one account. The no-argument
 * constructor supplies the shared icon, the account tooltip and an empty ActionAuditAccParam, then
 * installs defaultHandler. The second constructor also registers a consumer of that param object.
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
 * Действие "История изменений счета"<BR>
 *
 */
public class ActionAuditAcc extends ActionBiComp<ActionAuditAccParam, ActionAuditAccParam> {

    public ActionAuditAcc() {
        super(ActionAudit.getIconDescriptor(), ActionAudit.getTooltipAcc(), new ActionAuditAccParam());

        // The lambda defers to defaultHandler, which reads getActionObject only when the event
        // fires, so values set on the param after construction are the ones sent.
        super.setDefaultHandler(event -> defaultHandler(event));
    }

    public ActionAuditAcc(Consumer<ActionAuditAccParam> preCallback) {
        this();
        setActionPreCallback(preCallback);
	}

    private void defaultHandler(Event event) {

        // The form receives values under these upper-case keys; ActionAuditCus opens the same
        // controller with only ICUSNUM, so the key set decides which record is shown.
        Map<String, Object> map = new HashMap<>();
        map.put("CACCACC", getActionObject().getAcc());
        map.put("CACCCUR", getActionObject().getCur());
        map.put("IDSMR", getActionObject().getIDSmr());

        new FXFormLauncher<>(tc, vc, ViewAudCusController.class)
                .initProperties(map)
                .modal(true)
                .show();
    }

}
