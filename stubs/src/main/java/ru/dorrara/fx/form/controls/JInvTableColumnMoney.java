// Stand-in for the in-house framework (not the real one): a column of money amounts.
package ru.dorrara.fx.form.controls;

import java.math.BigDecimal;

public class JInvTableColumnMoney extends JInvTableColumn<Object, BigDecimal> {
    public JInvTableColumnMoney() {
        setCellRenderer((cell, v) -> cell.setText(v == null ? null : String.format("%,.2f", v)));
        setStyle("-fx-alignment: CENTER-RIGHT;");
    }
}
