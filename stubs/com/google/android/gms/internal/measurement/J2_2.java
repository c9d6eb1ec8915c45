package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** Stand-in for a measurement flag holder (R8 names): `c` = the shared holder, `a` = its supplier of the flag set L2. */
public final class J2_2 {
    public static final J2_2 c = new J2_2();
    private final L2 flags = new L2();
    public final Supplier<L2> a = () -> flags;
}
