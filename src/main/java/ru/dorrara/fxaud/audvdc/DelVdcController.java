/*
 * Asks for confirmation and then deletes VDC audit data up to a chosen date. init fills DATE_DEL
 * from the "d1" output of auditing.Get_DateDel_Vdc. onOK sends that date back as "d1" to
 * auditing.delete_vdc, run through execParallel, and onDelete reports the outcome.
 */
package ru.dorrara.fxaud.audvdc;

import javafx.fxml.FXML;

import ru.dorrara.bicomp.util.ParamMap;
import ru.dorrara.db.expr.SQLExpressionException;
import ru.dorrara.fx.form.Alerts;
import ru.dorrara.fx.form.JInvFXEntityController;
import ru.dorrara.fx.form.controls.JInvCalendar;

public class DelVdcController extends JInvFXEntityController<PAudVdc> {

    @FXML
    private JInvCalendar DATE_DEL;

    @Override
    protected void init() throws Exception {
        super.init();
        setTitle(bs("TITLE.DEL"));

        ParamMap m = new ParamMap();
        try {
            // When the lookup fails, the exception is handled and DATE_DEL is still set from
            // whatever "d1" the map then holds.
            m.exec(this, "auditing.Get_DateDel_Vdc");
        } catch (SQLExpressionException ex) {
            handleException(ex);
        }
        
        DATE_DEL.setValue(m.getLocalDate("d1"));
    }

    private String bs(String bundleString) {
        return getBundleString(bundleString);
    }

    protected boolean onOK() {
        if (!Alerts.yesNo(this, bs("LABEL_DEL_ASK"))) return false;
        ParamMap m = new ParamMap();
        m.put("d1",DATE_DEL.getValue());

        try {
            m.execParallel(this, "auditing.delete_vdc",this::onDelete);
        } catch (Exception ex) {
            handleException(ex);
            return false;
        }
        // True is returned once the call has been launched; its result arrives later in onDelete.
        return true;
    }
    private void onDelete(ParamMap m){
        // Only "b" equal to "0" or "1" is acted on, and any other value shows nothing. Success
        // also records "del" = "1" in the init properties.
        if ("0".equals(m.getString("b"))) {
          Alerts.error(this, m.getString("err"));
        } else if ("1".equals(m.getString("b"))){
          getInitProperties().put("del", "1");
          Alerts.info(this, bs("VDC_OK"));
        }
    }

}
