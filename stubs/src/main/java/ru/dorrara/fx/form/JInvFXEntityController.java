// Stand-in for the in-house framework (not the real one): a form over one data object, with OK and
// Cancel.
package ru.dorrara.fx.form;

public class JInvFXEntityController<T> extends AbstractBaseController implements JInvFXFormController<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T getDataObject() {
        return (T) dataObject;
    }
}
