package com.google.common.base;

/** Stand-in for an R8-merged helper moved into Guava's package: `d` closes an AutoCloseable. */
public final class l_2 {
    private l_2() {
    }

    public static void d(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
