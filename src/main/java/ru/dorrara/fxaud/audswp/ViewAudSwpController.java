/*
 * Shows audit transaction rows in a table backed by a dataset, with text areas bound to long text
 * fields of the current row, and opens child forms to view a row or to delete transactions. init
 * first asks the database whether the user may audit. If so, it configures the dataset, binds it
 * to the table, the mark bar and the text areas, builds the toolbar, and adds a table focus
 * listener. The init properties map is passed to both child forms and is read back by the focus
 * listener. When its "del" entry is "1", the listener commits, requeries and resets the cursor.
 */
package ru.dorrara.fxaud.audswp;

import java.sql.SQLException;

import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.geometry.Insets;
import javafx.scene.Cursor;
import javafx.scene.layout.VBox;

import ru.dorrara.bicomp.action.ActionPrint;
import ru.dorrara.bicomp.util.ParamMap;
import ru.dorrara.dataset.DataSetException;
import ru.dorrara.dataset.IDataSet;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.aggr.AggrFuncEnum;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.db.expr.SQLExpressionException;
import ru.dorrara.fx.form.ActionFactory;
import ru.dorrara.fx.form.Alerts;
import ru.dorrara.fx.form.FXFormLauncher;
import ru.dorrara.fx.form.JInvFXBrowserController;
import ru.dorrara.fx.form.JInvFXFormController;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTextArea;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.fx.form.controls.dsbar.DSInfoBar;
import ru.dorrara.fx.form.controls.table.toolbar.AggregatorType;
import ru.dorrara.icons.enums.FontAwesome;

public class ViewAudSwpController extends JInvFXBrowserController {

    @FXML
    private JInvTable<PAudSwp> tbV_AU_SWP;              // Транзации (табличная часть)
    @FXML
    private JInvToolBar toolBar;

    @FXML
    private JInvTextArea CSWP_PURP;                     // Примечание к транзакции

    @FXML
    private JInvTextArea CSWP_CLIENT_NAME;              // Получатель или Получатель, код поставки

    @FXML
    private JInvTextArea CSWP_NAME;                     // Получатель или Получатель кредитного обязательства или Получатель средств, код поставки

    @FXML
    private JInvTextArea CSWP_ORD_NAME_CLIENT;          // Наименование клиента-отправителя

    @FXML
    private JInvTextArea CSWP_ORD_NAME;                 // Плательщик- клиент Наименование

    @FXML
    private JInvTextArea CSWP_BANK;                     // Банк получателя

    @FXML
    private JInvTextArea CSWP_CUSTOMER;                 // Получатель  или Получатель кредитного обязательства или Получатель средств, код поставки клиента

    @FXML
    private JInvTextArea CSWP_PRIM;                     // Примечание

    /**
     * Shows a count of marked rows once init attaches it to the adapter.
     */
    @FXML
    private DSInfoBar tbV_AU_SWP$MARK;

    /**
     * The form's only dataset; initDataSet sets its context, row class, ordering and predicate
     * before init binds it to the table.
     */
    private final XXIDataSet<PAudSwp> dsV_AU_SWP = new XXIDataSet();

    /**
     * Needs the task context to be available; the row class is set before binding so rows are read
     * as PAudSwp.
     */
    private void initDataSet() throws Exception {

        dsV_AU_SWP.setTaskContext(this.getTaskContext());
        dsV_AU_SWP.setRowClass(PAudSwp.class);

        // Сортировка и фильтрация строк в наборе данных
        dsV_AU_SWP.setOrderBy("D_CREATE desc");

        // Без полного доступа к счетам показываются только транзакции по доступным счетам
        ParamMap m = new ParamMap();

        // A failing procedure call is handled here and does not abort init; the map is then read
        // as if the call returned no "1".
        try {
            m.exec(this, "auditing.ACCESS_FULL_ACC");
        } catch (SQLExpressionException ex) {
            this.handleException(ex);
        }

        System.out.println("\n\n================= ");

        // Only an explicit "1" shows all rows. Any other result, including none after a handled
        // exception, limits rows to accounts listed in xaccd.
        if (!("1").equals(m.getString("b"))) {
            System.out.println("\n\n======1=========== ");
            // Matches the account and currency as a pair, so a row shows only if both values
            // appear together in one xaccd row.
            dsV_AU_SWP.setWherePredicat("(( CSWP_ACC,CSWP_CUR ) IN ( select caccacc, cacccur from xaccd))");
        }

    }

    /*
        Вначале проверка прав доступа, затем первоначальная инициализация набора данных
     */
    @Override
    protected void init() throws Exception {

        // Without audit access the form closes before the dataset, bindings or toolbar are set up.
        if (!getAccess()) {
            Alerts.info(this, getBundleString("NO.ACCESS", getTaskContext().getUserName()));
            this.close();
        } else {
            setTitle(getBundleString("VIEW.TITLE"));
            // The negative left and right margins pull the toolbar 5 units outward on each side.
            VBox.setMargin(toolBar, new Insets(0.0, -5.0, 0.0, -5.0));

            initDataSet();
            DSFXAdapter<PAudSwp> d = DSFXAdapter.bind(dsV_AU_SWP, tbV_AU_SWP, null, true);

            // The bar is initialised after binding because it needs the adapter; the aggregator
            // counts rows of the MARK type.
            tbV_AU_SWP$MARK.init(d);
            tbV_AU_SWP$MARK.addAggregator("1", AggrFuncEnum.COUNT, AggregatorType.MARK, null, null);

            // Включение механизма свободной фильтрации строк в таблице
            d.setEnableFilter(true, "AUD_SWP", "AU_SWP");

            // Назначение действий на события
            // Определение кнопок, отображаемых на панели
            initToolBar();
            // initToolBar has already filled the toolbar, so the delete button is present only
            // when allowed.
            tbV_AU_SWP.setToolBar(toolBar);
            // Задание метода, вызываемого при выборе кнопки "Просмотр"
            tbV_AU_SWP.setAction(ActionFactory.ActionTypeEnum.VIEW, (event) -> doOperation(FormModeEnum.VM_EDIT));

            // Привязка JavaFX компонент к свойствам текущей записи набора данных
            d.bindControl(CSWP_PURP, "CSWP_PURP");
            d.bindControl(CSWP_CLIENT_NAME, "CSWP_CLIENT_NAME");
            d.bindControl(CSWP_NAME, "CSWP_NAME");
            d.bindControl(CSWP_ORD_NAME_CLIENT, "CSWP_ORD_NAME_CLIENT");
            d.bindControl(CSWP_ORD_NAME, "CSWP_ORD_NAME");
            d.bindControl(CSWP_BANK, "CSWP_BANK");
            d.bindControl(CSWP_CUSTOMER, "CSWP_CUSTOMER");
            d.bindControl(CSWP_PRIM, "CSWP_PRIM");

            initFocusListener();
        }

    }

    private void initFocusListener() {
        // The listener runs on every focus change, gaining or losing, because newValue is not
        // checked. The "del" test keeps repeated firings from doing anything.
        tbV_AU_SWP.focusedProperty().addListener((ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) -> {
            if (this.getInitProperties().get("del") != null && this.getInitProperties().get("del").equals("1")) {
                try {
                    // The commit on the task connection comes before the requery, so the table is
                    // reloaded after that connection's work is committed.
                    this.getTaskContext().getConnection().commit();
                } catch (SQLException ex) {
                    this.handleException(ex);
                }
                this.doRefresh();
                this.getViewContext().getStage().getScene().setCursor(Cursor.DEFAULT);
                // Setting "del" back to "0" limits each delete to one commit and refresh. Later
                // focus changes pass the test without acting.
                this.getInitProperties().put("del", "0");
            }

        });
    }

    @FXML
    public void onAltPrint() throws DataSetException {
        // With no current row, no report is started.
        if (dsV_AU_SWP.getCurrentRow() != null) {

            String markid = null;
            String swp_id = null;

            // Exactly one parameter is set. For a marked row only the mark id is passed. For an
            // unmarked row with ISWP_ID 42, the parameters are {null, "42"}.
            if (dsV_AU_SWP.getCurrentRow().isMark()) {
                markid = dsV_AU_SWP.getCurrentRow().getMarkStringID();
            } else {
                swp_id = Long.toString(dsV_AU_SWP.getCurrentRow().getISWP_ID());
            }

            System.out.println("\n\nmarkid = " + markid);
            System.out.println("\n\nswp_id = " + swp_id);

            ActionPrint a = new ActionPrint();
            a.setActionContext(this.getViewContext(), this.getTaskContext());
            a.getReportObject().setTypeID(590004L);
            a.getReportObject().setParam(new String[]{markid, swp_id});
            a.handle();
        }
    }

    private void doRefresh() {
        tbV_AU_SWP.executeQuery(); //запрос данных и обновление таблицы
    }

    /**
     * Grants access only when the procedure's "b" output is exactly "1". Any other value, or none,
     * denies access.
     */
    private boolean getAccess() {

        ParamMap pm = new ParamMap();

        try {
            pm.exec(this, "Access_Audit");
        } catch (SQLExpressionException ex) {
            this.handleException(ex);
        }

        return "1".equals(pm.getString("b"));

    }

    private void initToolBar() {
        // Определение кнопок, отображаемых на панели
        toolBar.setStandartActions(ActionFactory.ActionTypeEnum.VIEW);

        ParamMap m = new ParamMap();

        try {
            m.exec(this, "auditing.ACCESS_DELETE");
        } catch (SQLExpressionException ex) {
            this.handleException(ex);
        }

        // The delete button is added only when auditing.ACCESS_DELETE returns "1"; otherwise the
        // toolbar keeps just the view action.
        if (("1").equals(m.getString("b"))) {
            toolBar.getItems().add(ActionFactory.createButton(FontAwesome.fa_remove, "", e -> this.doOperationDel(), this.bundle.getString("DELSWP")));

        }

    }

    /**
     * VM_INS opens a new empty row; the other modes use the current row. With no current row, no
     * form opens. In this class only VM_EDIT is reached, through the table's view action.
     */
    private void doOperation(FormModeEnum mode) {

        PAudSwp p = null;

        switch (mode) {
            case VM_INS:
                p = new PAudSwp();
                break;
            case VM_EDIT:
            case VM_SHOW:
            case VM_DEL:
                p = dsV_AU_SWP.getCurrentRow();
                break;
        }

        if (p != null) {
            // запуск на выполнение окна редактирования записи, ожидание результата
            new FXFormLauncher(getTaskContext(), getViewContext(), EditAudSwpController.class)
                    .dataObject(p)
                    .dialogMode(mode)
                    .initProperties(getInitProperties())
                    .callback(this::doFormResult)
                    .modal(true)
                    .show();
        }
    }

    /**
     * Applies the edit form's result to the dataset in memory without a requery. VM_SHOW and
     * non-OK results leave the rows unchanged.
     */
    private void doFormResult(FormReturnEnum ok, JInvFXFormController<PAudSwp> dctl) {

        if (FormReturnEnum.RET_OK == ok) {
            switch (dctl.getFormMode()) {
                case VM_INS:
                    dsV_AU_SWP.insertRow(dctl.getDataObject(), IDataSet.InsertRowModeEnum.AFTER_CURRENT, true);
                    break;
                case VM_EDIT:
                    // внесение изменений в текущую запись набора данных
                    dsV_AU_SWP.updateCurrentRow(dctl.getDataObject());
                    break;
                case VM_DEL:
                    // удаление текущей записи из набора данных
                    dsV_AU_SWP.removeCurrentRow();
                    break;
            }
        }
        // Focus returns to the table in every case, which also fires the focus listener.
        tbV_AU_SWP.requestFocus();
    }

    @FXML
    private void onExit(ActionEvent event) {
        close();
    }

    /**
     * Unlike the edit form, this one opens without a data object and is not set modal. It shares
     * the init properties map that the focus listener reads for "del".
     */
    private void doOperationDel() {
        new FXFormLauncher(getTaskContext(), getViewContext(), DelSwpController.class)
                .initProperties(getInitProperties())
                .callback(this::doFormResultDel)
                .show();
    }

    /**
     * Sets a wait cursor on OK. The focus listener restores it once the deleted rows are requeried.
     */
    private void doFormResultDel(FormReturnEnum ok, JInvFXFormController<PAudSwp> dctl) {
        if (FormReturnEnum.RET_OK == ok) {
            this.getViewContext().getStage().getScene().setCursor(Cursor.WAIT);
        }
    }
}
