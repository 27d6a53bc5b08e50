/*
 * Action that shows the posting audit view for one posting. Unlike the other actions, it calls
 * PAudTrnMain.showViewAudTrn directly instead of going through FXFormLauncher. It passes the
 * number and sub-number from the param's TrnId.
 */
package ru.dorrara.fxaud.action;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import javafx.event.Event;

import ru.dorrara.bicomp.action.ActionBiComp;
import ru.dorrara.bicomp.util.TrnId;
import ru.dorrara.fxaud.audtrn.PAudTrnMain;

/**
 * Действие "История изменений проводки"<BR>
 *
 */
public class ActionAuditTrn extends ActionBiComp<ActionAuditTrnParam, ActionAuditTrnParam> {

    public ActionAuditTrn() {
        super(ActionAudit.getIconDescriptor(), ActionAudit.getTooltipTrn(), new ActionAuditTrnParam());

        super.setDefaultHandler(event -> defaultHandler(event));
    }

    public ActionAuditTrn(Consumer<ActionAuditTrnParam> preCallback) {
        this();
        setActionPreCallback(preCallback);
	}

    private void defaultHandler(Event event) {

        Map<String, Object> map = new HashMap<>();
        TrnId p = getActionObject().getTrnId();
        // Without a TrnId the view is still opened, with an empty map.
        if(p!=null) {
            // номер и подномер проводки передаются позиционными ключами
            map.put("0", Objects.toString(p.getNum(), null));
            map.put("1", Objects.toString(p.getANum(), null));
        }
        PAudTrnMain.showViewAudTrn(vc, tc, map);

    }

}
