/*
 * UI tests for the outgoing transfer audit: a browse list, a history form opened from it or with
 * map key "0", and a delete window opened from the list toolbar. Data goes straight into the
 * V_AU_SWP views. AU_USERS ties SA to user 1, and XACCD restricts which accounts a user without
 * FULL_ACC sees. Each test closes stages first, sets rights, and reads controls by window title
 * and fx:id.
 */
package ru.dorrara.fxaud.audswp;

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
import javafx.scene.control.ButtonType;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.TabPane;
import javafx.scene.control.TableView;
import javafx.scene.control.TextInputControl;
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

@ExtendWith(ApplicationExtension.class)
class AudSwpTest {
    static final String LIST = "Аудит исходящих переводов", EDIT = "История изменений исходящего перевода";

    @BeforeEach
    void data() throws Exception {
        FxToolkit.cleanupStages();
        // Transfer 700 has actions 1 and 2 on a RUR account; transfer 800 has action 3 on a USD
        // account.
        TestDb.sql("delete from AU_USERS", "delete from XACCD", "delete from V_AU_SWP", "delete from V_AU_SWP_ACT",
                "delete from V_AU_SWP_COLUMN_FULL", "delete from AU_GLOSSARY", "delete from ALL_COL_COMMENTS",
                "insert into AU_USERS values (1, 'SA')",
                "insert into AU_GLOSSARY values (1, 'IVANOV'), (2, 'PETROV'), (-201, 'CSWP_PURP'), (-202, 'MSWP_SUM')",
                "insert into ALL_COL_COMMENTS values ('XXI', 'SWP', 'CSWP_PURP', 'Назначение'), ('XXI', 'SWP', 'MSWP_SUM', 'Сумма')",
                "insert into V_AU_SWP (I_ID, D_CREATE, C_TYPE, ISWP_ID, CSWP_ACC, CSWP_CUR, CSWP_PURP, CSWP_BANK) values "
                        + "(1, timestamp '2024-01-10 10:00:00', 'I', 700, '40702810000000000001', 'RUR', 'Оплата', 'Банк А'), "
                        + "(2, timestamp '2026-03-10 11:00:00', 'U', 700, '40702810000000000001', 'RUR', 'Оплата по счёту', 'Банк А'), "
                        + "(3, timestamp '2026-04-01 09:00:00', 'I', 800, '40702840000000000002', 'USD', 'Перевод', 'Банк Б')",
                "insert into V_AU_SWP_ACT (I_ID, ISWP_ID, D_CREATE, C_TYPE, I_SESSION, I_USER) values "
                        + "(1, 700, timestamp '2024-01-10 10:00:00', 'I', 5001, 1), (2, 700, timestamp '2026-03-10 11:00:00', 'U', 5002, 2), "
                        + "(3, 800, timestamp '2026-04-01 09:00:00', 'I', 5002, 2)",
                "insert into V_AU_SWP_COLUMN_FULL values (1, -201, 'Оплата'), (1, -202, '500'), (2, -202, '700'), (3, -201, 'Перевод')");
    }

    /**
     * Opens the list with an empty map and presses the second item of the toolbar that is the
     * root's second child. The tests read rows only after this press.
     */
    private static TableView<PAudSwp> browse() {
        fx(() -> PAudSwpMain.showViewAudSwp(new ViewContext(null), new TaskContext(), Collections.EMPTY_MAP));
        TableView<PAudSwp> t = node(LIST, "tbV_AU_SWP");
        fx(() -> ((Button) ((ToolBar) t.getScene().getRoot().getChildrenUnmodifiable().get(1)).getItems().get(1)).fire());
        return t;
    }

    private static String text(String window, String id) {
        return ((TextInputControl) node(window, id)).getText();
    }

    private static Button toolButton(int index) {
        // In this toolbar, item 0 prints, item 2 opens the history and item 3 opens the delete
        // window.
        return (Button) ((ToolBar) node(LIST, "toolBar")).getItems().get(index);
    }

    @Test
    void browseNeedsAuditRightAndShowsARestrictedUserOnlyTheAccountsInXaccd() throws Exception {
        TestDb.rights();
        fx(() -> PAudSwpMain.showViewAudSwp(new ViewContext(null), new TaskContext(), Collections.EMPTY_MAP));
        assertEquals("Пользователю SA не разрешён просмотр аудита", answer(ButtonType.OK));
        assertTrue(Window.getWindows().isEmpty());

        TestDb.rights("AUDIT");
        TestDb.sql("insert into XACCD values ('40702810000000000001', 'RUR'), ('40702840000000000002', 'RUR')");
        // XACCD gives transfer 800's account with RUR while its currency is USD, so only rows 2
        // and 1 are expected; the account and the currency must both match.
        TableView<PAudSwp> t = browse();
        assertEquals(List.of(2L, 1L), values(t, "I_ID"));
        // Detail fields follow the selected row: first action 2, then action 1 after the
        // selection.
        assertEquals("Оплата по счёту", text(LIST, "CSWP_PURP"));
        fx(() -> t.getSelectionModel().select(1));
        assertEquals("Оплата", text(LIST, "CSWP_PURP"));
        assertEquals("Банк А", text(LIST, "CSWP_BANK"));
        // Opens the history of the selected transfer, 700.
        fx(toolButton(2)::fire);
        assertEquals("700", text(EDIT, "ISWP_ID1"));
        FxToolkit.cleanupStages();
        TestDb.rights("AUDIT", "FULL_ACC");
        // FULL_ACC lifts the XACCD restriction, so all three rows show, newest first.
        assertEquals(List.of(3L, 2L, 1L), values(browse(), "I_ID"));
    }

    @Test
    void historyShowsActionsColumnsAndTheSessionsOfAColumn() throws Exception {
        TestDb.rights("AUDIT");
        // Key "0" passes transfer 700 straight to the history form, without the list.
        fx(() -> PAudSwpMain.showViewAudSwp(new ViewContext(null), new TaskContext(), new HashMap<>(Map.of("0", "700"))));
        TableView<PAudSwpAct> acts = node(EDIT, "tbV_AU_SWP_ACT");
        TableView<PAudSwpColumn> cols = node(EDIT, "tbV_AU_SWP_COLUMN");
        assertEquals("700", text(EDIT, "ISWP_ID1"));
        assertEquals(List.of(2L, 1L), values(acts, "I_ID"));
        // The first row, action 2, is in session 5002, and its only column value is 700.
        assertEquals("5002", text(EDIT, "I_SESSION"));
        assertEquals(List.of("700"), values(cols, "C_NEWDATA"));
        fx(() -> acts.getSelectionModel().select(1));
        assertEquals(List.of("Оплата", "500"), values(cols, "C_NEWDATA"));
        // The comment shown is for the first column row of action 1, CSWP_PURP (-201).
        assertEquals("Назначение", text(EDIT, "FIELD_COMMENTS"));

        fx(() -> ((TabPane) acts.getScene().lookup(".tab-pane")).getSelectionModel().select(1));
        TableView<PAllColComments> comments = node(EDIT, "tbAllColComments");
        fx(() -> comments.getSelectionModel().select(1));
        // The second tab lists columns by name, so row 1 is MSWP_SUM (-202). Its values across
        // actions come newest first: 700, then 500.
        assertEquals("-202", text(EDIT, "I_FIELD"));
        assertEquals(List.of("700", "500"), values(node(EDIT, "tbAU_SWP_SESSIONS"), "C_NEWDATA"));
        assertEquals("5002", text(EDIT, "I_SESSION2"));
    }

    @Test
    void deleteRemovesTheAuditBeforeTheDateAndRefusesWithoutADate() throws Exception {
        TestDb.rights("AUDIT", "DELETE", "FULL_ACC");
        TableView<PAudSwp> t = browse();
        fx(toolButton(3)::fire);
        String del = "Удаление аудита исходящих переводов";
        DatePicker date = node(del, "DATE_DEL");
        assertEquals(LocalDate.of(2025, 4, 1), date.getValue());
        // Actions 1 and 2 were created before the chosen day and action 3 after it, so only action
        // 3 is expected to remain in the list, the column view and the action view.
        fx(() -> date.setValue(LocalDate.of(2026, 3, 31)));
        // The first .button in the delete window is its delete button.
        fx(((Button) date.getScene().lookup(".button"))::fire);
        assertEquals("Удалить аудит исходящих переводов, созданный до этой даты?", answer(ButtonType.YES));
        assertEquals("Аудит исходящих переводов удалён", answer(ButtonType.OK));
        // Focus goes back to the list before its rows are read; the list is then expected to show
        // only action 3.
        fx(t::requestFocus);
        assertEquals(List.of(3L), values(t, "I_ID"));
        assertEquals(List.of("Перевод"), TestDb.column("select C_NEWDATA from V_AU_SWP_COLUMN_FULL"));
        assertEquals(List.of("3"), TestDb.column("select I_ID from V_AU_SWP_ACT"));

        fx(toolButton(3)::fire);
        DatePicker none = node(del, "DATE_DEL");
        // With the date cleared, the confirmation is still asked, and then the refusal message
        // follows.
        fx(() -> none.setValue(null));
        fx(((Button) none.getScene().lookup(".button"))::fire);
        answer(ButtonType.YES);
        assertEquals("Не задана дата, до которой удаляется аудит", answer(ButtonType.OK));
    }

    @Test
    void printSendsTheIdOfAMarkedRowAndTheTransferOfAnother() {
        TestDb.rights("AUDIT", "FULL_ACC");
        TableView<PAudSwp> t = browse();
        // INSERT marks the current row, and the label that is the root's fourth child is expected
        // to count one marked row.
        fx(() -> t.fireEvent(new KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.INSERT, false, false, false, false)));
        assertEquals("Отмечено: 1", ((Label) t.getScene().getRoot().getChildrenUnmodifiable().get(3)).getText().trim());
        fx(() -> t.getSelectionModel().select(0));
        // The marked first row, action 3, sends its id and a null transfer. Unmarked row 2, action
        // 1, sends a null id and its transfer, 700.
        assertTrue(TestDb.printed(toolButton(0)::fire).contains("report 590004 3 null"));
        fx(() -> t.getSelectionModel().select(2));
        assertTrue(TestDb.printed(toolButton(0)::fire).contains("report 590004 null 700"));
    }
}
