/*
 * Browse form for audited transactions. It binds an XXIDataSet of PAudTrn rows, newest first, to a
 * filterable table whose info bar counts and sums the marked rows. init first asks the server for
 * access through Access_Audit and closes the form if access is refused. Toolbar actions call
 * server procedures through ParamMap.execParallel, and their callbacks show messages, commit and
 * requery. The delete form and the init property "del" work together: when the table's focus
 * changes, a pending deletion is committed and the list reloaded.
 */
package ru.dorrara.fxaud.audtrn;

import java.sql.SQLException;
import java.time.format.DateTimeFormatter;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.geometry.Insets;
import javafx.scene.Cursor;
import javafx.scene.control.MenuItem;
import javafx.scene.layout.VBox;

import jersey.repackaged.com.google.common.collect.Iterators;

import ru.dorrara.bicomp.action.ActionPrint;
import ru.dorrara.bicomp.util.ParamMap;
import ru.dorrara.dataset.IDataSet;
import ru.dorrara.dataset.ISQLDataSet;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.aggr.AggrFuncEnum;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.db.expr.SQLExpressionException;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.ActionFactory;
import ru.dorrara.fx.form.Alerts;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.JInvFXBrowserController;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fx.form.action.IAction;
import ru.dorrara.fx.form.controls.JInvMenuButton;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTableColumnMoney;
import ru.dorrara.fx.form.controls.JInvTextField;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.fx.form.controls.dsbar.DSInfoBar;
import ru.dorrara.fx.form.controls.table.toolbar.AggregatorType;
import ru.dorrara.fxpdoc.action.ActionPrintMarkedList;
import ru.dorrara.fxpdoc.util.KostRep;
import ru.dorrara.icons.enums.FontAwesome;

public class ViewAudTrnController extends JInvFXBrowserController
{

    @FXML
    private JInvTable<PAudTrn> tbV_AU_TRN;
    @FXML
    private JInvToolBar toolBar;
    @FXML
    private JInvTextField CTRNPURP;
    @FXML
    private JInvTextField CTRNDEL_ARGUMENT;
    @FXML
    private JInvTableColumnMoney MTRNRSUM;
    @FXML
    private DSInfoBar tbV_AU_TRN$MARK;

    /**
     * The single dataset shared by the table, the adapter, the mark bar, the print actions and the
     * copy action.
     */
    private final XXIDataSet<PAudTrn> dsV_AU_TRN = new XXIDataSet();

    /**
     * DataSet
     * <p>
     */
    private void initDataSet() throws Exception
    {
        // Runs before DSFXAdapter.bind in init, so the dataset already has its context, row type
        // and ordering when it is bound.
        dsV_AU_TRN.setTaskContext(getTaskContext());
        dsV_AU_TRN.setRowClass(PAudTrn.class);
        // Orders by creation time, descending, so the most recent audit records come first.
        dsV_AU_TRN.setOrderBy("D_CREATE DESC");
    }

    /**
     * Чтение данных и настройка элементов управления при открытии формы
     * <p>
     */
    @Override
    protected void init() throws Exception
    {

        // Access counts only when Access_Audit returns "1". On refusal the form closes without
        // building the dataset or the toolbar.
        if (!getAccess())
        {
            Alerts.info(this, getBundleString("NO.ACCESS",getTaskContext().getUserName()));
            close();
        }
        else
        {
            setTitle(getBundleString("VIEW.TITLE"));

            VBox.setMargin(toolBar, new Insets(0, -5, 0, -5));

            initDataSet();

            // The filter is registered under "AUD_TRN" and "AUDIT".
            DSFXAdapter<PAudTrn> d = DSFXAdapter.bind(dsV_AU_TRN, tbV_AU_TRN, null, true);
            d.setEnableFilter(true, "AUD_TRN", "AUDIT");

            tbV_AU_TRN$MARK.init(d);
            // Both aggregators apply to marked rows only: the constant "1" counts them and
            // MTRNRSUM sums the amount.
            tbV_AU_TRN$MARK.addAggregator("1", AggrFuncEnum.COUNT, AggregatorType.MARK, null, null);
            tbV_AU_TRN$MARK.addAggregator("MTRNRSUM", AggrFuncEnum.SUM, AggregatorType.MARK, null, null);

            initToolBar();
            tbV_AU_TRN.setToolBar(toolBar);
            // Opens the edit dialog on the current row.
            tbV_AU_TRN.setAction(ActionFactory.ActionTypeEnum.VIEW, (e) ->
            {
                doOperation(AbstractBaseController.FormModeEnum.VM_EDIT);
            });

            // The text fields follow the current row's purpose and deletion-reason values.
            d.bindControl(CTRNPURP, "CTRNPURP");
            d.bindControl(CTRNDEL_ARGUMENT, "CTRNDEL_ARGUMENT");
            initFocusListener();
        }

    }

    private void initFocusListener()
    {

        // Обновляем таблицу транзакций после удаления
        tbV_AU_TRN.focusedProperty()
                .addListener((v, o, n) ->
                        {
                            // The listener fires on both focus gain and focus loss. Resetting
                            // "del" to "0" afterwards stops a second focus change from committing
                            // and requerying again.
                            if (getInitProperties().get("del") != null && getInitProperties().get("del").equals("1"))
                            {
                                try
                                {
                                    // If the commit fails, the error is shown and the list is
                                    // requeried anyway.
                                    getTaskContext().getConnection().commit();
                                }
                                catch (SQLException ex)
                                {
                                    handleException(ex);
                                }
                                doRefresh();
                                getInitProperties().put("del", "0");
                            }
                        }
                );

    }

    private void doRefresh()
    {
        tbV_AU_TRN.executeQuery();
    }

    private void doCopyOtl()
    {
        // An empty list does nothing.
        if (!dsV_AU_TRN.isEmpty())
        {
            // Iterators.size consumes the iterator. With no marks, the user must confirm before
            // the current row's two numbers go to dp.Append_FromAur. With marks, only the marker
            // ID is sent and auditing.For_Dp_Trn handles all marked rows in one call.
            if (Iterators.size(dsV_AU_TRN.getMarkedRowIterator(null)) == 0)
            {
                if (Alerts.yesNo(this, null, null, getBundleString("ASK_OTL_FIRST")))
                {
                    new ParamMap()
                            .add("inum", dsV_AU_TRN.getCurrentRow().getITRNNUM())
                            .add("ianum", dsV_AU_TRN.getCurrentRow().getITRNANUM())
                            .execParallel(this, "dp.Append_FromAur", this::onOtlFirst);
                }
            }
            else
            {
                new ParamMap()
                        .add("PMRK_ID", dsV_AU_TRN.getMarkerID())
                        .execParallel(this, "auditing.For_Dp_Trn", this::onOtlMany);
            }
        }
    }

    private void onOtlMany(ParamMap pm)
    {
        // Shows the procedure's PSTR text, then reloads the list.
        Alerts.info(this, null, null, pm.getString("PSTR"));
        doRefresh();
    }

    private void onOtlFirst(ParamMap pm)
    {
        // A pvr of 0 means success and is committed at once. Any other value shows verr.
        if (pm.getLong("pvr") == 0)
        {
            Alerts.info(this, null, null, getBundleString("ANS_OTL_YES"));
            getTaskContext().commit();
        }
        else
        {
            // The error is stored against the transaction that was sent, whose numbers pm still
            // holds, through mbunch.Put before committing.
            Alerts.error(this, null, null, pm.getString("verr"));
            new ParamMap()
                    .add("ITRNUM", pm.getLong("inum"))
                    .add("ITRNANUM", pm.getLong("ianum"))
                    .add("vErr", pm.getString("verr"))
                    .execParallel(this, "mbunch.Put", this::onOtlFirstMbu);
        }
    }

    /**
     * Commits only after mbunch.Put has finished.
     */
    private void onOtlFirstMbu(ParamMap pm)
    {
        getTaskContext().commit();
    }

    /**
     * Any result other than exactly "1" in output b, including an empty result after a handled
     * SQLExpressionException, refuses access.
     */
    private boolean getAccess()
    {
        ParamMap pm = new ParamMap();
        try
        {
            pm.exec(this, "Access_Audit");
        }
        catch (SQLExpressionException ex)
        {
            handleException(ex);
        }

        return "1".equals(pm.getString("b"));
    }

    /**
     * Панель инструментов.
     * <p>
     */
    private void initToolBar()
    {

        // Report type 590001 prints the marked list. The two menu items added next go in at
        // positions 0 and 1, so they appear above it.
        IAction a[] =
        {
                new ActionPrintMarkedList(590001L, dsV_AU_TRN, "AU_TRN")
        };

        JInvMenuButton mb = KostRep.newPrintMenuButton(a);

        MenuItem mi1 = new MenuItem(getBundleString("PRINT_2"));
        mi1.setOnAction(e -> onPrintDel(e));
        mb.getItems().add(0, mi1);

        MenuItem mi2 = new MenuItem(getBundleString("PRINT"));
        mi2.setOnAction(e -> onPrint(e));
        mb.getItems().add(1, mi2);

        toolBar.getItems().add(mb);
        toolBar.setStandartActions(ActionFactory.ActionTypeEnum.VIEW);

        // Копировать в отложенные 
        toolBar.getItems().add(ActionFactory.createButton(
                FontAwesome.fa_copy,
                "",
                e -> doCopyOtl(),
                getBundleString("COPYOTL")));

        // удаление транзакций
        ParamMap pm = new ParamMap();
        try
        {
            // Checked once, while the toolbar is built. The delete button is added only when
            // output b is "1".
            pm.exec(this, "auditing.ACCESS_DELETE");
        }
        catch (SQLExpressionException ex)
        {
            handleException(ex);
        }

        if ("1".equals(pm.getString("b")))
        {
            toolBar.getItems().add(ActionFactory.createButton(
                    FontAwesome.fa_remove,
                    "",
                    e -> doOperationDel(),
                    bundle.getString("DELTRN")));
        }

    }

    private void onPrintDel(ActionEvent act)
    {
        // Sends the dataset's temporary filter as pWhere. The procedure returns the date bounds
        // used by onEndPrintDel.
        new ParamMap()
                .add("pWhere", dsV_AU_TRN.getFilter(ISQLDataSet.FilterTypeEnum.TEMPORARY))
                .execParallel(this, "auditing.For_Print_590005", this::onEndPrintDel);
    }

    private void onEndPrintDel(ParamMap pm)
    {
        // Both pdmin and pdmax must be returned, because format is called on them directly. They
        // become day.month.four-digit-year strings as the two parameters of report 590005.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        String strPdmin = (pm.getLocalDate("pdmin")).format(formatter);
        String strPdmax = (pm.getLocalDate("pdmax")).format(formatter);

        ActionPrint actionPrint = new ActionPrint();
        actionPrint.setActionContext(getViewContext(), getTaskContext());
        actionPrint.getReportObject().setTypeID(590005L);
        actionPrint.getReportObject().setParam(new String[]
        {
                strPdmin, strPdmax
        });
        actionPrint.handle();
    }

    /**
     * Обработка печати
     * <p>
     */
    private void onPrint(ActionEvent act)
    {
        // Without a current row nothing prints.
        if (dsV_AU_TRN.getCurrentRow() != null)
        {
            String markid = null;
            String trnnum = null;
            String trnanum = null;
            // A marked current row sends only its mark ID, with both numbers null. An unmarked row
            // sends a null mark ID and its two numbers. Report 590000 receives them in that order.
            if (dsV_AU_TRN.getCurrentRow().isMark())
            {
                markid = dsV_AU_TRN.getCurrentRow().getMarkStringID();
            }
            else
            {
                trnnum = Long.toString(dsV_AU_TRN.getCurrentRow().getITRNNUM());
                trnanum = Long.toString(dsV_AU_TRN.getCurrentRow().getITRNANUM());
            }

            ActionPrint actionPrint = new ActionPrint();
            actionPrint.setActionContext(getViewContext(), getTaskContext());
            actionPrint.getReportObject().setTypeID(590000L);
            actionPrint.getReportObject().setParam(new String[]
            {
                    markid, trnnum, trnanum
            });
            actionPrint.handle();
        }
    }

    /**
     * Обработка операций с транзакцией.
     * <p>
     */
    private void doOperation(AbstractBaseController.FormModeEnum mode)
    {

        PAudTrn p = null;

        // VM_INS creates an empty row, and the edit, show and delete modes use the current row.
        // Any other mode leaves p null, so no form opens.
        switch (mode)
        {
            case VM_INS:
                p = new PAudTrn();
                break;
            case VM_EDIT:
            case VM_SHOW:
            case VM_DEL:
                p = dsV_AU_TRN.getCurrentRow();
                break;
        }

        if (p != null)
        {
            // The form gets this form's init properties, and its result comes back through
            // doFormResult.
            new FXFormLauncher(getTaskContext(), getViewContext(), EditAudTrnController.class)
                    .dataObject(p)
                    .dialogMode(mode)
                    .initProperties(getInitProperties())
                    .callback(this::doFormResult)
                    .modal(true)
                    .show();
        }

    }

    /**
     * Обработка результата редактирования аудита
     * <p>
     */
    private void doFormResult(AbstractBaseController.FormReturnEnum ok, JInvFXFormController<PAudTrn> dctl)
    {
        if (AbstractBaseController.FormReturnEnum.RET_OK == ok)
        {
            // On OK the dataset is updated in memory without a requery. VM_SHOW, or a form that
            // was not confirmed, changes nothing.
            switch (dctl.getFormMode())
            {
                case VM_INS:
                    dsV_AU_TRN.insertRow(dctl.getDataObject(), IDataSet.InsertRowModeEnum.AFTER_CURRENT, true);
                    break;
                case VM_EDIT:
                    dsV_AU_TRN.updateCurrentRow(dctl.getDataObject());
                    break;
                case VM_DEL:
                    dsV_AU_TRN.removeCurrentRow();
                    break;
            }
        }

        // Always runs. The focus change triggers the listener from initFocusListener, which
        // handles a pending "del".
        tbV_AU_TRN.requestFocus();

    }

    /**
     * Закрытие формы.
     * <p>
     */
    @FXML
    private void onExit(ActionEvent event)
    {
        close();
    }

    private void doOperationDel()
    {
        // The delete form opens non-modally and is given this form's init properties.
        new FXFormLauncher(getTaskContext(), getViewContext(), DelTrnController.class)
                .initProperties(getInitProperties())
                .callback(this::doFormResultDel)
                .show();
    }

    private void doFormResultDel(AbstractBaseController.FormReturnEnum ok, JInvFXFormController<PAudTrn> dctl)
    {
        // On OK the scene shows a wait cursor.
        if (AbstractBaseController.FormReturnEnum.RET_OK == ok)
        {
            getViewContext().getStage().getScene().setCursor(Cursor.WAIT);
        }
    }
}
