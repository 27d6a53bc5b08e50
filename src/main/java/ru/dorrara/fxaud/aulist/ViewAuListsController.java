/*
 * Shows the AU_LISTS rows that match one action_id and list_id in a browser table with a refresh
 * action. init picks the title and visible columns from list_id. initDataSet then sets the data
 * set's row class and filter, DSFXAdapter binds the data set to the table, and doRefresh runs the
 * query. doOperation and doFormResult open a modal form on the current row and apply its result
 * back to the same data set.
 */
package ru.dorrara.fxaud.aulist;

import javafx.fxml.FXML;

import ru.dorrara.bicomp.tablecolumn.JInvTableColumnAccountNum;
import ru.dorrara.bicomp.tablecolumn.JInvTableColumnBiComp;
import ru.dorrara.dataset.IDataSet;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.ActionFactory;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.JInvFXBrowserController;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTableColumn;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.meta.EntityMetadataFactory;
import ru.dorrara.meta.IEntityProperty;

public class ViewAuListsController extends JInvFXBrowserController
{
    /**
     * These are injected from the FXML by matching field names to element ids. The column fields
     * are kept so that init can remove or relabel them.
     */
    @FXML private JInvTable<PAuLists> AU_LISTS;
    @FXML private JInvToolBar         toolBar;
    @FXML private JInvTableColumnAccountNum<PAuLists, String> C_ACC;
    @FXML private JInvTableColumnBiComp<PAuLists, String> C_CUR;
    @FXML private JInvTableColumn<PAuLists, Long> I_NUM;


    /**
     * Holds the loaded rows and is the single data set behind both the table binding and the
     * insert, update and delete calls in doFormResult.
     */
    private final XXIDataSet<PAuLists> dsAU_LISTS = new XXIDataSet<>();

////////////////////////////////////////////////////////////////////////////////////////////////////
    private void initDataSet() throws Exception
    {
        dsAU_LISTS.setTaskContext(this.getTaskContext());
        dsAU_LISTS.setRowClass(PAuLists.class);
        // The filter takes both properties as parameters, e.g. action_id 116803589 and list_id 3
        // keep the rows with i_id=116803589 and i_list=3.
        dsAU_LISTS.setWherePredicat("i_id=:action_id and i_list=:list_id");
        // The parameter values are set here, before the first executeQuery at the end of init, so
        // the very first load already uses them.
        dsAU_LISTS.set("action_id", getInitProperties().get("action_id"));
        dsAU_LISTS.set("list_id", getInitProperties().get("list_id"));
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override protected void init() throws Exception
    {
        // list_id must be in the init properties because its toString is called directly;
        // PAuListsMain always puts it.
        if (getInitProperties().get("list_id").toString().equals("1"))
        {
            setTitle(getBundleString("VIEW.TITLE1"));
            // Lists 1 and 2 hide the account and currency columns, list 4 hides the number and
            // account columns, and list 3 keeps all three.
            AU_LISTS.getColumns().remove(C_CUR);
            AU_LISTS.getColumns().remove(C_ACC);
        }
        else if (getInitProperties().get("list_id").toString().equals("2"))
        {
            setTitle(getBundleString("VIEW.TITLE2"));
            AU_LISTS.getColumns().remove(C_CUR);
            AU_LISTS.getColumns().remove(C_ACC);
            I_NUM.setText(getBundleString("I_NUM1"));
        }
        else if (getInitProperties().get("list_id").toString().equals("3"))
            setTitle(getBundleString("VIEW.TITLE3"));
        else if (getInitProperties().get("list_id").toString().equals("4"))
        {
            setTitle(getBundleString("VIEW.TITLE4"));
            AU_LISTS.getColumns().remove(I_NUM);
            AU_LISTS.getColumns().remove(C_ACC);
        }
        else setTitle(getBundleString("VIEW.TITLE0"));
        // The data set is configured before it is bound to the table and before the first query in
        // this method.
        initDataSet();
        DSFXAdapter<PAuLists> dsfx = DSFXAdapter.bind(dsAU_LISTS, AU_LISTS, null, false);
        dsfx.setEnableFilter(true);

////////////////////////////////////////////////////////////////////////////////////////////////////
        initToolBar();
        AU_LISTS.setToolBar(toolBar);
        // Registers doRefresh as the table's REFRESH action, the same action type that initToolBar
        // gave the toolbar.
        AU_LISTS.setAction(ActionFactory.ActionTypeEnum.REFRESH, event -> doRefresh());
        doRefresh();
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
    private void doRefresh()
    {
        AU_LISTS.executeQuery();
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
    private void initToolBar()
    {
        toolBar.setStandartActions(ActionFactory.ActionTypeEnum.REFRESH);
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
    private void doOperation(AbstractBaseController.FormModeEnum mode)
    {
        // VM_INS starts from an empty row, VM_NONE copies the current row into an insert, and
        // VM_EDIT, VM_SHOW and VM_DEL pass the current row itself. Any other mode leaves p null
        // and opens nothing.
        PAuLists p = null;
        switch (mode)
        {
        case VM_INS:
            p = new PAuLists();
            break;
        case VM_NONE:
            // copy the current row into a new record
            if (dsAU_LISTS.getCurrentRow() == null)
                return;
            mode = AbstractBaseController.FormModeEnum.VM_INS;
            p = new PAuLists();
            // Copies every persistent property that is not the id, so the copy leaves ROWID unset
            // for the database to assign on insert.
            for (IEntityProperty<PAuLists, ?> ep : EntityMetadataFactory.getEntityMetaData(PAuLists.class).getPropertiesMap().values())
            {
                if (!ep.isTransient() && !ep.isId())
                    ((IEntityProperty) ep).invokeSetter(p, ep.invokeGetter(dsAU_LISTS.getCurrentRow()));
            }
            break;
        case VM_EDIT:
        case VM_SHOW:
        case VM_DEL:
            p = dsAU_LISTS.getCurrentRow();
            break;
        }

        if (p != null)
        {
            // The dialog receives the same init properties, so its list_id and action_id match
            // this browser's.
            new FXFormLauncher(this, ViewAuListsController.class)
                    .dataObject(p).dialogMode(mode).initProperties(getInitProperties()).doModal();
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
    private void doFormResult(AbstractBaseController.FormReturnEnum ok, JInvFXFormController<PAuLists> dctl)
    {
        // Only an OK result changes the data set, choosing insert, update or delete by the mode
        // the dialog ran in. Focus returns to the table in every case.
        if (AbstractBaseController.FormReturnEnum.RET_OK == ok)
        {
            switch (dctl.getFormMode())
            {
            case VM_INS:
                dsAU_LISTS.insertRow(dctl.getDataObject(), IDataSet.InsertRowModeEnum.AFTER_CURRENT, true);
                break;
            case VM_EDIT:
                dsAU_LISTS.updateCurrentRow(dctl.getDataObject());
                break;
            case VM_DEL:
                dsAU_LISTS.removeCurrentRow();
                break;
            }
        }

        AU_LISTS.requestFocus();
    }
}
