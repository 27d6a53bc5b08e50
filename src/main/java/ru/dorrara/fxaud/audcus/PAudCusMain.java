/*
 * Starts the customer audit form as a standalone application and opens it as a modal window,
 * passing a fixed account, currency and IDSMR as initial properties.
 */
package ru.dorrara.fxaud.audcus;

import java.util.HashMap;
import java.util.Map;

import ru.dorrara.annotation.StartMethod;
import ru.dorrara.fx.app.BaseApp;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.tc.TaskContext;

/**
 * Основной класс приложения
 */
public class PAudCusMain extends BaseApp
{
    @Override
    protected void showMainWindow()
    {
        // The keys match the PAudCus column names, and the form receives this map through
        // initProperties.
        Map<String, Object> map = new HashMap<>();
        map.put("CACCACC", "40702810400000000000");
        map.put("CACCCUR", "RUR");
        map.put("IDSMR", "1");

        showViewAudCus(getPrimaryViewContext(), new TaskContext(), map);
    }

    @Override
    public String getAppID()
    {
        return "XXI.PAUDCUS";
    }

    public static void main(String[] args)
    {
        launch(args);
    }

    @StartMethod(description = "Аудит клиентов и счетов")
    public static void showViewAudCus(ViewContext vc, TaskContext tc, Map<String, Object> map)
    {

        new FXFormLauncher(tc, vc, ViewAudCusController.class)
                .initProperties(map).modal(true)
                .show();
    }
}
