package com.google.android.gms.internal.measurement;

/** Stand-in for a flag set of the measurement library (R8 name): the flags FlagSupplier reads. */
public final class L2 {
    public static final FlagValue a = new FlagValue(false);
}
