/*
 * Start-up application for the transaction audit. On launch it calls showViewAudTrn with empty
 * parameters, which opens the transaction list. Another caller can pass the keys "0" and "1"
 * instead, and then it opens the edit form for that one transaction.
 */
package ru.dorrara.fxaud.audtrn;

import java.util.Collections;
import java.util.Map;

import ru.dorrara.annotation.StartMethod;
import ru.dorrara.fx.app.BaseApp;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.tc.TaskContext;

public class PAudTrnMain extends BaseApp
{

    @Override
    protected void showMainWindow()
    {
        // An empty map leaves key "0" absent, so the list form opens.
        showViewAudTrn(getPrimaryViewContext(), new TaskContext(), Collections.EMPTY_MAP);
    }

    @Override
    public String getAppID()
    {
        return "XXI.PAudTrn";
    }

    public static void main(String[] args)
    {
        launch(args);
    }

    /**
     * Аудит проводки: форма проводки, если она задана, иначе список
     * @param viewContext
     * @param taskContext
     * @param params: 0 - itrnnum, 1 - itrnanum
     */
    @StartMethod(description = "Аудит таблицы проводок")
    public static void showViewAudTrn(ViewContext viewContext, TaskContext taskContext, Map params)
    {
        // Both values are read as strings, and both must hold numbers when "0" is present. Only
        // "0" is checked, so a missing "1" makes Long.parseLong(null) throw NumberFormatException.
        String trnNum = (String) params.get("0");
        String trnAnum = (String) params.get("1");

        if (params.get("0") != null)
        {
            // The object carries only the two transaction numbers, which is enough for the edit
            // form to locate the record.
            PAudTrn trn = new PAudTrn();
            trn.setITRNNUM(Long.parseLong(trnNum));
            trn.setITRNANUM(Long.parseLong(trnAnum));

            new FXFormLauncher(taskContext, viewContext, EditAudTrnController.class)
                    .dataObject(trn)
                    .dialogMode(AbstractBaseController.FormModeEnum.VM_EDIT)
                    .initProperties(params)
                    .modal(true)
                    .show();
        }
        else
        {
            // Without a transaction number the browse list opens non-modally, with the same
            // parameters as its init properties.
            new FXFormLauncher(taskContext, viewContext, ViewAudTrnController.class)
                    .initProperties(params)
                    .show();
        }
    }

}
