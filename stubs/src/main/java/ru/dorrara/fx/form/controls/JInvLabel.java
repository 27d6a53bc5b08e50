// Stand-in for the in-house framework (not the real one): a plain JavaFX Label.
package ru.dorrara.fx.form.controls;

import javafx.scene.control.Label;

public class JInvLabel extends Label {
}
