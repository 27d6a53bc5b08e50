/*
 * Shows a VDC audit record as four tables linked in two master-detail pairs: actions with their
 * columns, and column comments with their session rows. initDataSet configures the data sets and
 * builds both links, and init then binds each data set to its table and the detail fields to the
 * current row. afterInit passes the record keys IVDCNUM1 and IVDCANUM1 to the action and session
 * data sets and queries all four. The tab handlers turn each link's automatic requery on only
 * while its tab is selected.
 */
package ru.dorrara.fxaud.audvdc;

import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.scene.control.Tab;

import ru.dorrara.dataset.DataLinkBuilder;
import ru.dorrara.dataset.DataSetException;
import ru.dorrara.dataset.IDataSet;
import ru.dorrara.dataset.IDataSetLink;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.app.AppException;
import ru.dorrara.fx.form.JInvFXEntityController;
import ru.dorrara.fx.form.controls.JInvLongField;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTextField;

public class EditAudVdcController extends JInvFXEntityController<PAudVdc> {

    @FXML
    private JInvTable<PAudVdcAct> tbV_AU_VDC_ACT;
    @FXML
    private JInvTable<PAudVdcColumn> tbV_AU_VDC_COLUMN;
    @FXML
    private JInvTable<PAllColComments> tbAllColComments;
    @FXML
    private JInvTable<PAudVdcSessions> tbAU_VDC_SESSIONS;
    @FXML
    private JInvTextField C_MACHINE;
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
    private JInvTextField C_MACHINE2;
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
    private JInvLongField IVDCNUM1;
    @FXML
    private JInvLongField IVDCANUM1;
    @FXML
    private JInvTextField FIELD_COMMENTS;
    @FXML
    private JInvTextField COMMENTS;
    @FXML
    private JInvLongField I_FIELD;


    /**
     * There is one data set per table. init binds each one to its table, and doRefresh later
     * reaches it back through that table's adapter.
     */
    private final XXIDataSet<PAudVdcAct> dsV_AU_VDC_ACT = new XXIDataSet<>();
    private final XXIDataSet<PAudVdcColumn> dsV_AU_VDC_COLUMN = new XXIDataSet<>();
    private final XXIDataSet<PAllColComments> dsALLCOLCOMMENTS = new XXIDataSet<PAllColComments>();
    private final XXIDataSet<PAudVdcSessions> dsAU_VDC_SESSIONS = new XXIDataSet<>();
    /**
     * Link from actions to columns; it stays null until initDataSet runs, which onTab1 checks.
     */
    IDataSetLink<PAudVdcAct> linkDataSet;
    IDataSetLink<PAllColComments> linkDataSet2;


    /**
     * Must run before the DSFXAdapter bindings in init, because it sets each data set's task
     * context and row class. Actions and sessions are sorted by I_ID descending.
     */
    private void initDataSet() throws Exception {
        dsV_AU_VDC_ACT.setTaskContext(getTaskContext());
        dsV_AU_VDC_ACT.setRowClass(PAudVdcAct.class);
        dsV_AU_VDC_ACT.setOrderBy("I_ID desc");
        dsV_AU_VDC_COLUMN.setTaskContext(getTaskContext());
        dsV_AU_VDC_COLUMN.setRowClass(PAudVdcColumn.class);
        // Column rows follow the selected action, matched on its I_ID.
        linkDataSet = DataLinkBuilder.linkDataSet(dsV_AU_VDC_ACT, dsV_AU_VDC_COLUMN, PAudVdcAct::getI_ID, "I_ID", true);
        dsALLCOLCOMMENTS.setTaskContext(getTaskContext());
        dsALLCOLCOMMENTS.setRowClass(PAllColComments.class);
        dsAU_VDC_SESSIONS.setTaskContext(getTaskContext());
        dsAU_VDC_SESSIONS.setRowClass(PAudVdcSessions.class);
        dsAU_VDC_SESSIONS.setOrderBy("I_ID desc");
        // Session rows follow the selected column comment, matched on its I_FIELD, which
        // PAllColComments computes from auditing.GET_ID_GLOSSARY.
        linkDataSet2 = DataLinkBuilder.linkDataSet(dsALLCOLCOMMENTS, dsAU_VDC_SESSIONS, PAllColComments::getI_FIELD, "I_FIELD", false);
    }

    @Override
    protected void init() throws Exception {
        setTitle(getBundleString("EDIT.TITLE"));
        super.init();

        initDataSet();
        DSFXAdapter<PAudVdcAct> d = DSFXAdapter.bind(dsV_AU_VDC_ACT, tbV_AU_VDC_ACT, null, false);
        DSFXAdapter<PAudVdcColumn> dC = DSFXAdapter.bind(dsV_AU_VDC_COLUMN, tbV_AU_VDC_COLUMN, null, false);

        DSFXAdapter<PAllColComments> dF = DSFXAdapter.bind(dsALLCOLCOMMENTS, tbAllColComments, null, false);
        DSFXAdapter<PAudVdcSessions> dV = DSFXAdapter.bind(dsAU_VDC_SESSIONS, tbAU_VDC_SESSIONS, null, false);



        // These fields show the selected action row's connection details. The second group below
        // reads the same column names from the selected session row.
        d.bindControl(C_MACHINE, "C_MACHINE");
        d.bindControl(C_OSUSER, "C_OSUSER");
         d.bindControl(C_PROGRAM, "C_PROGRAM");
        d.bindControl(C_MODULE, "C_MODULE");
         d.bindControl(C_ACTION, "C_ACTION");
        d.bindControl(C_CLIENT_IDENTIFIER, "C_CLIENT_IDENTIFIER");
        d.bindControl(C_IP_ADDRESS, "C_IP_ADDRESS");
        d.bindControl(I_SESSION, "I_SESSION");

        dC.bindControl(FIELD_COMMENTS, "FIELD_COMMENTS");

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

    }

    @Override
    protected void afterInit() throws AppException {
        super.afterInit();
        System.out.println("\n\nIVDCNUM1 = " + IVDCNUM1.getValue());
        System.out.println(IVDCANUM1.getValue());
        // Positional parameters 0 and 1 receive the record keys. The column data set gets no
        // parameters here because its link drives it.
        dsV_AU_VDC_ACT.set(0, IVDCNUM1.getValue());
        dsV_AU_VDC_ACT.set(1, IVDCANUM1.getValue());

        dsAU_VDC_SESSIONS.set(0, IVDCNUM1.getValue());
        dsAU_VDC_SESSIONS.set(1, IVDCANUM1.getValue());
        // Each refresh also moves focus to its table, so focus ends on the sessions table.
        doRefresh(tbV_AU_VDC_ACT);
        doRefresh(tbV_AU_VDC_COLUMN);
        doRefresh(tbAllColComments);
        doRefresh(tbAU_VDC_SESSIONS);
    }

    /**
     * The table must already be bound to a data set in init. A DataSetException is rethrown
     * unchecked, so a failed query leaves afterInit and skips the refreshes after it.
     */
    private void doRefresh(JInvTable table) {
        DSFXAdapter<Object> dataSetAdapter = table.getDataSetAdapter();
        IDataSet<Object> dataSet = dataSetAdapter.getDataSet();
        try {
            dataSet.executeQuery();
        } catch (DataSetException e) {
            throw new RuntimeException(e);
        }

        table.requestFocus();
    }

    @FXML
    private void onTab1(Event e) {
        Tab tab = (Tab) e.getSource();
        // The null check covers a tab event that arrives before initDataSet has built the link.
        // Requery runs only while the tab is selected, so changing the action elsewhere does not
        // reload the columns.
        if (linkDataSet == null) return;
        linkDataSet.setAutoRequery(tab.isSelected());

    }

    @FXML
    private void onTab2(Event e) {
        Tab tab = (Tab) e.getSource();
        // The same switch applies to the link from comments to sessions.
        linkDataSet2.setAutoRequery(tab.isSelected());
    }


}
