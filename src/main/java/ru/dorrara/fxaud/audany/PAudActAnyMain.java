/*
 * Starts the audit viewer for one record of any table. main launches the application,
 * showMainWindow opens the view with an empty map, and showViewAudActAny hands the parameter map
 * to an FXFormLauncher that shows the ViewAudActAnyController form.
 */
package ru.dorrara.fxaud.audany;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.dorrara.annotation.StartMethod;
import ru.dorrara.fx.app.BaseApp;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.tc.TaskContext;

/**
 * Точка входа для приложения
 */
public class PAudActAnyMain extends BaseApp
{
    /**
     * Keys of the parameter map; they match the parameter names used in the named queries.
     */
    public static final String I_NUM2 = "i_num2";
    public static final String I_NUM = "i_num";
    public static final String FIELD_NAME = "field_name";
    public static final String TABLE_NAME = "table_name";


    protected void showMainWindow()
    {      	
        showViewAudActAny(getPrimaryViewContext(), new TaskContext(), Collections.emptyMap());
    }
    @Override
    public String getAppID()
    {
        return "XXI.PAUDACTANY";
    }

    public static void main(String[] args)
    {
        launch(args);
    }

    @StartMethod(description = "Аудит произвольной таблицы")
    public static void showViewAudActAny(ViewContext vc, TaskContext tc, Map<String, Object> p)
    {
   	
        System.out.println("\n=============================== ");
    	System.out.println("\n table_name = "+p.get("table_name"));
        System.out.println("\n=============================== ");
       	//Тестовые данные
            if (p.get(PAudActAnyMain.TABLE_NAME) == null) {
         	   p = new HashMap<String, Object >();
         	   p.put(PAudActAnyMain.TABLE_NAME,"fc_supply");
         	   p.put(PAudActAnyMain.FIELD_NAME,"ID_SUPPLY");
             p.put(PAudActAnyMain.I_NUM,125484);
             p.put(PAudActAnyMain.I_NUM2,null);    }  

        
        new FXFormLauncher(tc, vc, ViewAudActAnyController.class).initProperties(p).show();
    }
}
