package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement flag holder (R8 names): `c` = the shared holder, whose `get()` = the flag set O2. */
public final class M2_2 {
    public static final M2_2 c = new M2_2();
    private final O2 flags = new O2();

    public O2 get() {
        return flags;
    }
}
