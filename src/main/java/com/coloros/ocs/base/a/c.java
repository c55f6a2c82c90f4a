package com.coloros.ocs.base.a;

import android.text.TextUtils;

public final class c {
    /**
     * Returns the reference unchanged, so the check can sit inside an assignment. A null
     * errorMessage becomes the text "null" through String.valueOf.
     */
    public static <T> T a(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Both null and "" are rejected. A string of spaces passes, since only length zero counts as
     * empty.
     */
    public static String a(String string) {
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        throw new IllegalArgumentException("Given String is empty or null");
    }

    public static void a(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Throws only when a_2.a() returns true. Otherwise the call does nothing.
     */
    public static void b(String message) {
        if (a_2.a()) {
            throw new IllegalStateException(message);
        }
    }
}
