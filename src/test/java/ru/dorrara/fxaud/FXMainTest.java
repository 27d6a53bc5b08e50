/*
 * Smoke tests for the application: one boots the main class and checks its launcher list, and the
 * other runs two named expressions through ParamMap against the test database after granting SA
 * only the AUDIT right.
 */
package ru.dorrara.fxaud;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javafx.scene.control.ListView;
import javafx.util.Pair;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.testfx.api.FxRobot;
import org.testfx.api.FxToolkit;
import org.testfx.framework.junit5.ApplicationExtension;
import ru.dorrara.bicomp.util.ParamMap;
import ru.dorrara.fxaud.audvdc.ViewAudVdcController;
import ru.dorrara.tc.TaskContext;

@ExtendWith(ApplicationExtension.class)
class FXMainTest {
    @Test
    void launcherListsTheSixAudits(FxRobot robot) throws Exception {
        FxToolkit.setupApplication(FXMain.class);
        // The launcher window's scene root is the ListView itself, so the cast reaches its items
        // without a lookup. TestDb.window throws an AssertionError listing every open title when
        // none matches.
        ListView<Pair<String, ?>> list = (ListView<Pair<String, ?>>) TestDb.window("Тестирование FXAud").getScene().getRoot();
        // Items are pairs whose key is the menu text; the first and sixth keys pin both ends of
        // the list order.
        assertEquals(6, list.getItems().size());
        assertEquals("Аудит кассовых документов", list.getItems().get(0).getKey());
        assertEquals("Аудит AU_LISTS произвольной таблицы", list.getItems().get(5).getKey());
    }

    @Test
    void namedExpressionFillsItsOutputs() throws Exception {
        // With only AUDIT in AU_RIGHTS, the test expects the access expression to set B to 1 and
        // the delete expression to set b to 0.
        TestDb.rights("AUDIT");
        ParamMap m = new ParamMap();
        m.exec(new TaskContext(), ParamMap.getPlsqlUrl(ViewAudVdcController.class), "Access_Audit");
        assertEquals("1", m.getString("B"));
        m.exec(new TaskContext(), ParamMap.getPlsqlUrl(ViewAudVdcController.class), "auditing.ACCESS_DELETE");
        assertEquals("0", m.getString("b"));
    }
}
