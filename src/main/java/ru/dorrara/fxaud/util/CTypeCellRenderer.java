/*
 * Gives a table cell a tooltip that shows the cell's string value converted through the c_type
 * resource bundle.
 */
package ru.dorrara.fxaud.util;

import java.util.ResourceBundle;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

import javafx.util.StringConverter;

import ru.dorrara.fx.form.BundleStringConverter;
import ru.dorrara.fx.form.controls.JInvTooltipValue;
import ru.dorrara.fx.form.controls.renderer.JInvTableCell;

public class CTypeCellRenderer<T> implements BiConsumer<JInvTableCell<T, String>, String>
{
    @SuppressWarnings("unchecked")
    @Override public void  accept(JInvTableCell<T, String> cell, String val)
    {
        // The bundle converter is built anew on each call, so once for every rendered cell.
        StringConverter<String> sc = (StringConverter)new BundleStringConverter(
                ResourceBundle.getBundle("ru/dorrara/fxaud/util/res/c_type"));
        cell.setTooltip(new JInvTooltipValue(()->val, (BooleanSupplier) null, sc));

    }
}
