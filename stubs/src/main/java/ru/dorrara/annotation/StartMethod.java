// Stand-in for the in-house framework (not the real one): marks a module's start method.
package ru.dorrara.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface StartMethod {
    String description();
}
