// Stand-in for the in-house framework (not the real one): a tooltip whose text is worked out when
// it shows.
package ru.dorrara.fx.form.controls;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javafx.scene.control.Tooltip;
import javafx.util.StringConverter;

public class JInvTooltipValue extends Tooltip {
    public JInvTooltipValue(Supplier<String> value) {
        this(value, null, null);
    }

    public JInvTooltipValue(Supplier<String> value, BooleanSupplier enabled, StringConverter<String> converter) {
        setOnShowing(e -> setText(converter == null ? value.get() : converter.toString(value.get())));
    }
}
