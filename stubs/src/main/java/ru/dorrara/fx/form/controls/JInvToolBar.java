// Stand-in for the in-house framework (not the real one): a toolbar whose standard buttons run the
// actions of its table.
package ru.dorrara.fx.form.controls;

import javafx.scene.control.Button;
import javafx.scene.control.ToolBar;
import ru.dorrara.fx.form.ActionFactory;

public class JInvToolBar extends ToolBar {
    private JInvTable<?> table;

    void setTable(JInvTable<?> table) {
        this.table = table;
    }

    public void setStandartActions(ActionFactory.ActionTypeEnum... types) {
        for (ActionFactory.ActionTypeEnum type : types) {
            Button b = new Button(type.text);
            b.setOnAction(e -> table.fire(type, e));
            getItems().add(b);
        }
    }
}
