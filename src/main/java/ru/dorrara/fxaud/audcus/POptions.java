/*
 * Holds the user's audit settings. AccessAudit is filled from a database macro expression, and
 * three numeric action codes are declared for the form to check. AuCusController tests two of
 * these codes through options.isAction, to hide the FOR_ERROR column or to make it editable.
 */
package ru.dorrara.fxaud.audcus;

import javax.persistence.Column;

import ru.dorrara.bicomp.pref.OdbActionBundle;
import ru.dorrara.bicomp.pref.Preference;
import ru.dorrara.bicomp.pref.PreferenceType;

/**
 * Параметры приложения
 */
public class POptions extends OdbActionBundle
{
    // 1 - доступ, 0 - запрет
    private Long AccessAudit;

    // Действия
    public static final int ACCESS_FULL_ACC = 263;
    public static final int ACCESS_FOR_ERROR = 3019;
    public static final int ACCESS_FOR_ERROR_EDIT = 3020;

    @Column(name = "AccessAudit")
    @Preference(type = PreferenceType.MACRO, macroGetter="SYS.DIUTIL.bool_to_int (auditing.ACCESS_AUDIT (user))")
    public Long getAccessAudit() {
        return AccessAudit;
    }

    public void setAccessAudit(Long AccessAudit) {
        this.AccessAudit = AccessAudit;
    }

    @Override
    public int[] getActionList() {
        return new int []{ACCESS_FULL_ACC, ACCESS_FOR_ERROR, ACCESS_FOR_ERROR_EDIT};
    }
}
