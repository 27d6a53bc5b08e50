// Stand-in for the in-house framework (not the real one): an action a menu can run.
package ru.dorrara.fx.form.action;

public interface IAction {
    String getText();

    void handle();
}
