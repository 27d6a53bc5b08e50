// Stand-in for the in-house framework (not the real one): standard table actions and toolbar buttons.
package ru.dorrara.fx.form;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Tooltip;
import ru.dorrara.icons.enums.FontAwesome;

public class ActionFactory {
    public enum ActionTypeEnum {
        VIEW("Просмотр"), REFRESH("Обновить");

        public final String text;

        ActionTypeEnum(String text) {
            this.text = text;
        }
    }

    public static Node createButton(FontAwesome icon, String text, EventHandler<ActionEvent> handler, String tooltip) {
        Button b = new Button(text.isEmpty() ? icon.glyph : text);
        b.setOnAction(handler);
        b.setTooltip(new Tooltip(tooltip));
        return b;
    }
}
