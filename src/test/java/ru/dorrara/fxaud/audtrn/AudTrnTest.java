/*
 * Drives the transaction audit list and history windows through their JavaFX controls against a
 * database that each test refills, checking what they show, mark, print, delete and copy. data()
 * empties every table the windows read or write, then inserts three audit rows for transactions
 * 100/0 (an insert, then an update) and 200/1 (a delete with its reason), plus their actions,
 * column values and related history, and the glossary and comments that name the columns. The
 * helpers open a window, mark rows with Insert, and read fields and columns by window title and
 * node id. Rights are set before a window opens, since the first test shows they are checked
 * there.
 */
package ru.dorrara.fxaud.audtrn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.dorrara.fxaud.TestDb.answer;
import static ru.dorrara.fxaud.TestDb.fx;
import static ru.dorrara.fxaud.TestDb.node;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.MenuButton;
import javafx.scene.control.TabPane;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.ToolBar;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.stage.Window;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxToolkit;
import org.testfx.framework.junit5.ApplicationExtension;
import org.testfx.util.WaitForAsyncUtils;
import ru.dorrara.bicomp.util.TrnId;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.fxaud.TestDb;
import ru.dorrara.fxaud.action.ActionAuditTrn;
import ru.dorrara.tc.TaskContext;

/**
 * ApplicationExtension starts the JavaFX toolkit for the class; data() closes the windows a
 * previous test left open.
 */
@ExtendWith(ApplicationExtension.class)
class AudTrnTest {
    /**
     * Window titles that node(...) lookups use to tell the list window from the history window.
     */
    static final String LIST = "Аудит проводок", EDIT = "История изменений проводки";

    @BeforeEach
    void data() throws Exception {
        // Closes windows left by the previous test first, so a lookup by title cannot reach a
        // stale window.
        FxToolkit.cleanupStages();
        // Shared tail of the column lists of the four inserts whose rows end with a session and a
        // user.
        String s = "I_SESSION, I_USER) values ";
        // The deletes run before the inserts, so every test starts from exactly these rows.
        // Glossary ids -101 to -104 name the columns that the value rows refer to, and
        // ALL_COL_COMMENTS gives each a caption; for example, value '002' of action 12 belongs to
        // -103, CDEPT, captioned 'Подразделение'. Actions 11 and 12 are what the history's fourth
        // tab lists for 100/0, and action 21 is what its fifth tab lists. Transaction 200/1 has no
        // group, linked or attribute rows, and the empty-tab test relies on that.
        TestDb.sql("delete from V_AU_TRN", "delete from V_AU_TRN_ACT", "delete from V_AU_TRN_COLUMN_FULL", "delete from V_AU_GTR",
                "delete from V_AU_ACT_TRN", "delete from AU_COLUMN_TRN", "delete from V_AU_TRN_XATTR", "delete from DP_DOC",
                "delete from MBUNCH_MSG", "delete from AU_GLOSSARY", "delete from ALL_COL_COMMENTS",
                "insert into AU_GLOSSARY values (1, 'IVANOV'), (2, 'PETROV'), (-101, 'CTRNPURP'), (-102, 'MTRNSUM'), (-103, 'CDEPT'), (-104, 'CLIM')",
                "insert into ALL_COL_COMMENTS values ('XXI', 'TRN', 'CTRNPURP', 'Назначение'), ('XXI', 'TRN', 'MTRNSUM', 'Сумма'), "
                        + "('XXI', 'TRN_DEPT_INFO', 'CDEPT', 'Подразделение'), ('XXI', 'TRL', 'CLIM', 'Лимит')",
                "insert into V_AU_TRN (I_ID, D_CREATE, C_TYPE, ITRNNUM, ITRNANUM, MTRNSUM, MTRNRSUM, CTRNPURP, CTRNDEL_ARGUMENT) values "
                        + "(1, timestamp '2024-01-10 10:00:00', 'I', 100, 0, 500, 500, 'Оплата', null), "
                        + "(2, timestamp '2026-03-10 11:00:00', 'U', 100, 0, 700, 700, 'Оплата по счёту', null), "
                        + "(3, timestamp '2026-04-01 09:00:00', 'D', 200, 1, 10, 800.50, 'Взнос', 'Ошибка ввода')",
                "insert into V_AU_TRN_ACT (I_ID, ITRNNUM, ITRNANUM, D_CREATE, C_TYPE, " + s + "(1, 100, 0, timestamp '2024-01-10 10:00:00', 'I', 5001, 1), "
                        + "(2, 100, 0, timestamp '2026-03-10 11:00:00', 'U', 5002, 2), (3, 200, 1, timestamp '2026-04-01 09:00:00', 'D', 5002, 2)",
                "insert into V_AU_TRN_COLUMN_FULL values (1, -101, 'Оплата'), (1, -102, '500'), (2, -102, '700')",
                "insert into V_AU_GTR (ITRNNUM, ITRNANUM, D_CREATE, C_TYPE, C_OLDDATA, C_NEWDATA, " + s
                        + "(100, 0, timestamp '2026-03-10 11:00:00', 'U', '500', '700', 5002, 2)",
                "insert into V_AU_ACT_TRN (I_ID, I_TABLE, I_NUM, I_ANUM, D_CREATE, C_TYPE, " + s
                        + "(11, 307, 100, 0, timestamp '2024-01-10 10:00:00', 'I', 5001, 1), (12, 307, 100, 0, timestamp '2026-03-10 11:00:00', 'U', 5002, 2), "
                        + "(21, 308, 100, 0, timestamp '2026-03-10 11:00:00', 'I', 5003, 2)",
                "insert into AU_COLUMN_TRN values (11, -103, '001'), (12, -103, '002'), (21, -104, '9000')",
                "insert into V_AU_TRN_XATTR (INUM, IANUM, D_CREATE, C_TYPE, CNAME, CVALUE, " + s
                        + "(100, 0, timestamp '2026-03-10 11:00:00', 'I', 'PRIORITY', '5', 5004, 1)");
    }

    /**
     * Opens the list with an empty parameter map, which shows the list rather than a history. It
     * then presses the apply button of the filter bar, the scene root's second child as the print
     * test shows, with its text still empty; the tests read rows only after this.
     */
    private static TableView<PAudTrn> browse() {
        fx(() -> PAudTrnMain.showViewAudTrn(new ViewContext(null), new TaskContext(), Collections.EMPTY_MAP));
        TableView<PAudTrn> t = node(LIST, "tbV_AU_TRN");
        fx(() -> ((Button) ((ToolBar) t.getScene().getRoot().getChildrenUnmodifiable().get(1)).getItems().get(1)).fire());
        return t;
    }

    private static void history(String num, String anum) {
        // Keys "0" and "1" carry the transaction number and sub-number as strings, and a non-empty
        // map opens the history window for them. The map passed is a mutable HashMap copy, not the
        // immutable Map.of result.
        Map<String, Object> m = new HashMap<>(Map.of("0", num, "1", anum));
        fx(() -> PAudTrnMain.showViewAudTrn(new ViewContext(null), new TaskContext(), m));
    }

    private static List<Object> values(String table, String column) {
        return TestDb.values(node(EDIT, table), column);
    }

    private static String text(String window, String id) {
        return ((TextField) node(window, id)).getText();
    }

    /**
     * Selects the row, then sends Insert straight to the table, so focus does not matter.
     */
    private static void mark(TableView<?> t, int row) {
        fx(() -> t.getSelectionModel().select(row));
        fx(() -> t.fireEvent(new KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.INSERT, false, false, false, false)));
    }

    /**
     * Buttons of the list window's main toolbar by position: 3 copies and 4 deletes. Item 1 is the
     * print MenuButton, which this cast would reject.
     */
    private static Button toolButton(int index) {
        return (Button) ((ToolBar) node(LIST, "toolBar")).getItems().get(index);
    }

    @Test
    void browseNeedsAuditRightAndSumsTheMarkedRows() throws Exception {
        // With no rights, opening shows the refusal for user SA and leaves no window open.
        TestDb.rights();
        fx(() -> PAudTrnMain.showViewAudTrn(new ViewContext(null), new TaskContext(), Collections.EMPTY_MAP));
        assertEquals("Пользователю SA не разрешён просмотр аудита", answer(ButtonType.OK));
        assertTrue(Window.getWindows().isEmpty());

        TestDb.rights("AUDIT");
        TableView<PAudTrn> t = browse();
        // Rows come newest first; here both creation time and id descend, so the order is 3, 2, 1.
        assertEquals(List.of(3L, 2L, 1L), TestDb.values(t, "I_ID"));
        // The detail fields follow the current row, at first row 0: transaction 200/1 with its
        // delete reason.
        assertEquals("Взнос", text(LIST, "CTRNPURP"));
        assertEquals("Ошибка ввода", text(LIST, "CTRNDEL_ARGUMENT"));
        mark(t, 0);
        mark(t, 1);
        // 'Оплата' is the purpose of id 1 in row 2, not of id 2 in the selected row 1, so after a
        // mark the current row is expected to be the next one.
        assertEquals("Оплата", text(LIST, "CTRNPURP"));
        // The label sums MTRNRSUM over marked ids 3 and 2: 800.50 + 700 = 1500.50. The expected
        // text is formatted with the default locale because grouping and decimal signs differ by
        // locale.
        assertEquals("Отмечено: 2   MTRNRSUM: " + String.format("%,.2f", new BigDecimal("1500.50")),
                ((Label) node(LIST, "tbV_AU_TRN$MARK")).getText().trim());
    }

    @Test
    void historyShowsSixTabsAndEachTabsDetailsFollowTheirMaster() {
        TestDb.rights("AUDIT");
        // In the history of 100/0, actions come newest first, 2 then 1. The session field shows
        // 5002 of the current action 2, and the value table shows only its one value, 700.
        history("100", "0");
        assertEquals("100", text(EDIT, "ITRNNUM1"));
        assertEquals("0", text(EDIT, "ITRNANUM1"));
        assertEquals(List.of(2L, 1L), values("tbV_AU_TRN_ACT", "I_ID"));
        assertEquals("5002", text(EDIT, "I_SESSION"));
        assertEquals(List.of("700"), values("tbV_AU_TRN_COLUMN", "C_NEWDATA"));

        TabPane tabs = node(EDIT, "tpAudTrn");
        // In tab 1, the column row selected next lists 700 then 500, the sums of actions 2 and 1,
        // newest first.
        fx(() -> tabs.getSelectionModel().select(1));
        fx(() -> ((TableView<?>) node(EDIT, "tbAllColComments")).getSelectionModel().select(1));
        assertEquals(List.of("700", "500"), values("tbAU_TRN_SESSIONS", "C_NEWDATA"));
        fx(() -> tabs.getSelectionModel().select(2));
        // Tab 2 reads V_AU_GTR, whose one row for 100/0 has the old value 500.
        assertEquals(List.of("500"), values("tbAU_GTR", "C_OLDDATA"));
        fx(() -> tabs.getSelectionModel().select(3));
        // Tab 3 lists actions 12 and 11, and its value table follows the selected action: '002'
        // for 12, then '001' for 11 once row 1 is selected, along with that action's caption and
        // session 5001. Field ids carry a per-tab suffix because the same fields repeat on several
        // tabs.
        assertEquals(List.of("002"), values("tbAU_COLUMN_TRN", "C_NEWDATA"));
        fx(() -> ((TableView<?>) node(EDIT, "tbAU_ACT_TRN")).getSelectionModel().select(1));
        assertEquals(List.of("001"), values("tbAU_COLUMN_TRN", "C_NEWDATA"));
        assertEquals("Подразделение", text(EDIT, "FIELD_COMMENTS1"));
        assertEquals("5001", text(EDIT, "I_SESSION4"));
        fx(() -> tabs.getSelectionModel().select(4));
        // Tab 4 shows action 21 with its limit of 9000, captioned through glossary id -104, CLIM.
        assertEquals(List.of("9000"), values("tbAU_COLUMN_TRL", "C_NEWDATA"));
        assertEquals("Лимит", text(EDIT, "FIELD_COMMENTS11"));
        fx(() -> tabs.getSelectionModel().select(5));
        // Tab 5 shows the extra attribute and its session, 5004.
        assertEquals(List.of("PRIORITY"), values("tbAU_ATTR", "CNAME"));
        assertEquals("5004", text(EDIT, "I_SESSION6"));
    }

    @Test
    void anEmptyTabTellsDataNotFound() throws Exception {
        // Transaction 200/1 has audit rows but no group, linked-table or attribute rows, so tabs 2
        // to 5 each answer with a not-found message when selected.
        TestDb.rights("AUDIT");
        history("200", "1");
        TabPane tabs = node(EDIT, "tpAudTrn");
        for (int i = 2; i < 6; i++) {
            // Copies the loop variable, because a lambda can only capture an effectively final
            // one.
            int tab = i;
            fx(() -> tabs.getSelectionModel().select(tab));
            assertEquals("Данные не найдены", answer(ButtonType.OK));
        }
    }

    @Test
    void deleteRemovesTheAuditBeforeTheDate() throws Exception {
        // Deleting needs the DELETE right as well; button 4 opens a dialog with a date already
        // proposed.
        TestDb.rights("AUDIT", "DELETE");
        TableView<PAudTrn> t = browse();
        fx(toolButton(4)::fire);
        DatePicker date = node("Удаление аудита проводок", "DATE_DEL");
        assertEquals(LocalDate.of(2025, 4, 1), date.getValue());
        // The chosen cutoff falls after audit rows 1 and 2 and before row 3.
        fx(() -> date.setValue(LocalDate.of(2026, 3, 31)));
        // lookup returns the first node with the style class button in the dialog; pressing it
        // asks for confirmation, then deletes.
        fx(((Button) date.getScene().lookup(".button"))::fire);
        assertEquals("Удалить аудит проводок, созданный до этой даты?", answer(ButtonType.YES));
        assertEquals("Аудит проводок удалён", answer(ButtonType.OK));
        // Once focus returns, the list is expected to show only id 3. No column value remains,
        // since each one belonged to an action before the cutoff.
        fx(t::requestFocus);
        assertEquals(List.of(3L), TestDb.values(t, "I_ID"));
        assertEquals(List.of("3"), TestDb.column("select I_ID from V_AU_TRN_ACT"));
        assertEquals(List.of(), TestDb.column("select I_ID from AU_COLUMN_TRN union all select I_ID from V_AU_TRN_COLUMN_FULL"));
    }

    /** What the print menu's item prints, also when it prints after a database call. */
    private static String print(int item) throws Exception {
        // The print menu is the second item of the list window's toolbar.
        MenuButton menu = (MenuButton) ((ToolBar) node(LIST, "toolBar")).getItems().get(1);
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Captures standard output with autoflush, so each printed line reaches the buffer at
        // once. The wait ends when a report line appears, or after ten seconds.
        System.setOut(new PrintStream(buf, true));
        try {
            fx(menu.getItems().get(item)::fire);
            WaitForAsyncUtils.waitFor(10, TimeUnit.SECONDS, () -> buf.toString().contains("report"));
        } finally {
            // Restores standard output even when the wait times out, so later tests print
            // normally.
            System.setOut(out);
        }
        // trim drops the line separator that println adds.
        return buf.toString().trim();
    }

    @Test
    void printsTheRowItsMarkTheMarkedListAndTheFilteredPeriod() throws Exception {
        TestDb.rights("AUDIT");
        TableView<PAudTrn> t = browse();
        // With nothing marked, item 1 sends null and the current row's numbers, 200 and 1.
        assertEquals("report 590000 null 200 1", print(1));
        mark(t, 0);
        mark(t, 2);
        fx(() -> t.getSelectionModel().select(0));
        // With rows 0 and 2 marked and row 0 current, item 1 sends 3 and no numbers, while item 2
        // sends 3 and 1, the ids of both marked rows.
        assertEquals("report 590000 3 null null", print(1));
        assertEquals("report 590001 3 1", print(2));
        ToolBar filter = (ToolBar) t.getScene().getRoot().getChildrenUnmodifiable().get(1);
        // Filtering to transaction 100 leaves ids 1 and 2, and item 0 prints the first and last of
        // their creation dates in day.month.year form.
        fx(() -> ((TextField) filter.getItems().get(0)).setText("ITRNNUM = 100"));
        fx(((Button) filter.getItems().get(1))::fire);
        assertEquals("report 590005 10.01.2024 10.03.2026", print(0));
    }

    @Test
    void copyOfTheCurrentRowAndOfAMissingTransactionStoresItsError() throws Exception {
        TestDb.rights("AUDIT");
        browse();
        // With nothing marked, button 3 asks first, then copies the current row, 200/1 'Взнос',
        // into DP_DOC.
        fx(toolButton(3)::fire);
        assertEquals("Скопировать проводку в отложенные документы?", answer(ButtonType.YES));
        assertEquals("Проводка скопирована в отложенные документы", answer(ButtonType.OK));
        assertEquals(List.of("200 1 Взнос"), TestDb.column("select ITRNNUM||' '||ITRNANUM||' '||CTRNPURP from DP_DOC"));

        // Without its audit row the copy fails. The message reaches MBUNCH_MSG with the
        // transaction numbers only later, hence the wait, and DP_DOC keeps only the first copy.
        TestDb.sql("delete from V_AU_TRN where ITRNNUM = 200");
        fx(toolButton(3)::fire);
        answer(ButtonType.YES);
        assertEquals("Проводка 200/1 не найдена в аудите", answer(ButtonType.OK));
        WaitForAsyncUtils.waitFor(10, TimeUnit.SECONDS, () -> !TestDb.column("select CMSG from MBUNCH_MSG").isEmpty());
        assertEquals(List.of("200 1 Проводка 200/1 не найдена в аудите"),
                TestDb.column("select ITRNNUM||' '||ITRNANUM||' '||CMSG from MBUNCH_MSG"));
        assertEquals(1, TestDb.column("select 1 from DP_DOC").size());
    }

    @Test
    void copyOfMarkedRowsCopiesThoseRowsOnly() throws Exception {
        TestDb.rights("AUDIT");
        TableView<PAudTrn> t = browse();
        // With rows marked, no question is asked; rows 0 and 2, transactions 200/1 and 100/0 (id
        // 1, 'Оплата'), are copied and counted.
        mark(t, 0);
        mark(t, 2);
        fx(toolButton(3)::fire);
        assertEquals("Скопировано в отложенные документы: 2", answer(ButtonType.OK));
        assertEquals(List.of("100 0 Оплата", "200 1 Взнос"),
                TestDb.column("select ITRNNUM||' '||ITRNANUM||' '||CTRNPURP from DP_DOC order by 1"));
    }

    @Test
    void actionAuditTrnOpensTheHistoryOfItsTransaction() {
        TestDb.rights("AUDIT");
        // Runs on the FX thread because handling the action opens a window. Given 100/0 by its
        // callback, the action is expected to open the same history as history("100", "0").
        fx(() -> {
            ActionAuditTrn a = new ActionAuditTrn(p -> p.setTrnId(new TrnId(100L, 0L)));
            a.setActionContext(new ViewContext(null), new TaskContext());
            a.handle();
        });
        assertEquals("100", text(EDIT, "ITRNNUM1"));
        assertEquals(List.of(2L, 1L), values("tbV_AU_TRN_ACT", "I_ID"));
    }
}
