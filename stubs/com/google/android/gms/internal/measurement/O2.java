package com.google.android.gms.internal.measurement;

/** Stand-in for a flag set of the measurement library (R8 name): the flags FlagSupplier reads. */
public final class O2 {
    public static final FlagValue c = new FlagValue(false);
    public static final FlagValue k = new FlagValue("");
    public static final FlagValue l = new FlagValue("");
    public static final FlagValue x = new FlagValue(0L);
    public static final FlagValue G = new FlagValue(0L);
    public static final FlagValue M = new FlagValue("");
    public static final FlagValue P = new FlagValue(0L);
    public static final FlagValue g0 = new FlagValue(0L);
    public static final FlagValue m0 = new FlagValue(0L);
    public static final FlagValue v0 = new FlagValue(0L);
}
