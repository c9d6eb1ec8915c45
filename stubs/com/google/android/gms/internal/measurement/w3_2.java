package com.google.android.gms.internal.measurement;

/** Stand-in for a measurement flag holder (R8 names): `c` = the shared holder, whose `get()` = the flag set y3_2. */
public final class w3_2 {
    public static final w3_2 c = new w3_2();
    private final y3_2 flags = new y3_2();

    public y3_2 get() {
        return flags;
    }
}
