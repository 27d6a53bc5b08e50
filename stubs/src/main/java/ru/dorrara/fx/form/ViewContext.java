// Stand-in for the in-house framework (not the real one): the window a form lives in.
package ru.dorrara.fx.form;

import javafx.stage.Stage;

public class ViewContext {
    private final Stage stage;

    public ViewContext(Stage stage) {
        this.stage = stage;
    }

    public Stage getStage() {
        return stage;
    }
}
