/*
 * UI tests for the audit history of any table record. Before each test, stages are closed and the
 * audit tables are refilled; each test then sets SA's rights, opens the form on the FX thread
 * through fx, and reads controls by window title and fx:id with TestDb.node. Dialogs are answered
 * with TestDb.answer, which waits for a dialog pane to appear before pressing its button.
 */
package ru.dorrara.fxaud.audany;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ru.dorrara.fxaud.TestDb.answer;
import static ru.dorrara.fxaud.TestDb.fx;
import static ru.dorrara.fxaud.TestDb.node;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DatePicker;
import javafx.scene.control.TabPane;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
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
import ru.dorrara.fxaud.action.ActionAuditAny;
import ru.dorrara.fxaud.aulist.PAuLists;
import ru.dorrara.tc.TaskContext;

@ExtendWith(ApplicationExtension.class)
class AudAnyTest {
    /**
     * Title the form is expected to get when opened with an empty map; node() matches it exactly.
     */
    static final String VIEW = "Аудит таблицы fc_supply: запись 125484, подномер null";

    @BeforeEach
    void data() throws Exception {
        // Closes the windows left by the previous test, so each title belongs to one window and
        // answer() sees no stale dialog.
        FxToolkit.cleanupStages();
        // Actions 1 to 3 are on table -300, record 125484, with subnumbers null, 0 and 7; action 4
        // is on table -301. Glossary ids resolve table, column and user names, and AU_LISTS ties
        // lists 3 and 1 to action 1.
        TestDb.sql("delete from AU_ACT", "delete from AU_COLUMN", "delete from AU_SESSION", "delete from AU_GLOSSARY",
                "delete from ALL_COL_COMMENTS", "delete from AU_LISTS",
                "insert into AU_GLOSSARY values (1, 'IVANOV'), (2, 'PETROV'), (-300, 'FC_SUPPLY'), (-301, 'FC_OTHER'), "
                        + "(-101, 'ID_SUPPLY'), (-102, 'SUMMA'), (-1510, 'ID_ACC')",
                "insert into ALL_COL_COMMENTS values ('XXI', 'FC_SUPPLY', 'ID_SUPPLY', 'Ключ'), ('XXI', 'FC_SUPPLY', 'SUMMA', 'Сумма'), "
                        + "('XXI', 'FC_SUPPLY', 'ID_ACC', 'Счёт')",
                "insert into AU_SESSION (ID, I_SESSION, I_USER) values (10, 5001, 1), (11, 5002, 2)",
                "insert into AU_ACT (I_ID, I_TABLE, I_NUM, I_NUM2, D_CREATE, C_TYPE, ID_AU_SESSION) values "
                        + "(1, -300, 125484, null, timestamp '2024-01-10 10:00:00', 'I', 10), (2, -300, 125484, 0, timestamp '2026-03-10 11:00:00', 'U', 11), "
                        + "(3, -300, 125484, 7, timestamp '2026-03-11 09:00:00', 'U', 11), (4, -301, 125484, null, timestamp '2026-04-01 09:00:00', 'U', 11)",
                "insert into AU_COLUMN (I_ID, I_FIELD, C_NEWDATA) values (1, -102, '500'), (1, -1510, '40702810400000000001'), "
                        + "(2, -102, '700'), (3, -102, '800'), (4, -102, '900')",
                "insert into AU_LISTS (I_ID, I_LIST, I_NUM, C_ACC, C_CUR) values (1, 3, 31, '40702810400000000001', 'RUR'), (1, 1, 11, null, null)");
    }

    private static void open() {
        // fx waits for FX events, so the form's controls exist by the time the next line looks
        // them up.
        fx(() -> PAudActAnyMain.showViewAudActAny(new ViewContext(null), new TaskContext(), Collections.emptyMap()));
    }

    private static List<Object> values(String table, String column) {
        return TestDb.values(node(VIEW, table), column);
    }

    @Test
    void historyShowsTheRecordsActionsTheirColumnsAndTheSessionsOfAColumn() {
        TestDb.rights("AUDIT");
        open();
        assertEquals("125484", ((TextField) node(VIEW, "I_NUM")).getText());
        // Expected newest first: action 3 drops out for subnumber 7 and action 4 for its other
        // table, while action 2 with subnumber 0 still shows.
        assertEquals(List.of(2L, 1L), values("V_AU_ACT", "I_ID"));
        // Detail fields follow the first row, action 2, which is in session 11 with I_SESSION
        // 5002.
        assertEquals("5002", ((TextField) node(VIEW, "I_SESSION")).getText());
        assertEquals(List.of("700"), values("V_AU_ACT_COLUMN", "C_NEWDATA"));
        assertEquals("Сумма", ((TextField) node(VIEW, "FIELD_COMMENTS")).getText());
        fx(() -> ((TableView<?>) node(VIEW, "V_AU_ACT")).getSelectionModel().select(1));
        // Selecting action 1 reloads the column grid: SUMMA (-102), then ID_ACC (-1510).
        assertEquals(List.of("SUMMA", "ID_ACC"), values("V_AU_ACT_COLUMN", "C_FIELD"));

        fx(() -> ((TabPane) node(VIEW, "tpAudAny")).getSelectionModel().select(1));
        // The second tab lists the table's commented columns by name, so ID_ACC comes first and
        // the session grid shows only action 1's account value.
        assertEquals(List.of("ID_ACC", "SUMMA"), values("tbAllColComments", "COLUMN_NAME"));
        assertEquals(List.of("40702810400000000001"), values("tbAU_ANY_SESSIONS", "C_NEWDATA"));
        fx(() -> ((TableView<?>) node(VIEW, "tbAllColComments")).getSelectionModel().select(1));
        // Selecting SUMMA gives its value in each action of the record, newest first: 700 from
        // action 2, then 500 from action 1. The 800 of action 3 is absent because of its
        // subnumber.
        assertEquals(List.of("700", "500"), values("tbAU_ANY_SESSIONS", "C_NEWDATA"));
        assertEquals("5002", ((TextField) node(VIEW, "I_SESSION2")).getText());
    }

    @Test
    void auditRightOpensTheHistoryAndDeleteRightItsDeleteTab() throws Exception {
        TestDb.rights();
        open();
        // With no rights, a refusal dialog appears and the form leaves no window open.
        assertEquals("Пользователю SA не разрешён просмотр аудита", answer(ButtonType.OK));
        assertTrue(Window.getWindows().isEmpty());
        TestDb.rights("AUDIT");
        open();
        // With AUDIT but without DELETE, the third tab is expected to be disabled.
        assertTrue(((TabPane) node(VIEW, "tpAudAny")).getTabs().get(2).isDisable());
    }

    @Test
    void deleteRemovesTheAuditBeforeTheDateAndRefusesWithoutADate() throws Exception {
        TestDb.rights("AUDIT", "DELETE");
        open();
        DatePicker date = node(VIEW, "DATE_DEL");
        // The date picker starts with a preset value, which the test checks before replacing it.
        assertEquals(LocalDate.of(2025, 4, 1), date.getValue());
        fx(() -> date.setValue(LocalDate.of(2026, 3, 11)));
        // The delete button is the first .button under the date picker's parent.
        Button del = (Button) date.getParent().lookup(".button");
        fx(del::fire);
        // Deleting shows two dialogs in turn, a confirmation and then a result. Each answer()
        // waits for its dialog.
        assertEquals("Удалить аудит таблиц, созданный до этой даты?", answer(ButtonType.YES));
        assertEquals("Аудит таблиц удалён", answer(ButtonType.OK));
        // Actions 1 and 2 were created before the chosen day and are removed together with their
        // column rows. Action 3, created on that day, and action 4, created later, remain.
        assertEquals(List.of("3", "4"), TestDb.column("select I_ID from AU_ACT order by I_ID"));
        assertEquals(List.of("3", "4"), TestDb.column("select I_ID from AU_COLUMN order by I_ID"));

        // Without a date, the confirmation is still asked first, and only then the refusal message
        // appears.
        fx(() -> date.setValue(null));
        fx(del::fire);
        answer(ButtonType.YES);
        assertEquals("Не задана дата, до которой удаляется аудит", answer(ButtonType.OK));
    }

    @Test
    void f9OnAListFieldOpensThatListOfTheAction() {
        TestDb.rights("AUDIT");
        open();
        // Selects action 1 and then its second column row, ID_ACC. F9 on that row is expected to
        // open list 3 of the action, whose one row has number 31.
        fx(() -> ((TableView<?>) node(VIEW, "V_AU_ACT")).getSelectionModel().select(1));
        TableView<?> columns = node(VIEW, "V_AU_ACT_COLUMN");
        fx(() -> columns.getSelectionModel().select(1));
        fx(() -> columns.fireEvent(new KeyEvent(KeyEvent.KEY_PRESSED, "", "", KeyCode.F9, false, false, false, false)));
        TableView<PAuLists> list = node("Список 3: счета", "AU_LISTS");
        assertEquals(List.of(31L), TestDb.values(list, "I_NUM"));
    }

    @Test
    void actionAuditAnyOpensTheHistoryOfItsRecord() {
        TestDb.rights("AUDIT");
        // The callback fills the record parameters, including subnumber 7, so only action 3 is
        // expected in the history it opens.
        ActionAuditAny action = new ActionAuditAny(p -> {
            p.setTable_Name("fc_supply");
            p.setField_Name("ID_SUPPLY");
            p.setI_Num(125484L);
            p.setI_Num2(7L);
        });
        // The context is set before handle runs, since handle opens the form within it.
        action.setActionContext(new ViewContext(null), new TaskContext());
        fx(action::handle);
        // The title keeps the table name in the case it was passed and shows subnumber 7.
        TableView<?> acts = node("Аудит таблицы fc_supply: запись 125484, подномер 7", "V_AU_ACT");
        assertEquals(List.of(3L), TestDb.values(acts, "I_ID"));
    }
}
