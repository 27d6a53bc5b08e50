// Stand-in for the in-house framework (not the real one): the columns that identify a marked row.
package ru.dorrara.dataset.mark;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MarkColumns {
    String[] columns();
}
