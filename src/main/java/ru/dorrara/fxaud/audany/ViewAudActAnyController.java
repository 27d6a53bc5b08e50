/*
 * Shows the audit trail of one record, identified by the table_name, i_num and i_num2 init
 * properties, and lets users with delete rights purge audit data older than a chosen date. init
 * first checks access and closes the form if the check fails; otherwise it builds four data sets,
 * binds them to tables and detail fields, and queries the two master tables. Action rows drive
 * their column changes through one link, and column comments drive session rows through a second
 * link. The first two tabs' handlers switch each link's auto-requery on only while its tab is
 * selected. The third tab's deletion runs in parallel and commits the task connection when it
 * succeeds.
 */
package ru.dorrara.fxaud.audany;

import java.sql.SQLException;
import java.text.MessageFormat;

import javafx.event.Event;
import javafx.fxml.FXML;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

import ru.dorrara.bicomp.util.ParamMap;
import ru.dorrara.dataset.DataLinkBuilder;
import ru.dorrara.dataset.IDataSetLink;
import ru.dorrara.dataset.XXIDataSet;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.db.expr.SQLExpressionException;
import ru.dorrara.fx.form.Alerts;
import ru.dorrara.fx.form.JInvFXBrowserController;
import ru.dorrara.fx.form.controls.JInvCalendar;
import ru.dorrara.fx.form.controls.JInvLongField;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTextField;
import ru.dorrara.fxaud.action.ActionAuditLists;
import ru.dorrara.utils.S;

public class ViewAudActAnyController extends JInvFXBrowserController {

    @FXML
    private TabPane tpAudAny;
    @FXML
    private Tab T3;
    @FXML
    private JInvTable<PAudActAny> V_AU_ACT;
    @FXML
    private JInvTable<PAudActAnyColumn> V_AU_ACT_COLUMN;
    @FXML
    private JInvTable<PAllColComments> tbAllColComments;
    @FXML
    private JInvTable<PAudAnySessions> tbAU_ANY_SESSIONS;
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
    private JInvTextField FIELD_COMMENTS;
    @FXML
    private JInvLongField I_NUM;
    @FXML
    private JInvLongField I_NUM2;
    @FXML
    private JInvLongField I_FIELD;
    @FXML
    private JInvTextField COMMENTS;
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
    private JInvLongField I_NUM3;
    @FXML
    private JInvCalendar DATE_DEL;


    private Long D1;
    private final XXIDataSet<PAudActAny> dsV_AU_ACT = new XXIDataSet<>();
    private final XXIDataSet<PAudActAnyColumn> dsV_AU_ACT_COLUMN = new XXIDataSet<>();
    private final XXIDataSet<PAllColComments> dsAllColComments = new XXIDataSet<>();
    private final XXIDataSet<PAudAnySessions> dsAU_ANY_SESSIONS = new XXIDataSet<>();
    /**
     * Both links stay null until initDataSet runs; the tab handlers check for this.
     */
    IDataSetLink<PAudActAny> linkDataSet;
    IDataSetLink<PAllColComments> linkDataSet2;

    /**
     * Must run before the adapters are bound in init. The table_name, field_name, i_num and i_num2
     * init properties are copied into the query parameters of the data sets that use them.
     */
    private void initDataSet() throws Exception {
        dsV_AU_ACT.setTaskContext(getTaskContext());
        dsV_AU_ACT.setRowClass(PAudActAny.class);
        dsV_AU_ACT.set("table_name", getInitProperties().get("table_name"));
        dsV_AU_ACT.set("field_name", getInitProperties().get("field_name"));
        dsV_AU_ACT.set("i_num", getInitProperties().get("i_num"));
        dsV_AU_ACT.set("i_num2", getInitProperties().get("i_num2"));

        dsV_AU_ACT_COLUMN.setTaskContext(getTaskContext());
        dsV_AU_ACT_COLUMN.setRowClass(PAudActAnyColumn.class);


        // Column rows are keyed to the current action row: the master's getI_ID value filters the
        // detail's I_ID column.
        this.linkDataSet = DataLinkBuilder.linkDataSet(
                dsV_AU_ACT,
                dsV_AU_ACT_COLUMN,
                PAudActAny::getI_ID,
                "I_ID",
                false);
        // With auto-requery on, moving the current row in V_AU_ACT re-selects its column changes,
        // so doRefresh never queries V_AU_ACT_COLUMN itself.
        linkDataSet.setAutoRequery(true);

        dsAllColComments.setTaskContext(getTaskContext());
        dsAllColComments.setRowClass(PAllColComments.class);
        dsAllColComments.set("table_name", getInitProperties().get("table_name"));
        dsAllColComments.set("field_name", getInitProperties().get("field_name"));
        dsAU_ANY_SESSIONS.setTaskContext(getTaskContext());
        dsAU_ANY_SESSIONS.setRowClass(PAudAnySessions.class);
        // Newest session rows come first.
        dsAU_ANY_SESSIONS.setOrderBy("I_ID desc");
        dsAU_ANY_SESSIONS.set("table_name", getInitProperties().get("table_name"));
        dsAU_ANY_SESSIONS.set("i_num", getInitProperties().get("i_num"));
        dsAU_ANY_SESSIONS.set("i_num2", getInitProperties().get("i_num2"));

        // Sessions are filtered by the current comment row's I_FIELD. Auto-requery is not set
        // here; onTab2 switches it with the tab selection.
        this.linkDataSet2 = DataLinkBuilder.linkDataSet(
                dsAllColComments,
                dsAU_ANY_SESSIONS,
                PAllColComments::getI_FIELD,
                "I_FIELD",
                false);

    }

    protected void init() throws Exception {
        if (!getAccess()) {
            Alerts.info(this, getBundleString("NO.ACCESS", getTaskContext().getUserName()));
            close();
        } else {
            ParamMap
                    m = new ParamMap();
            try {
                // If the call throws, the exception is handled and the code goes on with whatever
                // m holds.
                m.exec(this, "auditing.ACCESS_DELETE");
            } catch (SQLExpressionException ex) {
                handleException(ex);
            }
            // Only an explicit "0" disables the deletion tab. Any other value loads the default
            // cutoff date.
            if ("0".equals(m.getString("b"))) {
                T3.setDisable(true);
            } else {
                ParamMap
                        m1 = new ParamMap();
                try {
                    m1.exec(this, "Get_DateDel");
                } catch (SQLExpressionException ex) {
                    handleException(ex);
                }
                // Pre-fills the deletion cutoff with the d1 date from Get_DateDel.
                DATE_DEL.setValue(m1.getLocalDate("d1"));
            }
            // table_name, i_num and i_num2 fill placeholders 0, 1 and 2 of the VIEW.TITLE pattern.
            setTitle(MessageFormat.format(getBundleString("VIEW.TITLE"), getInitProperties().get("table_name"), getInitProperties().get("i_num"), getInitProperties().get("i_num2")));

            initDataSet();

            // Adapters are bound only after initDataSet, so every data set already has its
            // context, row class and parameters.
            DSFXAdapter<PAudActAny> d = DSFXAdapter.bind(dsV_AU_ACT, V_AU_ACT, null,
                    false);
            DSFXAdapter<PAudActAnyColumn> dc = DSFXAdapter.bind(dsV_AU_ACT_COLUMN, V_AU_ACT_COLUMN, null,
                    false);
            DSFXAdapter<PAllColComments> df = DSFXAdapter.bind(dsAllColComments, tbAllColComments, null,
                    false);
            DSFXAdapter<PAudAnySessions> dV = DSFXAdapter.bind(dsAU_ANY_SESSIONS, tbAU_ANY_SESSIONS, null,
                    false);

            d.bindControl(C_MACHINE, "C_MACHINE");
            d.bindControl(C_OSUSER, "C_OSUSER");
            d.bindControl(C_PROGRAM, "C_PROGRAM");
            d.bindControl(C_MODULE, "C_MODULE");
            d.bindControl(C_ACTION, "C_ACTION");
            d.bindControl(C_CLIENT_IDENTIFIER, "C_CLIENT_IDENTIFIER");
            d.bindControl(C_IP_ADDRESS, "C_IP_ADDRESS");
            d.bindControl(I_SESSION, "I_SESSION");
            dc.bindControl(FIELD_COMMENTS, "FIELD_COMMENTS");
            df.bindControl(I_FIELD, "I_FIELD");
            df.bindControl(COMMENTS, "COMMENTS");
            // The fields ending in 2 mirror the current session row, using the same column names
            // as the action fields above.
            dV.bindControl(C_MACHINE2, "C_MACHINE");
            dV.bindControl(C_OSUSER2, "C_OSUSER");
            dV.bindControl(C_PROGRAM2, "C_PROGRAM");
            dV.bindControl(C_MODULE2, "C_MODULE");
            dV.bindControl(C_ACTION2, "C_ACTION");
            dV.bindControl(C_CLIENT_IDENTIFIER2, "C_CLIENT_IDENTIFIER");
            dV.bindControl(C_IP_ADDRESS2, "C_IP_ADDRESS");
            dV.bindControl(I_SESSION2, "I_SESSION");
            dV.bindControl(I_NUM3, "I_NUM");
            // The i_num init property must be present and hold digit text, or the parse throws.
            I_NUM.setValue(Long.parseLong(getInitProperties().get("i_num").toString()));

            doRefresh();



            System.out.println("=================================");
            System.out.println("Финиш");
            System.out.println("=================================");
        }

        // F9: открыть расшифровку значений связанных списков для текущего поля
        V_AU_ACT_COLUMN.setOnKeyPressed((KeyEvent event) -> {
            // The handler is registered after either branch of the access check.
            if (event.getCode().equals(KeyCode.F9)) {
                System.out.println("Нажата F9");
                // Only these four I_FIELD values open the list decoder. I_FIELD is held as text,
                // so it is parsed to a Long for the action.
                if (S.in(dsV_AU_ACT_COLUMN.getCurrentRow().getI_FIELD().toString(), new String[]{"-1500", "-1509", "-1510", "-1511"})) {
                    ActionAuditLists action = new ActionAuditLists();
                    action.setActionContext(getViewContext(), getTaskContext());
                    action.getActionObject().setAction_Id(dsV_AU_ACT_COLUMN.getCurrentRow().getI_ID());
                    action.getActionObject().setField_Id(Long.parseLong(dsV_AU_ACT_COLUMN.getCurrentRow().getI_FIELD()));
                    action.handle();

                }
            }
        });
    }



    /**
     * Runs only after the user confirms. The cutoff date goes in as d1, and the result comes back
     * to onDelete.
     */
    @FXML
    private void onDelAudit() {
        if (Alerts.yesNo(this, bs("LABEL_DEL_ASK"))) {
            ParamMap
                    m = new ParamMap();
            m.put("d1", DATE_DEL.getValue());
            try {
                m.execParallel(this, "auditing.delete_tab", this::onDelete);
            } catch (Exception ex) {
                handleException(ex);
            }


        }
    }

    /**
     * Runs with the result of auditing.delete_tab. "0" shows the returned err text. "1" sets the
     * del init property, commits and reports success. Any other value does nothing.
     */
    private void onDelete(ParamMap m) {
        if ("0".equals(m.getString("b"))) {
            Alerts.error(this, m.getString("err"));
        } else if ("1".equals(m.getString("b"))) {
            getInitProperties().put("del", "1");
            try {
                // The commit runs on the task's shared connection, so it also commits anything
                // else pending on that connection.
                getTaskContext().getConnection().commit();
            } catch (SQLException ex) {
                handleException(ex);
            }
            Alerts.info(this, bs("AUDIT_OK"));
        }
    }

    /**
     * Grants access only when Access_Audit returns b equal to "1". If the call fails, the
     * exception is handled and the result depends on what pm holds.
     */
    private boolean getAccess() {
        ParamMap pm = new ParamMap();
        try {
            pm.exec(this, "Access_Audit");
        } catch (SQLExpressionException ex) {
            handleException(ex);
        }
        return "1".equals(pm.getString("b"));
    }

    /**
     * Queries only the two master tables; the links fill their detail tables.
     */
    private void doRefresh() {
        V_AU_ACT.executeQuery();
        tbAllColComments.executeQuery();
        // Данные в таблице V_AU_ACT_COLUMN выбираются автоматом при клике на V_AU_ACT
    }
    private String bs(String bundleString) {
        return getBundleString(bundleString);
    }

    /**
     * Auto-requery is on only while the tab is selected, so action columns are not re-queried
     * while the tab is hidden. The null check covers tab events that arrive before initDataSet.
     */
    @FXML
    private void onTab1(Event e) {
        Tab tab = (Tab) e.getSource();
        if (linkDataSet == null) return;
        linkDataSet.setAutoRequery(tab.isSelected());
    }
    @FXML
    private void onTab2(Event e) {
        Tab tab = (Tab) e.getSource();
        if (linkDataSet2 == null) return;
        linkDataSet2.setAutoRequery(tab.isSelected());
    }

    @FXML
    private void onTab3(Event e) {
    }

}
