// Stand-in for the in-house framework (not the real one): a button that a host form embeds; it
// runs the pre-callback on its parameter object, then its handler.
package ru.dorrara.bicomp.action;

import java.util.function.Consumer;

import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.scene.control.Button;
import javafx.scene.control.Tooltip;
import ru.dorrara.fx.form.ViewContext;
import ru.dorrara.icons.IconDescriptor;
import ru.dorrara.tc.TaskContext;

public class ActionBiComp<P, R> extends Button {
    protected ViewContext vc;
    protected TaskContext tc;
    private final P actionObject;
    private Consumer<P> preCallback;
    private EventHandler<Event> handler;

    public ActionBiComp(IconDescriptor<?> icon, String tooltip, P actionObject) {
        super(icon.getText());
        setTooltip(new Tooltip(tooltip));
        this.actionObject = actionObject;
        setOnAction(this::run);
    }

    public void setDefaultHandler(EventHandler<Event> handler) {
        this.handler = handler;
    }

    public void setActionPreCallback(Consumer<P> preCallback) {
        this.preCallback = preCallback;
    }

    public P getActionObject() {
        return actionObject;
    }

    public void setActionContext(ViewContext vc, TaskContext tc) {
        this.vc = vc;
        this.tc = tc;
    }

    public void handle() {
        run(new ActionEvent());
    }

    private void run(Event event) {
        if (preCallback != null) preCallback.accept(actionObject);
        if (handler != null) handler.handle(event);
    }
}
