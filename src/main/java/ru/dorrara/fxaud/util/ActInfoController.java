/*
 * Fills a panel of text fields with the session details of a PActInfo row. initialize translates
 * the panel's labels, and init binds each text field to the given adapter.
 */
package ru.dorrara.fxaud.util;

import java.net.URL;
import java.util.ResourceBundle;

import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.Node;

import ru.dorrara.dataset.fx.DSFXAdapter;
import ru.dorrara.fx.form.AbstractBaseController;
import ru.dorrara.fx.form.controls.JInvLabel;
import ru.dorrara.fx.form.controls.JInvTextField;

public class ActInfoController implements Initializable
{
    @FXML private JInvTextField C_USER;
    @FXML private JInvTextField C_OSUSER;
    @FXML private JInvTextField C_IP_ADDRESS;
    @FXML private JInvTextField I_SESSION;
    @FXML private JInvTextField C_PROGRAM;
    @FXML private JInvTextField C_MACHINE;
    @FXML private JInvTextField C_MODULE;
    @FXML private JInvTextField C_ACTION;
    @FXML private JInvTextField C_CLIENT_IDENTIFIER;

    @Override public void initialize(URL location, ResourceBundle resources)
    { // translate label keys, falling back to this class's own bundle
       // Every JInvLabel under the same parent as C_USER holds a bundle key as its text. The FXML
       // loader's bundle is used when it has that key; otherwise this class's own bundle is used.
       for (Node n : C_USER.getParent().lookupAll("JInvLabel"))
       {
           String label = ((JInvLabel)n).getText();
           ((JInvLabel)n).setText(
                   (resources.containsKey(label) ? resources : BUNDLE).getString(label));
       }
    }

    public void  init(DSFXAdapter<? extends PActInfo> dsfx) {
        dsfx.bindControl(C_USER);
        dsfx.bindControl(C_IP_ADDRESS);
        dsfx.bindControl(I_SESSION);
        dsfx.bindControl(C_PROGRAM);
        dsfx.bindControl(C_MACHINE);
        dsfx.bindControl(C_MODULE);
        dsfx.bindControl(C_OSUSER);
        dsfx.bindControl(C_ACTION);
        dsfx.bindControl(C_CLIENT_IDENTIFIER);
    }

    /**
     * Because this field is static, it is loaded when the class initializes, before initialize
     * runs on any instance.
     */
    private static final ResourceBundle  BUNDLE = AbstractBaseController.getResourceBundle(ActInfoController.class);

}
