// Stand-in for the in-house framework (not the real one): a setting and how it is read.
package ru.dorrara.bicomp.pref;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Preference {
    PreferenceType type();

    String macroGetter();
}
