// Stand-in for the in-house framework (not the real one): a text field holding a whole number.
package ru.dorrara.fx.form.controls;

import java.math.BigDecimal;

import javafx.scene.control.TextField;

public class JInvLongField extends TextField {
    public Long getValue() {
        String t = getText();
        return t == null || t.isBlank() ? null : new BigDecimal(t.trim()).longValue();
    }

    public void setValue(Long value) {
        setText(value == null ? "" : value.toString());
    }
}
