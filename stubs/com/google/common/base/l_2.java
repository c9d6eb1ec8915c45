package com.google.common.base;

import java.util.Iterator;

/**
 * Stand-in for R8-merged helpers moved into Guava's package: `d` closes an AutoCloseable; `a` is
 * R8's outlined `throw null` of a loop over registrations that can't be built: it takes the next
 * one and gives the NullPointerException to throw.
 */
public final class l_2 {
    private l_2() {
    }

    public static void d(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    public static NullPointerException a(Iterator<?> iterator) {
        iterator.next();
        return new NullPointerException();
    }
}
