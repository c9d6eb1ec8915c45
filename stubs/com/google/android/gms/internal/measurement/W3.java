package com.google.android.gms.internal.measurement;

/** Stand-in for a flag set of the measurement library (R8 name): the flags FlagSupplier reads. */
public final class W3 {
    public static final FlagValue a = new FlagValue(false);
}
