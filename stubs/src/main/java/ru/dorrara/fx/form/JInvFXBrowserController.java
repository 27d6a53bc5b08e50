// Stand-in for the in-house framework (not the real one): a list form.
package ru.dorrara.fx.form;

public class JInvFXBrowserController extends AbstractBaseController {
}
