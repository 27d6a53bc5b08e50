/*
 * Action that opens ViewAuListsController modally with the field id, the action id and a list
 * index computed from the field id. Its constructors follow the common audit-action pattern.
 */
package ru.dorrara.fxaud.action;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javafx.event.Event;

import ru.dorrara.bicomp.action.ActionBiComp;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fxaud.aulist.ViewAuListsController;

/**
 * Действие "Названия полей (аудит)"<BR>
 */

public class ActionAuditLists extends ActionBiComp<ActionAuditListsParam, ActionAuditListsParam> {

    public ActionAuditLists() {
        super(ActionAudit.getIconDescriptor(), ActionAudit.getTooltipLists(), new ActionAuditListsParam());
        super.setDefaultHandler(event -> defaultHandler(event));
    }

    public ActionAuditLists(Consumer<ActionAuditListsParam> preCallback) {
        this();
        setActionPreCallback(preCallback);
    }

    private void defaultHandler(Event event) {
        Map<String, Object> map = new HashMap<>();

        map.put("field_id", getActionObject().getField_Id());
        map.put("action_id", getActionObject().getAction_Id());
        // The list_id is the one-based position of the field id among four fixed ids, or 0 when
        // absent. For example, -1509 has indexOf 1, giving 2. An unknown id or a null id gives -1
        // + 1 = 0. Long.equals compares values, so boxed ids match.
        map.put("list_id", Arrays.asList(-1500L, -1509L, -1510L, -1511L).indexOf(getActionObject().getField_Id()) + 1L);

        new FXFormLauncher<>(tc, vc, ViewAuListsController.class)
                .initProperties(map)
                .modal(true)
                .show();
    }

}
