/*
 * Gives a table cell a tooltip whose text comes from converting the cell's string value with an
 * SQL expression converter named ParseAuObgData.
 */
package ru.dorrara.fxaud.util;

import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

import javafx.util.StringConverter;

import ru.dorrara.bicomp.stringconverter.SQLExpressionStringConverter;
import ru.dorrara.bicomp.util.ParamMap;
import ru.dorrara.fx.form.controls.JInvTable;
import ru.dorrara.fx.form.controls.JInvTooltipValue;
import ru.dorrara.fx.form.controls.renderer.JInvTableCell;

public class ObgCellRenderer<T> implements BiConsumer<JInvTableCell<T, String>, String>
{
    @SuppressWarnings("unchecked")
    @Override public void  accept(JInvTableCell<T, String> cell, String val)
    {
        // The converter runs against the controller of the table that owns the cell and the PL/SQL
        // URL resolved for this class. It is built anew on each call.
        StringConverter<String> sc = (StringConverter)new SQLExpressionStringConverter(
                ((JInvTable<T>)cell.getTableView()).getController(),
                ParamMap.getPlsqlUrl(ObgCellRenderer.class), "ParseAuObgData");
        cell.setTooltip(new JInvTooltipValue(()->val, (BooleanSupplier) null, sc));
    }
}
