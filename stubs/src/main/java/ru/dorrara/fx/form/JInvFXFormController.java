// Stand-in for the in-house framework (not the real one): a form that edits one data object.
package ru.dorrara.fx.form;

public interface JInvFXFormController<T> {
    AbstractBaseController.FormModeEnum getFormMode();

    T getDataObject();
}
