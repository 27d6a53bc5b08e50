/*
 * Starts the audit browser for the AU_LISTS table. The application's main window and the annotated
 * start method both go through showViewAuLists, which turns a field_id into a list_id and opens
 * ViewAuListsController with the resulting property map. The controller reads action_id and
 * list_id from that map, so both keys must be present when it is launched.
 */
package ru.dorrara.fxaud.aulist;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.dorrara.annotation.StartMethod;
import ru.dorrara.fx.app.BaseApp;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.tc.TaskContext;

/** Главное окно приложения
 *
 */

public class PAuListsMain extends BaseApp
{
    public static final String ACTION_ID = "action_id";
    public static final String FIELD_ID  = "field_id";
    public static final String LIST_ID   = "list_id";
////////////////////////////////////////////////////////////////////////////////////////////////////
    protected void  showMainWindow()
    {
        // An empty map has no field_id, so the start method replaces it with its default
        // properties instead of writing into the immutable empty map.
        showViewAuLists(getPrimaryViewContext(), new TaskContext(), Collections.emptyMap());
    }

    @Override public String getAppID()
    {
        return "XXI.PAULISTS";
    }

    public static void main(String[] args)
    {
        launch(args);
    }

    @StartMethod(description = "Аудит произвольной таблицы AU_LIST")
    public static void showViewAuLists(ViewContext vc, TaskContext tc, Map<String, Object> map)
    {
        System.out.println("\n=============================== ");
        System.out.println(map.get(FIELD_ID));
        System.out.println("\n=============================== ");
        // field_id is compared by its string form, so an Integer -1509 and the string "-1509" both
        // give list_id 2. Any unmatched value gives list_id 0, which the controller shows with its
        // default title and all columns.
        if (map.get(FIELD_ID) == null)
        {
            map = new HashMap<>();
            map.put(ACTION_ID, 116803589);
            map.put(FIELD_ID, -1510);
            map.put(LIST_ID, 3);
        }
        else if (map.get(FIELD_ID).toString().equals("-1500"))
            map.put(LIST_ID, 1);
        else if (map.get(FIELD_ID).toString().equals("-1509"))
            map.put(LIST_ID, 2);
        else if (map.get(FIELD_ID).toString().equals("-1510"))
            map.put(LIST_ID, 3);
        else if (map.get(FIELD_ID).toString().equals("-1511"))
            map.put(LIST_ID, 4);
        else  map.put(LIST_ID, 0);
        new FXFormLauncher(tc, vc, ViewAuListsController.class).initProperties(map).show();
    }

}
