/*
 * Dialog that asks for a date and passes it to the database routine auditing.delete_trn. init
 * pre-fills the date from auditing.Get_DateDel_Trn, and onOK runs the deletion after a yes/no
 * confirmation, leaving onDelete to report the outcome.
 */
package ru.dorrara.fxaud.audtrn;

import javafx.fxml.FXML;

import ru.dorrara.bicomp.util.ParamMap;
import ru.dorrara.db.expr.SQLExpressionException;
import ru.dorrara.fx.form.Alerts;
import ru.dorrara.fx.form.JInvFXEntityController;
import ru.dorrara.fx.form.controls.JInvCalendar;

public class DelTrnController extends JInvFXEntityController<PAudTrn> {

    @FXML private JInvCalendar DATE_DEL;

    @Override
    protected void init() throws Exception {
        super.init();
        setTitle(bs("TITLE.DEL"));

        ParamMap m = new ParamMap();
        try {
            // Fills m with the routine's outputs, of which d1 is read below. If the call throws,
            // the error is shown and the date is still set from whatever m holds.
            m.exec(this, "auditing.Get_DateDel_Trn");
        } catch (SQLExpressionException ex) {
            handleException(ex);
        }

        DATE_DEL.setValue(m.getLocalDate("d1"));
    }

    private String bs(String bundleString) {
        return getBundleString(bundleString);
    }

    protected boolean onOK() {
        if (Alerts.yesNo(this, bs("LABEL_DEL_ASK"))) {
            ParamMap m = new ParamMap();
            m.put("d1", DATE_DEL.getValue());
            try {
                m.execParallel(this, "auditing.delete_trn", this::onDelete);
                // True only means execParallel returned without throwing; whether the deletion
                // worked is reported through onDelete.
                return true;
            } catch (Exception ex) {
                handleException(ex);
                return false;
            }
        }
        return false;
    }

    private void onDelete(ParamMap m) {
        // Output b picks the outcome: 0 shows err, 1 puts del=1 into the init properties and
        // confirms. Any other value, null included, does nothing.
        if ("0".equals(m.getString("b"))) {
            Alerts.error(this, m.getString("err"));
        } else if ("1".equals(m.getString("b"))) {
            getInitProperties().put("del", "1");
            Alerts.info(this, bs("TRN_OK"));
        }
    }

}
