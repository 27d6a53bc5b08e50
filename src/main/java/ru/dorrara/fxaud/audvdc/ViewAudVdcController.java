/*
 * Browser form that lists audit records of cash documents, newest first, and opens one in an edit
 * form. init first asks Access_Audit; unless it answers "1", the user is told and the form closes
 * with nothing bound. Otherwise it sets up the data set, binds it to the table with a filter and a
 * marked-row counter, and builds the toolbar. Every access check follows one pattern:
 * ParamMap.exec runs a named routine, the answer is read from "b", and only "1" grants access, so
 * a handled failure that leaves "b" null denies it. Deletion runs through a separate form and
 * finishes later in a focus listener driven by the "del" init property.
 */
package ru.dorrara.fxaud.audvdc;

import java.sql.SQLException;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.geometry.Insets;
import javafx.scene.Cursor;
import javafx.scene.layout.VBox;

import ru.dorrara.bicomp.action.ActionPrint;
import ru.dorrara.bicomp.util.ParamMap;
import ru.dorrara.dataset.DataSetException;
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
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvToolBar;
import ru.dorrara.fx.form.controls.dsbar.DSInfoBar;
import ru.dorrara.fx.form.controls.table.toolbar.AggregatorType;
import ru.dorrara.icons.enums.FontAwesome;

public class ViewAudVdcController extends JInvFXBrowserController {

    /**
     * Injected from the FXML by field name, so each name, including the $ in tbV_AU_VDC$MARK, has
     * to match an fx:id there.
     */
    @FXML
    private JInvTable<PAudVdc> tbV_AU_VDC;
    @FXML
    private JInvToolBar toolBar;
    @FXML
    private DSInfoBar tbV_AU_VDC$MARK;

    /**
     * Set up by initDataSet before init binds it to the table.
     */
    private final XXIDataSet<PAudVdc> dsV_AU_VDC = new XXIDataSet<>();

    /**
     * The checks run in order. auditing.ACCESS_FULL_ACC runs first, and auditing.ACCESS_FULL_TRN
     * is asked only when the first does not answer "1". The data set stays unfiltered only when
     * one of them answers "1"; any other value of "b", or none after an error, sets the predicate.
     */
    private void initDataSet() throws Exception {
        dsV_AU_VDC.setTaskContext(getTaskContext());
        dsV_AU_VDC.setRowClass(PAudVdc.class);
        dsV_AU_VDC.setOrderBy("D_CREATE desc");
        ParamMap accessFull;
        ParamMap accessTrn;
        accessFull = new ParamMap();
        try {
            accessFull.exec(this, "auditing.ACCESS_FULL_ACC");
        } catch (SQLExpressionException ex) {
            this.handleException(ex);
        }
        if (!"1".equals(accessFull.getString("b"))) {
            accessTrn = new ParamMap();
            try {
                accessTrn.exec(this, "auditing.ACCESS_FULL_TRN");
            } catch (SQLExpressionException ex) {
                this.handleException(ex);
            }
            if (!"1".equals(accessTrn.getString("b"))) {
                dsV_AU_VDC.setWherePredicat("(( CVDCCASH, CVDCCUR ) IN "
                        + "( SELECT ACC_NUM, ACC_CUR FROM ACC_UACC WHERE USER_ID = ACCESS_1.get_cur_user_id "
                        + "AND ACCESS_ID = 1) OR ( CVDCLSACC, CVDCCUR ) IN "
                        + "( SELECT ACC_NUM, ACC_CUR FROM ACC_UACC "
                        + "WHERE USER_ID = ACCESS_1.get_cur_user_id "
                        + "AND ACCESS_ID = 1) OR ( CVDCCASH, CVDCCUR ) IN "
                        + "( SELECT A.ACC_NUM, A.ACC_CUR FROM ACC_GACC A, acc_ugr B "
                        + "WHERE A.group_id = b.group_id and b.USER_ID = ACCESS_1.get_cur_user_id "
                        + "AND A.ACCESS_ID = 1) OR ( CVDCLSACC, CVDCCUR ) IN "
                        + "( SELECT A.ACC_NUM, A.ACC_CUR FROM ACC_GACC A, acc_ugr B "
                        + "WHERE A.group_id = b.group_id and b.USER_ID = ACCESS_1.get_cur_user_id "
                        + "AND A.ACCESS_ID = 1) )");

            }
        }
    }

    /**
     * Инициализация компонентов полученных из FXML
     *
     * @throws java.lang.Exception
     */
    @Override
    protected void init() throws Exception {
        // Checked before anything is set up; on refusal close() is called and the data set is
        // never bound.
        if (!getAccess()) {
            Alerts.info(this, getBundleString("NO.ACCESS", getTaskContext().getUserName()));
            close();
        } else {

            setTitle(getBundleString("VIEW.TITLE"));

            // Negative side margins pull the toolbar 5 px beyond each side of its VBox slot.
            VBox.setMargin(toolBar, new Insets(0, -5, 0, -5));

            initDataSet();

            DSFXAdapter<PAudVdc> adapter = DSFXAdapter.bind(dsV_AU_VDC, tbV_AU_VDC, null, true);
            adapter.setEnableFilter(true, "AUD_VDC", "AUDIT");

            tbV_AU_VDC$MARK.init(adapter);

            // Adds a COUNT aggregator of type MARK, so the info bar shows how many rows are
            // marked.
            tbV_AU_VDC$MARK.addAggregator("1", AggrFuncEnum.COUNT, AggregatorType.MARK, null, null);

            initToolBar();

            tbV_AU_VDC.setToolBar(toolBar);

            // The VIEW action opens the current row in VM_EDIT mode, so the edit form is used for
            // viewing too.
            tbV_AU_VDC.setAction(ActionFactory.ActionTypeEnum.VIEW, event -> doOperation(FormModeEnum.VM_EDIT));
            initFocusListener();
        }
    }

    private void initFocusListener() {
        // Runs on every focus change of the table, gained or lost, but acts only while the init
        // property "del" is "1". It then commits the task connection, reloads the table and resets
        // the WAIT cursor left by doFormResultDel. Finally it sets "del" to "0", so the work
        // happens once per flag.
        tbV_AU_VDC.focusedProperty().addListener((ov, oldValue, newValue) -> {
            if (getInitProperties().get("del") != null && getInitProperties().get("del").equals("1")) {
                try {
                    getTaskContext().getConnection().commit();
                } catch (SQLException ex) {
                    handleException(ex);
                }
                doRefresh();
                getViewContext().getStage().getScene().setCursor(Cursor.DEFAULT);
                getInitProperties().put("del", "0");
            }
        }
        );
    }

    @FXML
    public void onAltPrint() throws DataSetException {
        if (dsV_AU_VDC.getCurrentRow() != null) {
            String markid = null;
            String vdcnum = null;
            String vdcanum = null;

            // A marked row sends only its mark id, and an unmarked row sends its two document
            // numbers; an unmarked row with IVDCNUM 15 and IVDCANUM 2 gives parameters {null,
            // "15", "2"}.
            if (dsV_AU_VDC.getCurrentRow().isMark()) {
                markid = dsV_AU_VDC.getCurrentRow().getMarkStringID();
            } else {
                vdcnum = Long.toString(dsV_AU_VDC.getCurrentRow().getIVDCNUM());
                vdcanum = Long.toString(dsV_AU_VDC.getCurrentRow().getIVDCANUM());
            }
            System.out.println("\n\nmarkid = " + markid);
            System.out.println("\n\nvdcnum = " + vdcnum);

            ActionPrint action = new ActionPrint();
            action.setActionContext(getViewContext(), getTaskContext());

            // The report takes three positional parameters in the order mark id, IVDCNUM,
            // IVDCANUM.
            action.getReportObject().setTypeID(590008L);
            action.getReportObject().setParam(new String[]{markid, vdcnum, vdcanum});
            action.handle();
        }
    }

    private void doRefresh() {
        tbV_AU_VDC.executeQuery();
    }

    private boolean getAccess() {
        ParamMap params = new ParamMap();

        try {
            params.exec(this, "Access_Audit");
        } catch (SQLExpressionException ex) {
            this.handleException(ex);
        }

        // Only the answer "1" grants access; a null "b" after a handled failure returns false.
        if ("1".equals(params.getString("b"))) {
            return true;
        }
        return false;
    }

    private void initToolBar() {
        toolBar.setStandartActions(ActionFactory.ActionTypeEnum.VIEW);

        ParamMap m = new ParamMap();
        try {
            m.exec(this, "auditing.ACCESS_DELETE");
        } catch (SQLExpressionException ex) {
            this.handleException(ex);
        }
        // The delete button is added only when auditing.ACCESS_DELETE answers "1" in "b".
        if ("1".equals(m.getString("b"))) {
            toolBar.getItems().add(ActionFactory.createButton(FontAwesome.fa_remove, "", event -> doOperationDel(), bundle.getString("DELVDC")));
        }
    }

    /**
     * Открытие формы редактирования для текущей строки
     *
     * @param mode
     */
    private void doOperation(FormModeEnum mode) {
        PAudVdc vdc = null;

        // Each listed mode takes the current row; any other mode leaves vdc null, and then no form
        // opens.
        switch (mode) {
            case VM_INS:
            case VM_EDIT:
            case VM_SHOW:
            case VM_DEL:
                vdc = dsV_AU_VDC.getCurrentRow();       // находим текущую строку документа и передаем ее создаваемой 
            default: // форме          
        }

        if (vdc != null) {
            // The edit form shares this form's init properties and reports back through
            // doFormResult.
            new FXFormLauncher(this.getTaskContext(), this.getViewContext(), EditAudVdcController.class)
                    .dataObject(vdc)
                    .dialogMode(mode)
                    .initProperties(getInitProperties())
                    .callback(this::doFormResult)
                    .modal(true)
                    .show();
        }
    }

    private void doFormResult(FormReturnEnum result, JInvFXFormController<PAudVdc> formController) {
        // Only an accepted edit in VM_EDIT mode copies the form's object into the current row.
        if (FormReturnEnum.RET_OK == result) {
            switch (formController.getFormMode()) {
                case VM_EDIT:
                    dsV_AU_VDC.updateCurrentRow(formController.getDataObject()); // если форма редактирования
                    break;
                default:
                    break;
            }
        }
        // Focus returns to the table in every case, which also gives the "del" focus listener a
        // chance to run.
        tbV_AU_VDC.requestFocus();
    }

//удаление аудита
    private void doOperationDel() {
        // Unlike the edit form, the delete form gets no data object and is not modal; it shares
        // the init properties the focus listener reads.
        new FXFormLauncher(this.getTaskContext(), this.getViewContext(), DelVdcController.class)
                .initProperties(getInitProperties())
                .callback(this::doFormResultDel)
                .show();
    }

    private void doFormResultDel(FormReturnEnum result, JInvFXFormController<PAudVdc> formController) {
        if (FormReturnEnum.RET_OK == result) {
            // The wait cursor stays until the focus listener finds "del" set to "1" and restores
            // the default.
            getViewContext().getStage().getScene().setCursor(Cursor.WAIT);
        }
    }

    @FXML
    private void onExit(ActionEvent event) {
        close();
    }

}
