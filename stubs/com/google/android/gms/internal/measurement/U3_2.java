package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for a measurement flag holder (R8 names): `c` = the shared holder, `a` = its supplier of the flag set W3. */
public final class U3_2 {
    public static final U3_2 c = new U3_2();
    private final W3 flags = new W3();
    public final Supplier<W3> a = () -> flags;
}
