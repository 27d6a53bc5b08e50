/*
 * UI tests for the change history of a customer or an account. Each test seeds customers,
 * accounts, xACC, audit actions, AU_ACT_ACC links and obligation rows, sets SA's rights, and opens
 * PAudCusMain with a map holding either ICUSNUM or CACCACC, CACCCUR and IDSMR. It then checks the
 * tabs, tooltips, rights-dependent columns and toolbar print buttons. Cells are found by a column
 * id suffix and row index, and tooltips are filled by calling their onShowing handler directly,
 * without showing them.
 */
package ru.dorrara.fxaud.audcus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.dorrara.fxaud.TestDb.fx;
import static ru.dorrara.fxaud.TestDb.node;
import static ru.dorrara.fxaud.TestDb.values;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.SplitPane;
import javafx.scene.control.TabPane;
import javafx.scene.control.TableCell;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.stage.Window;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxToolkit;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.util.WaitForAsyncUtils;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fxaud.TestDb;
import ru.dorrara.fxaud.action.ActionAuditAcc;
import ru.dorrara.fxaud.action.ActionAuditCus;
import ru.dorrara.tc.TaskContext;

@ExtendWith(ApplicationExtension.class)
class AudCusTest {
    /**
     * Expected window titles, built from the customer number and name, or from the account,
     * currency and account name.
     */
    static final String CUS1 = "История изменений клиента 1 ООО Ромашка", ACC1 = "История изменений счёта 40702810400000000000 RUR Расчётный счёт";

    @BeforeEach
    void data() throws Exception {
        FxToolkit.cleanupStages();
        // In the expected results, table 300 actions belong to customers (1 and 2 to customer 1, 3
        // to customer 2), and table 301 actions reach accounts through AU_ACT_ACC. Actions 6 and 7
        // carry obligation text in AU_ATTACH_OBG, and xACC holds only the RUR account.
        TestDb.sql("delete from au_act", "delete from AU_COLUMN", "delete from AU_SESSION", "delete from AU_GLOSSARY",
                "delete from ALL_COL_COMMENTS", "delete from CUS", "delete from ACC", "delete from xACC", "delete from AU_ACT_ACC",
                "delete from AU_ATTACH_OBG",
                "insert into AU_GLOSSARY values (1, 'IVANOV'), (2, 'PETROV'), (-201, 'CCUSNAME'), (-202, 'CCUSINN'), (-301, 'CACCNAME')",
                "insert into ALL_COL_COMMENTS values ('XXI', 'CUS', 'CCUSNAME', 'Наименование клиента'), ('XXI', 'CUS', 'CCUSINN', 'ИНН'), "
                        + "('XXI', 'ACC', 'CACCNAME', 'Наименование счёта'), ('XXI', 'ACC', 'CACCPHYS', 'Физлицо')",
                "insert into CUS values (1, 'ООО Ромашка'), (2, 'ИП Петров')",
                "insert into ACC values ('40702810400000000000', 'RUR', 'Расчётный счёт'), ('40702840400000000001', 'USD', 'Валютный счёт')",
                "insert into xACC values ('40702810400000000000', 'RUR', '1')",
                "insert into AU_SESSION (ID, I_SESSION, I_USER) values (10, 5001, 1), (11, 5002, 2)",
                "insert into au_act (I_ID, I_TABLE, I_NUM, D_CREATE, C_TYPE, ID_AU_SESSION) values "
                        + "(1, 300, 1, timestamp '2026-01-10 10:00:00', 'I', 10), (2, 300, 1, timestamp '2026-02-10 10:00:00', 'U', 11), "
                        + "(3, 300, 2, timestamp '2026-02-11 10:00:00', 'I', 11), (4, 301, 1, timestamp '2026-03-01 10:00:00', 'U', 10), "
                        + "(5, 301, 2, timestamp '2026-03-02 10:00:00', 'U', 11), (6, 303, 1, timestamp '2026-03-05 10:00:00', 'I', 10), "
                        + "(7, 304, 1, timestamp '2026-03-06 10:00:00', 'U', 11)",
                "insert into AU_ACT_ACC values (4, '40702810400000000000', 'RUR', '1'), (5, '40702840400000000001', 'USD', '1'), "
                        + "(7, '40702810400000000000', 'RUR', '1')",
                "insert into AU_COLUMN (I_ID, I_FIELD, C_NEWDATA) values (1, -201, 'Ромашка'), (1, -202, '7701000001'), "
                        + "(2, -201, 'ООО Ромашка'), (3, -201, 'ИП Петров'), (4, -301, 'Расчётный счёт'), (5, -301, 'Валютный счёт')",
                "insert into AU_ATTACH_OBG values (6, 'SUM=1000;CUR=RUR', null), (7, 'SUM=500', 'SUM=400')");
    }

    /**
     * The title must match exactly, or window() throws an error that lists the open titles.
     */
    private static JInvTable<?> open(Map<String, Object> map, String title, String table) {
        fx(() -> PAudCusMain.showViewAudCus(new ViewContext(null), new TaskContext(), map));
        return node(title, table);
    }

    private static Map<String, Object> cus(long n) {
        // Wrapped in a HashMap so that the map handed to the form is mutable, unlike the one
        // Map.of returns.
        return new HashMap<>(Map.of("ICUSNUM", n));
    }

    private static Map<String, Object> acc(String acc, String cur) {
        // IDSMR "1" matches the last column of the xACC and AU_ACT_ACC rows.
        return new HashMap<>(Map.of("CACCACC", acc, "CACCCUR", cur, "IDSMR", "1"));
    }

    private static void tab(TableView<?> t, int i) {
        // The history form's scene root is its TabPane, so tabs are switched through the table's
        // scene.
        fx(() -> ((TabPane) t.getScene().getRoot()).getSelectionModel().select(i));
    }

    private static TableCell<?, ?> cell(TableView<?> t, String column, int row) {
        // get() throws if no rendered cell matches, for instance when the row is not shown.
        return t.lookupAll(".table-cell").stream().map(n -> (TableCell<?, ?>) n)
                .filter(c -> c.getTableColumn().getId().endsWith(column) && c.getIndex() == row).findFirst().get();
    }

    private static String tip(TableView<?> t, String column, int row) {
        TableCell<?, ?> c = cell(t, column, row);
        // Called with a null event, so the handler has to fill the text without reading the event.
        c.getTooltip().getOnShowing().handle(null);
        return c.getTooltip().getText();
    }

    @Test
    void withoutAuditRightTheFormDoesNotOpen() throws Exception {
        TestDb.rights();
        fx(() -> PAudCusMain.showViewAudCus(new ViewContext(null), new TaskContext(), cus(1)));
        assertEquals("Пользователю SA не разрешён просмотр аудита", TestDb.answer(ButtonType.OK));
        assertTrue(Window.getWindows().isEmpty());
    }

    @Test
    void customerHistoryShowsItsActionsColumnsSessionsObligationsAndColumnHistory() {
        TestDb.rights("AUDIT");
        JInvTable<?> acts = open(cus(1), CUS1, "tbV_AU_ACT_CUS");
        TableView<?> cols = node(CUS1, "V_AU_COLUMN");
        // Customer 1 has actions 2 and 1, newest first; action 3 belongs to customer 2.
        assertEquals(List.of(2L, 1L), values(acts, "I_ID"));
        // This grid is expected to show only the date and type columns.
        assertEquals(List.of("D_CREATE", "C_TYPE"), acts.getColumns().stream().map(TableColumn::getId).collect(Collectors.toList()));
        assertTrue(((SplitPane) node(CUS1, "spAudCus")).getDividerPositions()[0] < 0.5);
        assertEquals(List.of("Действия", "Обязательства", "Клиент"),
                ((TabPane) acts.getScene().getRoot()).getTabs().stream().map(t -> t.getText()).collect(Collectors.toList()));
        assertEquals("Обновление", tip(acts, "C_TYPE", 0));
        // The user field follows the first selected row, action 2 in session 11, which resolves
        // through the glossary to user 2.
        assertEquals("PETROV", ((TextField) cols.getParent().lookup("#C_USER")).getText());
        assertEquals("Пользователь", ((Label) cols.getParent().lookup("JInvLabel")).getText());
        fx(() -> acts.getSelectionModel().select(1));
        // Action 1 has two column rows in insert order, and the user switches to the user of
        // session 10.
        assertEquals(List.of("Ромашка", "7701000001"), values(cols, "C_NEWDATA"));
        assertEquals("Наименование клиента", tip(cols, "C_FIELD", 0));
        assertEquals("ИНН", tip(cols, "C_FIELD", 1));
        assertEquals("IVANOV", ((TextField) cols.getParent().lookup("#C_USER")).getText());

        tab(acts, 1);
        TableView<?> obg = node(CUS1, "V_AU_ATTACH_OBG");
        // The obligations tab shows action 6. Its tooltip splits the text at each ';' into lines,
        // so "SUM=1000;CUR=RUR" turns into two lines.
        assertEquals(List.of("SUM=1000;CUR=RUR"), values(obg, "C_NEWDATA"));
        assertEquals("SUM=1000\nCUR=RUR", tip(obg, "C_NEWDATA", 0));

        tab(acts, 2);
        TableView<?> names = node(CUS1, "V_AU_VCUS_COLUMN");
        TableView<?> history = node(CUS1, "V_AU_ACT_COLUMN");
        // The customer tab lists CUS columns by name, and the history grid follows the first one,
        // CCUSINN, which only action 1 changed.
        assertEquals(List.of("CCUSINN", "CCUSNAME"), values(names, "COLUMN_NAME"));
        assertEquals("ИНН", tip(names, "COLUMN_NAME", 0));
        assertEquals(List.of("7701000001"), values(history, "C_NEWDATA"));
        assertEquals("IVANOV", ((TextField) history.getParent().lookup("#C_USER")).getText());
        fx(() -> names.getSelectionModel().select(1));
        // Selecting CCUSNAME gives action 2's value, then action 1's.
        assertEquals(List.of("ООО Ромашка", "Ромашка"), values(history, "C_NEWDATA"));
    }

    @Test
    void accountHistoryShowsAnAccountOutsideXaccOnlyWithRight263() throws Exception {
        TestDb.rights("AUDIT");
        JInvTable<?> acts = open(acc("40702810400000000000", "RUR"), ACC1, "tbV_AU_ACT_CUS");
        // Only action 4 is on table 301 and linked to this account. Action 7, also linked, appears
        // only under obligations as its new text.
        assertEquals(List.of(4L), values(acts, "I_ID"));
        assertEquals("Счёт", ((TabPane) acts.getScene().getRoot()).getTabs().get(2).getText());
        tab(acts, 1);
        assertEquals(List.of("SUM=500"), values(node(ACC1, "V_AU_ATTACH_OBG"), "C_NEWDATA"));
        tab(acts, 2);
        // CACCPHYS has a comment too, but only CACCNAME is expected in this list.
        assertEquals(List.of("CACCNAME"), values(node(ACC1, "V_AU_VACC_COLUMN"), "COLUMN_NAME"));
        assertEquals(List.of("Расчётный счёт"), values(node(ACC1, "V_AU_ACT_COLUMN"), "C_NEWDATA"));

        String usd = "История изменений счёта 40702840400000000001 USD Валютный счёт";
        // The USD account is missing from xACC, so without right 263 its history is empty. Stages
        // are closed before reopening so the title is not shared by two windows.
        assertTrue(open(acc("40702840400000000001", "USD"), usd, "tbV_AU_ACT_CUS").getItems().isEmpty());
        FxToolkit.cleanupStages();
        TestDb.rights("AUDIT", "263");
        // With right 263, action 5 of the USD account shows.
        assertEquals(List.of(5L), values(open(acc("40702840400000000001", "USD"), usd, "tbV_AU_ACT_CUS"), "I_ID"));
    }

    @Test
    void forErrorShowsWithRight3019AndIsEditableWith3020() throws Exception {
        // Three runs with rights AUDIT only, AUDIT plus 3019, and AUDIT plus 3019 and 3020; the
        // array length tells the runs apart.
        String[][] rights = {{"AUDIT"}, {"AUDIT", "3019"}, {"AUDIT", "3019", "3020"}};
        for (String[] r : rights) {
            FxToolkit.cleanupStages();
            TestDb.rights(r);
            JInvTable<?> acts = open(cus(1), CUS1, "tbV_AU_ACT_CUS");
            fx(() -> acts.getSelectionModel().select(1));
            tab(acts, 2);
            TableView<?> history = node(CUS1, "V_AU_ACT_COLUMN");
            // The FOR_ERROR column is expected only when right 3019 is granted.
            assertEquals(r.length > 1, history.getColumns().stream().anyMatch(c -> "FOR_ERROR".equals(c.getId())));
            if (r.length == 1) continue;
            CheckBox box = (CheckBox) cell(history, "FOR_ERROR", 0).getGraphic();
            // The box is disabled without 3020, and firing it leaves FOR_ERROR null; with 3020 the
            // same click stores 1.
            assertEquals(r.length == 2, box.isDisabled());
            fx(box::fire);
            assertEquals(r.length == 3 ? 1L : null, ((PVAuActColumn) history.getItems().get(0)).getFOR_ERROR());
        }
    }

    @Test
    void printSendsTheCustomerOrTheAccountAndNothingWithoutARow() throws Exception {
        TestDb.rights("AUDIT");
        JInvTable<?> c = open(cus(1), CUS1, "tbV_AU_ACT_CUS");
        // The third filter toolbar button prints, and printed() captures standard output around
        // it. The customer report carries the customer number.
        assertTrue(TestDb.printed(((Button) c.getFilterToolbar().getItems().get(2))::fire).contains("report 590002 1"));
        JInvTable<?> a = open(acc("40702810400000000000", "RUR"), ACC1, "tbV_AU_ACT_CUS");
        // The account report carries the account, the currency and IDSMR, in that order.
        assertTrue(TestDb.printed(((Button) a.getFilterToolbar().getItems().get(2))::fire)
                .contains("report 590003 40702810400000000000 RUR 1"));
        JInvTable<?> none = open(acc("40702840400000000001", "USD"), "История изменений счёта 40702840400000000001 USD Валютный счёт", "tbV_AU_ACT_CUS");
        // The USD account has no visible row here. The press only has to finish, so it is awaited
        // and nothing is asserted.
        WaitForAsyncUtils.asyncFx(((Button) none.getFilterToolbar().getItems().get(2))::fire).get();
        FxToolkit.cleanupStages();
        fx(() -> PAudCusMain.showViewAudCus(new ViewContext(null), new TaskContext(), Collections.EMPTY_MAP));
        // An empty map gives a title the test does not know, so the only open window is taken by
        // index.
        JInvTable<?> all = (JInvTable<?>) Window.getWindows().get(0).getScene().lookup("#tbV_AU_ACT_CUS");
        // Before any search the grid has no row, so nothing reaching "report" is printed.
        assertFalse(TestDb.printed(((Button) all.getFilterToolbar().getItems().get(2))::fire).contains("report"));
        fx(((Button) all.getFilterToolbar().getItems().get(1))::fire);
        // The second button loads the rows: actions 1 to 4 in ascending order. Action 5 is left
        // out without right 263, and actions 6 and 7 are not expected.
        assertEquals(List.of(1L, 2L, 3L, 4L), values(all, "I_ID"));
        // The first row, action 1 of customer 1, makes print send the customer report.
        assertTrue(TestDb.printed(((Button) all.getFilterToolbar().getItems().get(2))::fire).contains("report 590002 1"));
    }

    @Test
    void customerAndAccountActionsOpenTheirHistories() {
        TestDb.rights("AUDIT", "263");
        // Configured for customer 2, so only action 3 is expected.
        ActionAuditCus cus = new ActionAuditCus(p -> p.setCusNum(2L));
        cus.setActionContext(new ViewContext(null), new TaskContext());
        fx(cus::fire);
        assertEquals(List.of(3L), values(node("История изменений клиента 2 ИП Петров", "tbV_AU_ACT_CUS"), "I_ID"));
        // Right 263 was granted above, so the USD account outside xACC shows its action 5.
        ActionAuditAcc acc = new ActionAuditAcc(p -> {
            p.setAcc("40702840400000000001");
            p.setCur("USD");
            p.setIDSmr("1");
        });
        acc.setActionContext(new ViewContext(null), new TaskContext());
        fx(acc::fire);
        assertEquals(List.of(5L), values(node("История изменений счёта 40702840400000000001 USD Валютный счёт", "tbV_AU_ACT_CUS"), "I_ID"));
    }
}
