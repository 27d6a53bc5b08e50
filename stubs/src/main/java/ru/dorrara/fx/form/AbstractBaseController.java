// Stand-in for the in-house framework (not the real one): what every form controller inherits.
package ru.dorrara.fx.form;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javafx.stage.Stage;
import ru.dorrara.fx.app.AppException;
import ru.dorrara.tc.TaskContext;

public abstract class AbstractBaseController {
    public enum FormModeEnum { VM_INS, VM_EDIT, VM_SHOW, VM_DEL, VM_NONE }

    public enum FormReturnEnum { RET_OK, RET_CANCEL }

    protected ResourceBundle bundle;
    TaskContext taskContext;
    ViewContext viewContext;
    Map<String, Object> initProperties = new HashMap<>();
    Object dataObject;
    FormModeEnum formMode;
    FormReturnEnum result = FormReturnEnum.RET_CANCEL;
    Stage stage;
    boolean closed;
    private String title;
    private String name;

    /** The bundle {@code <package>/res/<Class>} of a class. */
    public static ResourceBundle getResourceBundle(Class<?> c) {
        return ResourceBundle.getBundle(c.getPackageName().replace('.', '/') + "/res/" + c.getSimpleName());
    }

    protected void init() throws Exception {
    }

    protected void afterInit() throws AppException {
    }

    /** OK of an entity form; false keeps the form open. */
    protected boolean onOK() {
        return true;
    }

    public TaskContext getTaskContext() {
        return taskContext;
    }

    public ViewContext getViewContext() {
        return viewContext;
    }

    public Map<String, Object> getInitProperties() {
        return initProperties;
    }

    public Object getInitParameter(String key) {
        return initProperties.get(key);
    }

    public void setInitParameter(String key, Object value) {
        initProperties.put(key, value);
    }

    public String getBundleString(String key, Object... args) {
        return args.length == 0 ? bundle.getString(key) : MessageFormat.format(bundle.getString(key), args);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        if (stage != null) stage.setTitle(title);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Stage getStage() {
        return stage;
    }

    public FormModeEnum getFormMode() {
        return formMode;
    }

    public void close() {
        closed = true;
        if (stage != null) stage.close();
    }

    public void handleException(Throwable e) {
        e.printStackTrace();
        Alerts.error(this, String.valueOf(e.getMessage()));
    }
}
