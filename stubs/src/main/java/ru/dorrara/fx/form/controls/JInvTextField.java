// Stand-in for the in-house framework (not the real one): a plain JavaFX TextField.
package ru.dorrara.fx.form.controls;

import javafx.scene.control.TextField;

public class JInvTextField extends TextField {
}
