// Stand-in for the in-house framework (not the real one): a plain JavaFX DatePicker.
package ru.dorrara.fx.form.controls;

import javafx.scene.control.DatePicker;

public class JInvCalendar extends DatePicker {
}
