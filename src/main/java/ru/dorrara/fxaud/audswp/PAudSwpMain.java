/*
 * Entry point and start method for the outgoing-transfer audit. main launches the application, and
 * showMainWindow passes an empty map to showViewAudSwp, which opens the list form. When another
 * caller passes a map with key "0", a modal edit form opens for that transfer instead.
 */
package ru.dorrara.fxaud.audswp;

import java.util.Collections;
import java.util.Map;

import ru.dorrara.annotation.StartMethod;
import ru.dorrara.fx.app.BaseApp;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.tc.TaskContext;

/**
 * Тестирование отображения детальной информации об операции
 */
public class PAudSwpMain extends BaseApp {
    protected void showMainWindow() {
        showViewAudSwp(getPrimaryViewContext(), new TaskContext(), Collections.EMPTY_MAP);
    }

    public String getAppID() {
        return "XXI.PAudSwp";
    }

    public static void main(String[] args) {
        launch(args);
    }

    @StartMethod(description = "Аудит исходящих переводов")
    public static void showViewAudSwp( ViewContext vc, TaskContext tc, Map m) {
        // The value under "0" is cast to String, so a non-String value throws ClassCastException.
        String swpId = (String)m.get("0");
        if (m.get("0") != null) {       
            //редактирование выделенной записи  
            PAudSwp p = new PAudSwp();
            // For example, "12345" becomes 12345L. Text that is not a decimal long throws
            // NumberFormatException before any form opens.
            p.setISWP_ID(Long.parseLong(swpId));
            new FXFormLauncher(tc, vc, EditAudSwpController.class)
               .dataObject(p)
               .dialogMode(AbstractBaseController.FormModeEnum.VM_EDIT)
               .initProperties(m)
               .modal(true)
               .show();
        } else {
           // With no "0" key, the list form opens without a data object.
           new FXFormLauncher(tc, vc, ViewAudSwpController.class)
               .initProperties(m)
               .show();
        }
    }

}
