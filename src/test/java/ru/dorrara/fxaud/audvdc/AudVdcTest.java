/*
 * Drives the cash document audit list and history windows against a refilled database, checking
 * the audit right, which documents a user sees, the history details, deletion and printing. data()
 * empties the user, account, session and audit tables, then adds user SA as id 1, audit rows 1 and
 * 2 for document 100/0 and row 3 for 200/0, along with their actions and column values. Each
 * action points through its last column at AU_SESSION row 10 or 11, which supplies the session
 * number, 5001 or 5002, and the user.
 */
package ru.dorrara.fxaud.audvdc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.dorrara.fxaud.TestDb.answer;
import static ru.dorrara.fxaud.TestDb.fx;
import static ru.dorrara.fxaud.TestDb.node;
import static ru.dorrara.fxaud.TestDb.values;

import java.time.LocalDate;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javafx.scene.control.Button;
import javafx.scene.control.DatePicker;
import javafx.scene.control.TextField;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Label;
import javafx.scene.control.TabPane;
import javafx.scene.control.TableView;
import javafx.scene.control.ToolBar;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.stage.Window;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxToolkit;
import org.testfx.framework.junit5.ApplicationExtension;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.fxaud.TestDb;
import ru.dorrara.tc.TaskContext;

/**
 * ApplicationExtension starts the JavaFX toolkit; data() closes the windows a previous test left.
 */
@ExtendWith(ApplicationExtension.class)
class AudVdcTest {
    static final String LIST = "Аудит кассовых документов";

    @BeforeEach
    void data() throws Exception {
        FxToolkit.cleanupStages();
        // Glossary ids -101 and -102 name the purpose and sum columns that the value rows refer
        // to. Action 1 holds both values, action 2 only the new sum 700, and action 3 only the
        // purpose 'Выдача'.
        TestDb.sql("delete from AU_USERS", "delete from ACC_UACC", "delete from ACC_GACC", "delete from ACC_UGR",
                "delete from V_AU_VDC", "delete from AU_VDC_ACT", "delete from V_AU_VDC_COLUMN", "delete from AU_SESSION",
                "delete from AU_GLOSSARY", "delete from ALL_COL_COMMENTS",
                "insert into AU_USERS values (1, 'SA')",
                "insert into AU_GLOSSARY values (1, 'IVANOV'), (2, 'PETROV'), (-101, 'CVDCPURP'), (-102, 'MVDCSUM')",
                "insert into ALL_COL_COMMENTS values ('XXI', 'VDC', 'CVDCPURP', 'Назначение'), ('XXI', 'VDC', 'MVDCSUM', 'Сумма')",
                "insert into AU_SESSION (ID, I_SESSION, I_USER) values (10, 5001, 1), (11, 5002, 2)",
                "insert into V_AU_VDC (I_ID, D_CREATE, C_TYPE, IVDCNUM, IVDCANUM, CVDCCASH, CVDCLSACC, CVDCCUR) values "
                        + "(1, timestamp '2024-01-10 10:00:00', 'I', 100, 0, '20202810000000000001', '40817810000000000001', 'RUR'), "
                        + "(2, timestamp '2026-03-10 11:00:00', 'U', 100, 0, '20202810000000000001', '40817810000000000001', 'RUR'), "
                        + "(3, timestamp '2026-04-01 09:00:00', 'I', 200, 0, '20202840000000000002', '40817840000000000002', 'USD')",
                "insert into AU_VDC_ACT values (1, 100, 0, timestamp '2024-01-10 10:00:00', 'I', null, null, 10), "
                        + "(2, 100, 0, timestamp '2026-03-10 11:00:00', 'U', null, null, 11), (3, 200, 0, timestamp '2026-04-01 09:00:00', 'I', null, null, 11)",
                "insert into V_AU_VDC_COLUMN values (1, -101, 'Взнос'), (1, -102, '500'), (2, -102, '700'), (3, -101, 'Выдача')");
    }

    /**
     * Opens the list with no parameters, then presses the filter bar's apply button, the same way
     * the transaction audit test does.
     */
    private static TableView<PAudVdc> browse() {
        fx(() -> PAudVdcMain.showViewAudVdc(new ViewContext(null), new TaskContext(), Collections.EMPTY_MAP));
        TableView<PAudVdc> t = node(LIST, "tbV_AU_VDC");
        fx(() -> ((Button) ((ToolBar) t.getScene().getRoot().getChildrenUnmodifiable().get(1)).getItems().get(1)).fire());
        return t;
    }

    @Test
    void browseNeedsAuditRightAndShowsARestrictedUserOnlyGrantedAccounts() throws Exception {
        // Without AUDIT, opening is refused and no window stays open.
        TestDb.rights();
        fx(() -> PAudVdcMain.showViewAudVdc(new ViewContext(null), new TaskContext(), Collections.EMPTY_MAP));
        assertEquals("Пользователю SA не разрешён просмотр аудита", answer(ButtonType.OK));
        assertTrue(Window.getWindows().isEmpty());

        TestDb.rights("AUDIT");
        // With AUDIT only, user 1 gets a row for document 100's RUR account and one, with 2 in its
        // last column, for document 200's cash account; only ids 2 and 1 are expected.
        TestDb.sql("insert into ACC_UACC values (1, '40817810000000000001', 'RUR', 1), (1, '20202840000000000002', 'USD', 2)");
        assertEquals(List.of(2L, 1L), values(browse(), "I_ID"));
        // Closes the list so that the next browse finds the new window by its title.
        FxToolkit.cleanupStages();
        // The same cash account, granted to group 7 (which ACC_UGR links to user 1) with 1 in its
        // last column, brings id 3 in.
        TestDb.sql("insert into ACC_GACC values (7, '20202840000000000002', 'USD', 1)", "insert into ACC_UGR values (7, 1)");
        assertEquals(List.of(3L, 2L, 1L), values(browse(), "I_ID"));
        FxToolkit.cleanupStages();
        // FULL_TRN is added while the account rows are still in place, and all three rows stay
        // visible.
        TestDb.rights("AUDIT", "FULL_TRN");
        assertEquals(List.of(3L, 2L, 1L), values(browse(), "I_ID"));
    }

    @Test
    void historyShowsActionsColumnsAndTheSessionsOfAColumn() throws Exception {
        TestDb.rights("AUDIT");
        // Opens the history of 100/0; keys "0" and "1" carry its numbers.
        Map<String, Object> m = new HashMap<>(Map.of("0", "100", "1", "0"));
        fx(() -> PAudVdcMain.showViewAudVdc(new ViewContext(null), new TaskContext(), m));
        String edit = "История изменений кассового документа";
        TableView<PAudVdcAct> acts = node(edit, "tbV_AU_VDC_ACT");
        TableView<PAudVdcColumn> cols = node(edit, "tbV_AU_VDC_COLUMN");
        assertEquals("100", ((TextField) node(edit, "IVDCNUM1")).getText());
        assertEquals(List.of(2L, 1L), values(acts, "I_ID"));
        // Action 2 is current: session 5002 comes through AU_SESSION row 11, and its only value is
        // 700.
        assertEquals("5002", ((TextField) node(edit, "I_SESSION")).getText());
        assertEquals(List.of("700"), values(cols, "C_NEWDATA"));
        // Selecting action 1 shows its two values, purpose then sum, and the caption of the first,
        // found through glossary -101 and ALL_COL_COMMENTS.
        fx(() -> acts.getSelectionModel().select(1));
        assertEquals(List.of("Взнос", "500"), values(cols, "C_NEWDATA"));
        assertEquals("Назначение", ((TextField) node(edit, "FIELD_COMMENTS")).getText());

        // The tab pane has no id here, so it is found by its style class.
        TabPane tabs = (TabPane) acts.getScene().lookup(".tab-pane");
        fx(() -> tabs.getSelectionModel().select(1));
        TableView<PAllColComments> comments = node(edit, "tbAllColComments");
        TableView<PAudVdcSessions> sessions = node(edit, "tbAU_VDC_SESSIONS");
        // Row 1 of the audited columns is MVDCSUM; its values across the actions come newest
        // first, 700 then 500.
        fx(() -> comments.getSelectionModel().select(1));
        assertEquals("MVDCSUM", comments.getSelectionModel().getSelectedItem().getCOLUMN_NAME());
        assertEquals(List.of("700", "500"), values(sessions, "C_NEWDATA"));
    }

    /**
     * Toolbar buttons by position: 0 prints and 3 deletes.
     */
    private static Button toolButton(int index) {
        return (Button) ((ToolBar) node(LIST, "toolBar")).getItems().get(index);
    }

    @Test
    void deleteRemovesTheAuditBeforeTheDateAndRefusesWithoutADate() throws Exception {
        // FULL_ACC is granted, and this test inserts no account rows.
        TestDb.rights("AUDIT", "DELETE", "FULL_ACC");
        TableView<PAudVdc> t = browse();
        fx(toolButton(3)::fire);
        DatePicker date = node("Удаление аудита кассовых документов", "DATE_DEL");
        assertEquals(LocalDate.of(2025, 4, 1), date.getValue());
        // The cutoff falls after audit rows 1 and 2 and before row 3, so only row 3, its action
        // and its value 'Выдача' are expected to remain.
        fx(() -> date.setValue(LocalDate.of(2026, 3, 31)));
        fx(((Button) date.getScene().lookup(".button"))::fire);
        assertEquals("Удалить аудит кассовых документов, созданный до этой даты?", answer(ButtonType.YES));
        assertEquals("Аудит кассовых документов удалён", answer(ButtonType.OK));
        fx(t::requestFocus);
        assertEquals(List.of(3L), values(t, "I_ID"));
        assertEquals(List.of("Выдача"), TestDb.column("select C_NEWDATA from V_AU_VDC_COLUMN"));
        assertEquals(List.of("3"), TestDb.column("select I_ID from AU_VDC_ACT"));

        fx(toolButton(3)::fire);
        DatePicker none = node("Удаление аудита кассовых документов", "DATE_DEL");
        // With the date cleared, the question is still asked, and the deletion then stops with a
        // message.
        fx(() -> none.setValue(null));
        fx(((Button) none.getScene().lookup(".button"))::fire);
        answer(ButtonType.YES);
        assertEquals("Не задана дата, до которой удаляется аудит", answer(ButtonType.OK));
    }

    @Test
    void printSendsTheMarkOfAMarkedRowAndTheNumbersOfAnother() {
        TestDb.rights("AUDIT", "FULL_ACC");
        TableView<PAudVdc> t = browse();
        // Insert marks the current row, here row 0 (id 3); the mark count label is the scene
        // root's fourth child.
        fx(() -> t.fireEvent(new KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.INSERT, false, false, false, false)));
        assertEquals("Отмечено: 1", ((Label) t.getScene().getRoot().getChildrenUnmodifiable().get(3)).getText().trim());
        // The marked current row sends 3 and no numbers; unmarked row 2 (id 1) sends null and its
        // document numbers, 100 and 0.
        fx(() -> t.getSelectionModel().select(0));
        assertTrue(TestDb.printed(toolButton(0)::fire).contains("report 590008 3 null null"));
        fx(() -> t.getSelectionModel().select(2));
        assertTrue(TestDb.printed(toolButton(0)::fire).contains("report 590008 null 100 0"));
    }
}
