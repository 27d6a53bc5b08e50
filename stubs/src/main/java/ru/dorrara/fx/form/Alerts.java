// Stand-in for the in-house framework (not the real one): message and question dialogs.
package ru.dorrara.fx.form;

import java.util.Optional;

import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;

public class Alerts {
    public static void info(AbstractBaseController c, String message) {
        info(c, null, null, message);
    }

    public static void info(AbstractBaseController c, String title, String header, String message) {
        show(c, Alert.AlertType.INFORMATION, title, header, message);
    }

    public static void error(AbstractBaseController c, String message) {
        error(c, null, null, message);
    }

    public static void error(AbstractBaseController c, String title, String header, String message) {
        show(c, Alert.AlertType.ERROR, title, header, message);
    }

    public static boolean yesNo(AbstractBaseController c, String message) {
        return yesNo(c, null, null, message);
    }

    public static boolean yesNo(AbstractBaseController c, String title, String header, String message) {
        return show(c, Alert.AlertType.CONFIRMATION, title, header, message, ButtonType.YES, ButtonType.NO)
                .filter(ButtonType.YES::equals).isPresent();
    }

    private static Optional<ButtonType> show(AbstractBaseController c, Alert.AlertType type, String title, String header,
                                             String message, ButtonType... buttons) {
        Alert a = new Alert(type, message, buttons);
        if (title != null) a.setTitle(title);
        a.setHeaderText(header);
        if (c != null && c.getStage() != null && c.getStage().isShowing()) a.initOwner(c.getStage());
        return a.showAndWait();
    }
}
