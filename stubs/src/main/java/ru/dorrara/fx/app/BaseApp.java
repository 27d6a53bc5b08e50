// Stand-in for the in-house framework (not the real one): the JavaFX application of a module.
package ru.dorrara.fx.app;

import javafx.application.Application;
import javafx.stage.Stage;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.tc.TaskContext;

public abstract class BaseApp extends Application {
    private Stage primaryStage;
    private TaskContext commonTaskContext;

    public abstract String getAppID();

    protected abstract void showMainWindow();

    @Override
    public void start(Stage stage) {
        primaryStage = stage;
        showMainWindow();
    }

    protected ViewContext getPrimaryViewContext() {
        return new ViewContext(primaryStage);
    }

    protected TaskContext getCommonTaskContext() {
        if (commonTaskContext == null) commonTaskContext = new TaskContext();
        return commonTaskContext;
    }
}
