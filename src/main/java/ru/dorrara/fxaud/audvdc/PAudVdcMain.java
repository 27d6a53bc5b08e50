/*
 * JavaFX application for auditing cash documents: main hands its arguments to launch, and
 * showMainWindow opens the entry form through showViewAudVdc with a new task context and an empty
 * map. showViewAudVdc is also a registered start method, so callers can pass their own parameters.
 * A value under key "0" selects one document and opens its edit form modally in VM_EDIT mode. With
 * no such key, the list browser opens.
 */
package ru.dorrara.fxaud.audvdc;

import java.util.Collections;
import java.util.Map;

import ru.dorrara.annotation.StartMethod;
import ru.dorrara.fx.app.BaseApp;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.tc.TaskContext;

public class PAudVdcMain extends BaseApp {
    /**
     * показ главного окна приложения
     */
    @Override
    protected void showMainWindow() {
        showViewAudVdc(getPrimaryViewContext(), new TaskContext(), Collections.EMPTY_MAP);
    }
    
    /**
     * идентификатор приложения
     */
    @Override
    public String getAppID() {
        return "XXI.PAudVdc";
    }    
    
    public static void main(String[] args) {
        launch(args);
    }
    
    /**
     * Показ формы просмотра аудита кассовых документов
     */
    @StartMethod(description = "Аудит кассовых документов")
    public static void showViewAudVdc(ViewContext viewContext, TaskContext taskContext, Map params){
        // When "0" is set, "0" and "1" must both be decimal strings, since both go through
        // Long.parseLong; for example "15" and "2" give document 15, 2.
        String vdcNum = (String) params.get("0");
        String vdcAnum = (String) params.get("1");
        if (params.get("0") != null) {
            PAudVdc vdc = new PAudVdc();
            vdc.setIVDCNUM(Long.parseLong(vdcNum));
            vdc.setIVDCANUM(Long.parseLong(vdcAnum));
            new FXFormLauncher(taskContext, viewContext, EditAudVdcController.class)
            .dataObject(vdc)
            .dialogMode(AbstractBaseController.FormModeEnum.VM_EDIT)
            .initProperties(params)
            .modal(true)
            .show();
   
        } else {
            new FXFormLauncher(taskContext, viewContext, ViewAudVdcController.class)
            .initProperties(params)
           .show();
            
        }
                    
    }
}
