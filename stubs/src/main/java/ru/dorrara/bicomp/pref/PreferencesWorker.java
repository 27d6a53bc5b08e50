// Stand-in for the in-house framework (not the real one): fills settings: a MACRO setting is the
// value of its SQL expression; an action right is granted when AU_RIGHTS holds it for the user.
package ru.dorrara.bicomp.pref;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import ru.dorrara.sys.Auditing;
import ru.dorrara.tc.TaskContext;

public class PreferencesWorker {
    public static void load(TaskContext tc, OdbActionBundle options) throws Exception {
        Connection c = tc.getConnection();
        for (Method g : options.getClass().getMethods()) {
            Preference p = g.getAnnotation(Preference.class);
            if (p == null) continue;
            try (Statement s = c.createStatement()) {
                ResultSet rs = s.executeQuery("select " + p.macroGetter() + " from dual");
                rs.next();
                options.getClass().getMethod("s" + g.getName().substring(1), g.getReturnType())
                        .invoke(options, rs.getObject(1, g.getReturnType()));
            }
        }
        for (int action : options.getActionList()) {
            if (Auditing.hasRight(c, tc.getUserName(), String.valueOf(action))) options.actions.add(action);
        }
    }
}
