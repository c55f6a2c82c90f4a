package com.coloros.ocs.base.a;

import java.util.ArrayList;
import java.util.List;

public final class e {
    public static a_2 a(Object object) {
        return new a_2(object);
    }

    /**
     * Null-safe equality. Two nulls are equal, and a null first argument never calls equals.
     */
    public static boolean a(Object object, Object other) {
        return object == other || (object != null && object.equals(other));
    }

    /**
     * Builds text such as "Foo{x=1, y=2}" from name/value pairs, kept in the order they were
     * added.
     */
    public static final class a_2 {
        private List<String> pairs;
        private Object target;

        public a_2(final Object target) {
            if (target == null) {
                throw new NullPointerException("null reference");
            }
            this.target = target;
            this.pairs = new ArrayList<>();
        }

        public final a_2 a(final String name, final Object value) {
            // The pair is joined before the check, so even a null name and value give "null=null".
            // The emptiness check never fails here.
            this.pairs.add(c.a(name + "=" + value));
            return this;
        }

        @Override
        public final String toString() {
            // Uses the simple class name only, without the package. With no pairs the result is
            // "Foo{}".
            final StringBuilder sb = new StringBuilder(100).append(this.target.getClass().getSimpleName()).append('{');
            for (int size = this.pairs.size(), i = 0; i < size; ++i) {
                sb.append(this.pairs.get(i));
                // The separator goes between items only, never after the last one.
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            return sb.append('}').toString();
        }
    }
}
