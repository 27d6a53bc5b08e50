// Stand-in for the in-house framework (not the real one): string helpers.
package ru.dorrara.utils;

import java.util.Arrays;

public class S {
    public static boolean in(String s, String[] values) {
        return Arrays.asList(values).contains(s);
    }

    public static boolean isNotNullOrEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
