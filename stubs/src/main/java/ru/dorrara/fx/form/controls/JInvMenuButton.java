// Stand-in for the in-house framework (not the real one): a plain JavaFX MenuButton.
package ru.dorrara.fx.form.controls;

import javafx.scene.control.MenuButton;

public class JInvMenuButton extends MenuButton {
}
