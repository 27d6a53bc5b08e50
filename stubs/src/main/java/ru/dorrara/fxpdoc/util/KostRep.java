// Stand-in for the in-house framework (not the real one): a print menu of actions.
package ru.dorrara.fxpdoc.util;

import javafx.scene.control.MenuItem;
import ru.dorrara.fx.form.action.IAction;
import ru.dorrara.fx.form.controls.JInvMenuButton;

public class KostRep {
    public static JInvMenuButton newPrintMenuButton(IAction[] actions) {
        JInvMenuButton b = new JInvMenuButton();
        b.setText("Печать");
        for (IAction a : actions) {
            MenuItem item = new MenuItem(a.getText());
            item.setMnemonicParsing(false);
            item.setOnAction(e -> a.handle());
            b.getItems().add(item);
        }
        return b;
    }
}
