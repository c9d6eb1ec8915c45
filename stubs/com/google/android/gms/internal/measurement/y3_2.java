package com.google.android.gms.internal.measurement;

/** Stand-in for a flag set of the measurement library (R8 name): the flags FlagSupplier reads. */
public final class y3_2 {
    public static final FlagValue c = new FlagValue(0.0);
}
