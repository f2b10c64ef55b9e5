/*
 * Stateless singleton content whose a() always returns 0.
 */
package content;

import z7.d_2;

public final class EmptyContent extends d_2 {
    public static final EmptyContent INSTANCE;

    static {
        EmptyContent instance = new EmptyContent();
        INSTANCE = instance;
    }

    @Override
    public final Long a() {
        return 0L;
    }

    @Override
    public final boolean equals(Object other) {
        // Any EmptyContent equals any other, matching the constant hashCode below, so all
        // instances hash alike.
        return this == other ? true : other instanceof EmptyContent;
    }

    @Override
    public final int hashCode() {
        return 1450860306;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
