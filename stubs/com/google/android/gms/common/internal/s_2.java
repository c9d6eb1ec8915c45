package com.google.android.gms.common.internal;

/**
 * Stand-in for Play services' Preconditions under its R8 name: `h` = checkNotNull, `b` =
 * checkArgument with a message, `j` = checkState.
 */
public final class s_2 {
    private s_2() {
    }

    public static <T> T h(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void b(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    public static void j(boolean expression) {
        Preconditions.checkState(expression);
    }
}
