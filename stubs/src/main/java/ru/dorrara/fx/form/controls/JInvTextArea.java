// Stand-in for the in-house framework (not the real one): a plain JavaFX TextArea.
package ru.dorrara.fx.form.controls;

import javafx.scene.control.TextArea;

public class JInvTextArea extends TextArea {
}
