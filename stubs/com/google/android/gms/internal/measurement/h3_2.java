package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for a measurement flag holder (R8 names): `c` = the shared holder, `a` = its supplier of the flag set j3_2. */
public final class h3_2 {
    public static final h3_2 c = new h3_2();
    private final j3_2 flags = new j3_2();
    public final Supplier<j3_2> a = () -> flags;
}
