/*
 * Action that opens the any-table audit form modally for one record. It passes the table name, the
 * field name and two numeric keys taken from its ActionAuditAnyParam. Construction follows the
 * same pattern as the other audit actions: the shared icon, the "any" tooltip and an empty param
 * object, plus an optional consumer of that param.
 */
package ru.dorrara.fxaud.action;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import javafx.event.Event;

import ru.dorrara.bicomp.action.ActionBiComp;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fxaud.audany.ViewAudActAnyController;

/**
 * Действие "История изменений (аудит)"<BR>
 *
 */
public class ActionAuditAny extends ActionBiComp<ActionAuditAnyParam, ActionAuditAnyParam> {

    public ActionAuditAny() {
        super(ActionAudit.getIconDescriptor(), ActionAudit.getTooltipAny(), new ActionAuditAnyParam());

        super.setDefaultHandler(event -> defaultHandler(event));
    }

    public ActionAuditAny(Consumer<ActionAuditAnyParam> preCallback) {
        this();
        setActionPreCallback(preCallback);
	}

    private void defaultHandler(Event event) {

        // Unset param fields are still put, as null values, because HashMap allows null values;
        // the form therefore always receives all four keys.
        Map<String, Object> map = new HashMap<>();
        map.put("table_name", getActionObject().getTable_Name());
        map.put("field_name", getActionObject().getField_Name());
        map.put("i_num", getActionObject().getI_Num());
        map.put("i_num2", getActionObject().getI_Num2());

        // modal(true) is applied before show, so the calling window waits until the audit form is
        // closed.
        new FXFormLauncher<>(tc, vc, ViewAudActAnyController.class)
                .initProperties(map)
                .modal(true)
                .show();
    }

}
