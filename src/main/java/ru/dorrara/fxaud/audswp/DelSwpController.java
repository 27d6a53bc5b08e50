/*
 * Lets the user delete audit data on outgoing transfers for a chosen date. On init, the routine
 * auditing.Get_DateDel_Swp supplies a default date as output "d1", which is shown in DATE_DEL. On
 * OK, after a yes/no confirmation, auditing.delete_swp runs in parallel with that date as "d1".
 * onDelete then reads the result flag "b" to show either an error or a success message.
 */
package ru.dorrara.fxaud.audswp;

import javafx.fxml.FXML;

import ru.dorrara.bicomp.util.ParamMap;
import ru.dorrara.db.expr.SQLExpressionException;
import ru.dorrara.fx.form.Alerts;
import ru.dorrara.fx.form.JInvFXEntityController;
import ru.dorrara.fx.form.controls.JInvCalendar;

/**
 * Удаление из аудита данных по исходящим переводам
 */
public class DelSwpController extends JInvFXEntityController<PAudSwp> {
    @FXML
    private JInvCalendar DATE_DEL;

    @Override
    protected void init() throws Exception {
        super.init();
        setTitle(bs("TITLE.DEL"));

        ParamMap m = new ParamMap();

        try {
            // A failure here is passed to handleException and not rethrown, so the form still
            // opens and the calendar is filled from whatever m holds.
            m.exec(this, "auditing.Get_DateDel_Swp");
        } catch (SQLExpressionException ex) {
            handleException(ex);
        }

        DATE_DEL.setValue(m.getLocalDate("d1"));

    }

    private String bs(String bundleString) {
        return getBundleString(bundleString);
    }

    protected boolean onOK() {

        // спросили подтверждение и отреагировали

        if (Alerts.yesNo(this, bs("LABEL_DEL_ASK"))) {
            ParamMap m = new ParamMap();

            m.put("d1", DATE_DEL.getValue());

            try {
                // Returning true only means the call was started; the outcome arrives later in
                // onDelete.
                m.execParallel(this, "auditing.delete_swp", this::onDelete);
                return true;
            } catch (Exception ex) {
                handleException(ex);
                return false;
            }
        }

        return false;
    }

    /**
     * Flag "b" equal to "0" shows the routine's "err" text. Flag "1" marks success. Any other
     * value, or null, shows nothing.
     */
    private void onDelete(ParamMap m) {
        if ("0".equals(m.getString("b"))) {
            Alerts.error(this, m.getString("err"));

        } else if ("1".equals(m.getString("b"))) {
            // Records in the form's init properties that a deletion succeeded.
            getInitProperties().put("del", "1");       // меняю признак
            Alerts.info(this, bs("SWP_OK"));
        }
    }


}
