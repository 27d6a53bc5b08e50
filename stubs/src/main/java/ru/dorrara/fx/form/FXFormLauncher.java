// Stand-in for the in-house framework (not the real one): loads <package>/res/<Controller>.fxml
// with the bundle of the same name, runs init() and afterInit() and shows the form in its own Stage.
package ru.dorrara.fx.form;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javafx.fxml.FXMLLoader;
import javafx.geometry.Insets;
import javafx.scene.Group;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.TextInputControl;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.stage.Modality;
import javafx.stage.Stage;
import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.tc.TaskContext;

public class FXFormLauncher<C extends AbstractBaseController> {
    /** The controller whose view is being loaded; the tables of the view belong to it. */
    public static AbstractBaseController loading;

    @FunctionalInterface
    public interface FormCallback<T> {
        void call(AbstractBaseController.FormReturnEnum result, JInvFXFormController<T> form);
    }

    private final TaskContext tc;
    private final ViewContext vc;
    private final Class<C> cls;
    private Map<String, Object> properties = new HashMap<>();
    private boolean modal;
    private Object dataObject;
    private AbstractBaseController.FormModeEnum mode;
    private FormCallback<?> callback;

    public FXFormLauncher(TaskContext tc, ViewContext vc, Class<C> cls) {
        this.tc = tc;
        this.vc = vc;
        this.cls = cls;
    }

    public FXFormLauncher(AbstractBaseController owner, Class<C> cls) {
        this(owner.getTaskContext(), owner.getViewContext(), cls);
    }

    /** The form shares a HashMap with its opener; any other map is copied into one. */
    @SuppressWarnings("unchecked")
    public FXFormLauncher<C> initProperties(Map properties) {
        this.properties = properties instanceof HashMap ? properties : new HashMap<>(properties);
        return this;
    }

    public FXFormLauncher<C> modal(boolean modal) {
        this.modal = modal;
        return this;
    }

    public FXFormLauncher<C> dataObject(Object dataObject) {
        this.dataObject = dataObject;
        return this;
    }

    public FXFormLauncher<C> dialogMode(AbstractBaseController.FormModeEnum mode) {
        this.mode = mode;
        return this;
    }

    public FXFormLauncher<C> callback(FormCallback<?> callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        open(false);
    }

    public void doModal() {
        modal = true;
        open(true);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void open(boolean wait) {
        C c;
        FXMLLoader loader;
        Parent root;
        try {
            c = cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Stage stage = new Stage();
        c.taskContext = tc;
        c.viewContext = new ViewContext(stage);
        c.initProperties = properties;
        c.dataObject = dataObject;
        c.formMode = mode;
        c.bundle = AbstractBaseController.getResourceBundle(cls);
        c.stage = stage;
        try {
            loading = c;
            loader = new FXMLLoader(cls.getResource("res/" + cls.getSimpleName() + ".fxml"), c.bundle);
            loader.setControllerFactory(k -> {
                try {
                    return k == cls ? c : k.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
            root = loader.load();
            Scene sizing = new Scene(root); // laid out once, so that init() finds the sizes of the view
            root.applyCss();
            root.autosize();
            root.layout();
            sizing.setRoot(new Group());
            c.init();
        } catch (Exception e) {
            c.stage = null;
            c.handleException(e);
            return;
        } finally {
            loading = null;
        }
        if (c.closed) return;
        if (c instanceof JInvFXEntityController) root = withButtons(c, root);
        stage.setScene(new Scene(root));
        stage.setTitle(c.getTitle());
        if (modal) stage.initModality(Modality.APPLICATION_MODAL);
        if (vc != null && vc.getStage() != null && vc.getStage().isShowing()) stage.initOwner(vc.getStage());
        for (Object o : loader.getNamespace().values()) {
            if (dataObject != null && o instanceof TextInputControl && ((TextInputControl) o).getUserData() instanceof String) {
                ((TextInputControl) o).setText(Objects.toString(DSFXAdapter.value(dataObject, (String) ((TextInputControl) o).getUserData()), ""));
            }
        }
        try {
            c.afterInit();
        } catch (Exception e) {
            c.handleException(e);
        }
        stage.setOnHidden(e -> {
            if (callback != null) ((FormCallback) callback).call(c.result, c instanceof JInvFXFormController ? (JInvFXFormController) c : null);
        });
        if (wait) stage.showAndWait();
        else stage.show();
    }

    private static Parent withButtons(AbstractBaseController c, Parent root) {
        Button ok = new Button("OK");
        Button cancel = new Button("Отмена");
        cancel.setCancelButton(true);
        ok.setOnAction(e -> {
            if (c.onOK()) {
                c.result = AbstractBaseController.FormReturnEnum.RET_OK;
                c.close();
            }
        });
        cancel.setOnAction(e -> c.close());
        HBox buttons = new HBox(8, ok, cancel);
        buttons.setPadding(new Insets(8));
        VBox.setVgrow(root, Priority.ALWAYS);
        return new VBox(root, buttons);
    }
}
