// Stand-in for the in-house framework (not the real one): a getter that shows another column.
package ru.dorrara.db.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProxyFor {
    String columnName();
}
