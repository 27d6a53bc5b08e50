/*
 * Opens the AU_LISTS viewer with different launch parameters and checks which list it shows, which
 * columns it builds, and that its refresh button rereads the table. data() leaves lists 1 and 3
 * under id 116803589, with list 3 holding two accounts, plus a list-1 row under id 777 that these
 * views leave out.
 */
package ru.dorrara.fxaud.aulist;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.api.FxToolkit;
import org.testfx.framework.junit5.ApplicationExtension;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.fxaud.TestDb;
import ru.dorrara.tc.TaskContext;

@ExtendWith(ApplicationExtension.class)
class AuListsTest {
    @BeforeEach
    void data() throws Exception {
        FxToolkit.cleanupStages();
        TestDb.sql("delete from AU_LISTS",
                "insert into AU_LISTS (I_ID, I_LIST, I_NUM, C_ACC, C_CUR) values (116803589, 1, 11, null, null)",
                "insert into AU_LISTS (I_ID, I_LIST, I_NUM, C_ACC, C_CUR) values (116803589, 3, 31, '40702810400000000001', 'RUR')",
                "insert into AU_LISTS (I_ID, I_LIST, I_NUM, C_ACC, C_CUR) values (116803589, 3, 32, '40702810400000000002', 'USD')",
                "insert into AU_LISTS (I_ID, I_LIST, I_NUM, C_ACC, C_CUR) values (777, 1, 71, null, null)");
    }

    /**
     * interact runs the opening on the FX thread and waits for it; the table is then looked up by
     * id in the window that has the expected title.
     */
    private static TableView<PAuLists> open(FxRobot robot, Map<String, Object> map, String title) {
        robot.interact(() -> PAuListsMain.showViewAuLists(new ViewContext(null), new TaskContext(), map));
        return (TableView<PAuLists>) TestDb.window(title).getScene().lookup("#AU_LISTS");
    }

    private static List<String> columns(TableView<?> t) {
        return t.getColumns().stream().map(TableColumn::getId).collect(Collectors.toList());
    }

    @Test
    void defaultsShowList3OfTheLauncherActionAndRefreshReadsAgain(FxRobot robot) {
        TableView<PAuLists> t = open(robot, new HashMap<>(), "Список 3: счета");
        assertEquals(List.of("I_NUM", "C_ACC", "C_CUR"), columns(t));
        assertEquals(List.of(31L, 32L), TestDb.values(t, "I_NUM"));
        assertEquals("RUR", t.getColumns().get(2).getCellData(0));
        // A row added after opening appears only once the toolbar's first button is pressed.
        TestDb.sql("insert into AU_LISTS (I_ID, I_LIST, I_NUM) values (116803589, 3, 33)");
        Scene s = t.getScene();
        robot.interact(() -> ((Button) s.lookup(".tool-bar .button")).fire());
        assertEquals(3, t.getItems().size());
    }

    @Test
    void longFieldIdPicksItsList(FxRobot robot) {
        Map<String, Object> map = new HashMap<>();
        map.put("field_id", -1500L);
        map.put("action_id", 116803589L);
        TableView<PAuLists> t = open(robot, map, "Список 1: номера");
        assertEquals(List.of("I_NUM"), columns(t));
        assertEquals(List.of(11L), TestDb.values(t, "I_NUM"));
    }
}
