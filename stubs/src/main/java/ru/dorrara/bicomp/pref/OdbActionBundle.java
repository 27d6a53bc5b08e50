// Stand-in for the in-house framework (not the real one): settings with the action rights of the
// connected user.
package ru.dorrara.bicomp.pref;

import java.util.HashSet;
import java.util.Set;

public abstract class OdbActionBundle {
    final Set<Integer> actions = new HashSet<>();

    public abstract int[] getActionList();

    public boolean isAction(int action) {
        return actions.contains(action);
    }
}
