/*
 * Shows audit data for one record, keyed by the values in ITRNNUM1 and ITRNANUM1, across six tabs;
 * each tab is backed by one or two XXIDataSet instances shown in JInvTable controls. init
 * configures every dataset and four master-detail links in initDataSet, binds each dataset to its
 * table and text fields through DSFXAdapter, and installs a tab listener. afterInit then gives the
 * two key values to six master datasets as parameters 0 and 1 and runs the queries of all ten
 * tables. The onTabN handlers turn automatic requery of a link on or off as a tab is selected or
 * deselected.
 */
package ru.dorrara.fxaud.audtrn;

import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;

import ru.dorrara.dataset.DataLinkBuilder;
import ru.dorrara.dataset.DataSetException;
import ru.dorrara.dataset.IDataSet;
import ru.dorrara.dataset.IDataSetLink;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.app.AppException;
import ru.dorrara.fx.form.Alerts;
import ru.dorrara.fx.form.JInvFXEntityController;
import ru.dorrara.fx.form.controls.JInvLongField;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTextField;

public class EditAudTrnController extends JInvFXEntityController<PAudTrn> {
    @FXML
    private TabPane tpAudTrn; // Tab pane
    @FXML
    private JInvTable<PAudTrnAct> tbV_AU_TRN_ACT; // ТАБ 1
    @FXML
    private JInvTable<PAudTrnColumn> tbV_AU_TRN_COLUMN; // ТАБ 1
    @FXML
    private JInvTable<PAllColComments> tbAllColComments; // ТАБ 2
    @FXML
    private JInvTable<PAudTrnSessions> tbAU_TRN_SESSIONS; // ТАБ 2
    @FXML
    private JInvTable<PAudGtr> tbAU_GTR; // ТАБ 3
    @FXML
    private JInvTable<PAudActTrn> tbAU_ACT_TRN; // ТАБ 4
    @FXML
    private JInvTable<PAudColumnTrn> tbAU_COLUMN_TRN; // ТАБ 4
    @FXML
    private JInvTable<PAudActTrl> tbAU_ACT_TRL; // ТАБ 5
    @FXML
    private JInvTable<PAudColumnTrl> tbAU_COLUMN_TRL; // ТАБ 5

    @FXML
    private JInvTable<PAudAttr> tbAU_ATTR; // ТАБ 6

    @FXML
    private JInvTextField C_MACHINE; // ТАБ 1
    @FXML
    private JInvTextField C_OSUSER;
    @FXML
    private JInvTextField C_PROGRAM;
    @FXML
    private JInvTextField C_MODULE;
    @FXML
    private JInvTextField C_ACTION;
    @FXML
    private JInvTextField C_CLIENT_IDENTIFIER;
    @FXML
    private JInvTextField C_IP_ADDRESS;
    @FXML
    private JInvLongField I_SESSION;

    @FXML
    private JInvTextField C_MACHINE2; // ТАБ 2
    @FXML
    private JInvTextField C_OSUSER2;
    @FXML
    private JInvTextField C_PROGRAM2;
    @FXML
    private JInvTextField C_MODULE2;
    @FXML
    private JInvTextField C_ACTION2;
    @FXML
    private JInvTextField C_CLIENT_IDENTIFIER2;
    @FXML
    private JInvTextField C_IP_ADDRESS2;
    @FXML
    private JInvLongField I_SESSION2;

    @FXML
    private JInvTextField C_MACHINE3; // ТАБ 3
    @FXML
    private JInvTextField C_OSUSER3;
    @FXML
    private JInvTextField C_PROGRAM3;
    @FXML
    private JInvTextField C_MODULE3;
    @FXML
    private JInvTextField C_ACTION3;
    @FXML
    private JInvTextField C_CLIENT_IDENTIFIER3;
    @FXML
    private JInvTextField C_IP_ADDRESS3;
    @FXML
    private JInvLongField I_SESSION3;

    @FXML
    private JInvLongField ITRNNUM1;
    @FXML
    private JInvLongField ITRNANUM1;
    @FXML
    private JInvTextField FIELD_COMMENTS; // ТАБ 1
    @FXML
    private JInvTextField COMMENTS; // ТАБ 2
    @FXML
    private JInvLongField I_FIELD; // ТАБ 2

    @FXML
    private JInvTextField C_MACHINE4; // ТАБ 4
    @FXML
    private JInvTextField C_OSUSER4;
    @FXML
    private JInvTextField C_PROGRAM4;
    @FXML
    private JInvTextField C_MODULE4;
    @FXML
    private JInvTextField C_ACTION4;
    @FXML
    private JInvTextField C_CLIENT_IDENTIFIER4;
    @FXML
    private JInvTextField C_IP_ADDRESS4;
    @FXML
    private JInvLongField I_SESSION4;

    @FXML
    private JInvTextField C_MACHINE5; // ТАБ 5
    @FXML
    private JInvTextField C_OSUSER5;
    @FXML
    private JInvTextField C_PROGRAM5;
    @FXML
    private JInvTextField C_MODULE5;
    @FXML
    private JInvTextField C_ACTION5;
    @FXML
    private JInvTextField C_CLIENT_IDENTIFIER5;
    @FXML
    private JInvTextField C_IP_ADDRESS5;
    @FXML
    private JInvLongField I_SESSION5;

    @FXML
    private JInvTextField C_MACHINE6; // ТАБ 6
    @FXML
    private JInvTextField C_OSUSER6;
    @FXML
    private JInvTextField C_PROGRAM6;
    @FXML
    private JInvTextField C_MODULE6;
    @FXML
    private JInvTextField C_ACTION6;
    @FXML
    private JInvTextField C_CLIENT_IDENTIFIER6;
    @FXML
    private JInvTextField C_IP_ADDRESS6;
    @FXML
    private JInvLongField I_SESSION6;

    @FXML
    private JInvTextField FIELD_COMMENTS11; // ТАБ 5
    @FXML
    private JInvTextField FIELD_COMMENTS1; // ТАБ 4

    /**
     * Ten datasets created with the controller and configured in initDataSet; each backs exactly
     * one table. Those given setOrderBy list the highest I_ID first.
     */
    private final XXIDataSet<PAudTrnAct> dsV_AU_TRN_ACT = new XXIDataSet<>();
    private final XXIDataSet<PAudTrnColumn> dsV_AU_TRN_COLUMN = new XXIDataSet<>();
    private final XXIDataSet<PAllColComments> dsALLCOLCOMMENTS = new XXIDataSet<>();
    private final XXIDataSet<PAudTrnSessions> dsAU_TRN_SESSIONS = new XXIDataSet<>();
    private final XXIDataSet<PAudGtr> dsAU_GTR = new XXIDataSet<>();
    private final XXIDataSet<PAudActTrn> dsAU_ACT_TRN = new XXIDataSet<>();
    private final XXIDataSet<PAudColumnTrn> dsAU_COLUMN_TRN = new XXIDataSet<>();
    private final XXIDataSet<PAudActTrl> dsAU_ACT_TRL = new XXIDataSet<>();
    private final XXIDataSet<PAudColumnTrl> dsAU_COLUMN_TRL = new XXIDataSet<>();
    private final XXIDataSet<PAudAttr> dsAU_ATTR = new XXIDataSet<>();

    /**
     * Master-detail links built in initDataSet, so they are null until it runs; the onTabN
     * handlers toggle their automatic requery.
     */
    IDataSetLink<PAudTrnAct> linkDataSet;
    IDataSetLink<PAllColComments> linkDataSet2;
    IDataSetLink<PAudActTrn> linkDataSet3;
    IDataSetLink<PAudActTrl> linkDataSet4;

    /**
     * Gives every dataset the form's task context and its row class, then links four detail
     * datasets to masters. Each link reads the key from the master's current row with the getter
     * shown and matches it to the named detail column: selecting a PAudTrnAct row with I_ID 7
     * makes tbV_AU_TRN_COLUMN follow rows whose I_ID is 7. The last argument is true for links 1
     * and 4 and false for links 2 and 3.
     */
    private void initDataSet() throws Exception {

        //====== ТАБ 1 ===========================

        dsV_AU_TRN_ACT.setTaskContext(getTaskContext());
        dsV_AU_TRN_ACT.setRowClass(PAudTrnAct.class);
        dsV_AU_TRN_ACT.setOrderBy("I_ID desc");

        dsV_AU_TRN_COLUMN.setTaskContext(getTaskContext());
        dsV_AU_TRN_COLUMN.setRowClass(PAudTrnColumn.class);
        // связь
        linkDataSet = DataLinkBuilder.linkDataSet(dsV_AU_TRN_ACT, dsV_AU_TRN_COLUMN, PAudTrnAct::getI_ID,
                "I_ID", true);

        //====== ТАБ 2 ===========================
        dsALLCOLCOMMENTS.setTaskContext(getTaskContext());
        dsALLCOLCOMMENTS.setRowClass(PAllColComments.class);

        dsAU_TRN_SESSIONS.setTaskContext(getTaskContext());
        dsAU_TRN_SESSIONS.setRowClass(PAudTrnSessions.class);
        dsAU_TRN_SESSIONS.setOrderBy("I_ID desc");
        // связь
        linkDataSet2 = DataLinkBuilder.linkDataSet(dsALLCOLCOMMENTS, dsAU_TRN_SESSIONS, PAllColComments::getI_FIELD,
                "I_FIELD", false);

        //====== ТАБ 3 ===========================
        dsAU_GTR.setTaskContext(getTaskContext());
        dsAU_GTR.setRowClass(PAudGtr.class);

        //====== ТАБ 4 ===========================
        dsAU_ACT_TRN.setTaskContext(getTaskContext());
        dsAU_ACT_TRN.setRowClass(PAudActTrn.class);
        dsAU_ACT_TRN.setOrderBy("I_ID desc");

        dsAU_COLUMN_TRN.setTaskContext(getTaskContext());
        dsAU_COLUMN_TRN.setRowClass(PAudColumnTrn.class);
        // связь
        linkDataSet3 = DataLinkBuilder.linkDataSet(dsAU_ACT_TRN, dsAU_COLUMN_TRN, PAudActTrn::getI_ID,
                "I_ID", false);

        //====== ТАБ 5 ===========================
        dsAU_ACT_TRL.setTaskContext(getTaskContext());
        dsAU_ACT_TRL.setRowClass(PAudActTrl.class);
        dsAU_ACT_TRL.setOrderBy("I_ID desc");

        dsAU_COLUMN_TRL.setTaskContext(getTaskContext());
        dsAU_COLUMN_TRL.setRowClass(PAudColumnTrl.class);
        // связь
        linkDataSet4 = DataLinkBuilder.linkDataSet(dsAU_ACT_TRL, dsAU_COLUMN_TRL, PAudActTrl::getI_ID,
                "I_ID", true);

        //====== ТАБ 6 ===========================
        dsAU_ATTR.setTaskContext(getTaskContext());
        dsAU_ATTR.setRowClass(PAudAttr.class);
    }

    @Override
    protected void init() throws Exception {
        setTitle(getBundleString("EDIT.TITLE"));
        super.init();
        // initDataSet runs before the bind calls below, so each dataset already has its task
        // context, row class and link when DSFXAdapter attaches it to a table.
        initDataSet();

        // ТАБ 1
        DSFXAdapter<PAudTrnAct> d = DSFXAdapter.bind(dsV_AU_TRN_ACT, tbV_AU_TRN_ACT, null, false);
        DSFXAdapter<PAudTrnColumn> dC = DSFXAdapter.bind(dsV_AU_TRN_COLUMN, tbV_AU_TRN_COLUMN, null, false);
        // ТАБ 2
        DSFXAdapter<PAllColComments> dF = DSFXAdapter.bind(dsALLCOLCOMMENTS, tbAllColComments, null, false);
        DSFXAdapter<PAudTrnSessions> dV = DSFXAdapter.bind(dsAU_TRN_SESSIONS, tbAU_TRN_SESSIONS, null, false);
        // ТАБ 3
        DSFXAdapter<PAudGtr> dGtr = DSFXAdapter.bind(dsAU_GTR, tbAU_GTR, null, false);
        // ТАБ 4
        DSFXAdapter<PAudActTrn> dActTrn = DSFXAdapter.bind(dsAU_ACT_TRN, tbAU_ACT_TRN, null, false);
        DSFXAdapter<PAudColumnTrn> dC_Trn = DSFXAdapter.bind(dsAU_COLUMN_TRN, tbAU_COLUMN_TRN, null, false);
        // ТАБ 5
        DSFXAdapter<PAudActTrl> dActTrl = DSFXAdapter.bind(dsAU_ACT_TRL, tbAU_ACT_TRL, null, false);
        DSFXAdapter<PAudColumnTrl> dC_Trl = DSFXAdapter.bind(dsAU_COLUMN_TRL, tbAU_COLUMN_TRL, null, false);
        // ТАБ 6
        DSFXAdapter<PAudAttr> dAttr = DSFXAdapter.bind(dsAU_ATTR, tbAU_ATTR, null, false);

        // ТАБ 1
        d.bindControl(C_MACHINE, "C_MACHINE");
        d.bindControl(C_OSUSER, "C_OSUSER");
        d.bindControl(C_PROGRAM, "C_PROGRAM");
        d.bindControl(C_MODULE, "C_MODULE");
        d.bindControl(C_ACTION, "C_ACTION");
        d.bindControl(C_CLIENT_IDENTIFIER, "C_CLIENT_IDENTIFIER");
        d.bindControl(C_IP_ADDRESS, "C_IP_ADDRESS");
        d.bindControl(I_SESSION, "I_SESSION");

        // Detail adapters bind only the comment text of the current detail row.
        dC.bindControl(FIELD_COMMENTS, "FIELD_COMMENTS");
        // ТАБ 2
        dF.bindControl(COMMENTS, "COMMENTS");
        dF.bindControl(I_FIELD, "I_FIELD");

        dV.bindControl(C_MACHINE2, "C_MACHINE");
        dV.bindControl(C_OSUSER2, "C_OSUSER");
        dV.bindControl(C_PROGRAM2, "C_PROGRAM");
        dV.bindControl(C_MODULE2, "C_MODULE");
        dV.bindControl(C_ACTION2, "C_ACTION");
        dV.bindControl(C_CLIENT_IDENTIFIER2, "C_CLIENT_IDENTIFIER");
        dV.bindControl(C_IP_ADDRESS2, "C_IP_ADDRESS");
        dV.bindControl(I_SESSION2, "I_SESSION");

        // ТАБ 3
        dGtr.bindControl(C_MACHINE3, "C_MACHINE");
        dGtr.bindControl(C_OSUSER3, "C_OSUSER");
        dGtr.bindControl(C_PROGRAM3, "C_PROGRAM");
        dGtr.bindControl(C_MODULE3, "C_MODULE");
        dGtr.bindControl(C_ACTION3, "C_ACTION");
        dGtr.bindControl(C_CLIENT_IDENTIFIER3, "C_CLIENT_IDENTIFIER");
        dGtr.bindControl(C_IP_ADDRESS3, "C_IP_ADDRESS");
        dGtr.bindControl(I_SESSION3, "I_SESSION");

        // ТАБ 4
        dActTrn.bindControl(C_MACHINE4, "C_MACHINE");
        dActTrn.bindControl(C_OSUSER4, "C_OSUSER");
        dActTrn.bindControl(C_PROGRAM4, "C_PROGRAM");
        dActTrn.bindControl(C_MODULE4, "C_MODULE");
        dActTrn.bindControl(C_ACTION4, "C_ACTION");
        dActTrn.bindControl(C_CLIENT_IDENTIFIER4, "C_CLIENT_IDENTIFIER");
        dActTrn.bindControl(C_IP_ADDRESS4, "C_IP_ADDRESS");
        dActTrn.bindControl(I_SESSION4, "I_SESSION");

        dC_Trn.bindControl(FIELD_COMMENTS1, "FIELD_COMMENTS");
        // ТАБ 5
        dActTrl.bindControl(C_MACHINE5, "C_MACHINE");
        dActTrl.bindControl(C_OSUSER5, "C_OSUSER");
        dActTrl.bindControl(C_PROGRAM5, "C_PROGRAM");
        dActTrl.bindControl(C_MODULE5, "C_MODULE");
        dActTrl.bindControl(C_ACTION5, "C_ACTION");
        dActTrl.bindControl(C_CLIENT_IDENTIFIER5, "C_CLIENT_IDENTIFIER");
        dActTrl.bindControl(C_IP_ADDRESS5, "C_IP_ADDRESS");
        dActTrl.bindControl(I_SESSION5, "I_SESSION");

        dC_Trl.bindControl(FIELD_COMMENTS11, "FIELD_COMMENTS");
        // ТАБ 6
        dAttr.bindControl(C_MACHINE6, "C_MACHINE");
        dAttr.bindControl(C_OSUSER6, "C_OSUSER");
        dAttr.bindControl(C_PROGRAM6, "C_PROGRAM");
        dAttr.bindControl(C_MODULE6, "C_MODULE");
        dAttr.bindControl(C_ACTION6, "C_ACTION");
        dAttr.bindControl(C_CLIENT_IDENTIFIER6, "C_CLIENT_IDENTIFIER");
        dAttr.bindControl(C_IP_ADDRESS6, "C_IP_ADDRESS");
        dAttr.bindControl(I_SESSION6, "I_SESSION");

        initTabPaneListener();
    }

    /**
     * Selected indexes are zero-based, so cases 2 to 5 are the third to sixth tabs; the first two
     * tabs are never checked. The message appears each time one of these tabs becomes selected
     * while its master dataset has no rows.
     */
    private void initTabPaneListener() {
        // Tells the user when the selected tab has no data
        tpAudTrn.getSelectionModel().selectedIndexProperty().addListener((observed, oldValue, newValue) -> {
            if (newValue != null) {
                switch (newValue.intValue()) {
                    case 2: {
                        if (dsAU_GTR.isEmpty()) {
                            Alerts.info(this, null, null, getBundleString("DATA_NOT_FOUND"));
                        }
                        break;
                    }
                    case 3: {
                        if (dsAU_ACT_TRN.isEmpty()) {
                            Alerts.info(this, null, null, getBundleString("DATA_NOT_FOUND"));
                        }
                        break;
                    }
                    case 4: {
                        if (dsAU_ACT_TRL.isEmpty()) {
                            Alerts.info(this, null, null, getBundleString("DATA_NOT_FOUND"));
                        }
                        break;
                    }
                    case 5: {
                        if (dsAU_ATTR.isEmpty()) {
                            Alerts.info(this, null, null, getBundleString("DATA_NOT_FOUND"));
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * Reads the two key fields only after super.afterInit has finished. Each of the six master
     * datasets gets ITRNNUM1 as parameter 0 and ITRNANUM1 as parameter 1. Detail datasets and
     * dsALLCOLCOMMENTS receive no parameters here.
     */
    @Override
    protected void afterInit() throws AppException {
        super.afterInit();

        System.out.println("\n\nITRNNUM1 = " + ITRNNUM1.getValue());
        System.out.println(ITRNANUM1.getValue());

        // ТАБ 1
        dsV_AU_TRN_ACT.set(0, ITRNNUM1.getValue());
        dsV_AU_TRN_ACT.set(1, ITRNANUM1.getValue());

        // ТАБ 2
        dsAU_TRN_SESSIONS.set(0, ITRNNUM1.getValue());
        dsAU_TRN_SESSIONS.set(1, ITRNANUM1.getValue());

        // ТАБ 3
        dsAU_GTR.set(0, ITRNNUM1.getValue());
        dsAU_GTR.set(1, ITRNANUM1.getValue());

        // ТАБ 4
        dsAU_ACT_TRN.set(0, ITRNNUM1.getValue());
        dsAU_ACT_TRN.set(1, ITRNANUM1.getValue());

        // ТАБ 5
        dsAU_ACT_TRL.set(0, ITRNNUM1.getValue());
        dsAU_ACT_TRL.set(1, ITRNANUM1.getValue());

        // ТАБ 6
        dsAU_ATTR.set(0, ITRNNUM1.getValue());
        dsAU_ATTR.set(1, ITRNANUM1.getValue());

        // Each master table comes before its linked detail table in this list. A DataSetException
        // in any refresh ends the sequence, so the tables after it are not queried.
        doRefresh(tbV_AU_TRN_ACT);
        doRefresh(tbV_AU_TRN_COLUMN);
        doRefresh(tbAllColComments);
        doRefresh(tbAU_TRN_SESSIONS);
        doRefresh(tbAU_GTR);
        doRefresh(tbAU_ACT_TRN);
        doRefresh(tbAU_COLUMN_TRN);
        doRefresh(tbAU_ACT_TRL);
        doRefresh(tbAU_COLUMN_TRL);
        doRefresh(tbAU_ATTR);
    }

    /**
     * Takes a raw JInvTable so one method serves tables of every row type, which leaves the
     * adapter and dataset typed as Object. A DataSetException is rethrown unchecked and ends
     * afterInit. Focus is requested after each query, so the last request made is for tbAU_ATTR.
     */
    private void doRefresh(JInvTable table) {
        // Returns the adapter that DSFXAdapter.bind attached to this table in init.
        DSFXAdapter<Object> dataSetAdapter = table.getDataSetAdapter();
        IDataSet<Object> dataSet = dataSetAdapter.getDataSet();
        try {
            dataSet.executeQuery();
        } catch (DataSetException e) {
            throw new RuntimeException(e);
        }
        table.requestFocus();
    }

    /**
     * Uses the tab's current isSelected state, so the same handler turns automatic requery on for
     * an event from the tab being selected and off for one from the tab being deselected. The null
     * check skips the call when linkDataSet has not been assigned yet.
     */
    @FXML
    private void onTab1(Event e) {
        Tab tab = (Tab) e.getSource();
        if (linkDataSet != null) {
            linkDataSet.setAutoRequery(tab.isSelected());
        }
    }

    /**
     * Same pattern for linkDataSet2, the link that makes tbAU_TRN_SESSIONS follow
     * tbAllColComments. There is no null check here, so the link must already exist.
     */
    @FXML
    private void onTab2(Event e) {
        Tab tab = (Tab) e.getSource();
        linkDataSet2.setAutoRequery(tab.isSelected());
    }

    /**
     * Toggles linkDataSet, the same link that onTab1 controls, by this tab's selection.
     */
    @FXML
    private void onTab3(Event e) {
        Tab tab = (Tab) e.getSource();
        linkDataSet.setAutoRequery(tab.isSelected());
    }

    /**
     * Toggles linkDataSet3, which links tbAU_ACT_TRN to tbAU_COLUMN_TRN, by this tab's selection.
     */
    @FXML
    private void onTab4(Event e) {
        Tab tab = (Tab) e.getSource();
        linkDataSet3.setAutoRequery(tab.isSelected());
    }

    /**
     * Toggles linkDataSet4, which links tbAU_ACT_TRL to tbAU_COLUMN_TRL, by this tab's selection.
     */
    @FXML
    private void onTab5(Event e) {
        Tab tab = (Tab) e.getSource();
        linkDataSet4.setAutoRequery(tab.isSelected());
    }

    /**
     * Toggles linkDataSet2, the same link that onTab2 controls.
     */
    @FXML
    private void onTab6(Event e) {
        Tab tab = (Tab) e.getSource();
        linkDataSet2.setAutoRequery(tab.isSelected());
    }

}
