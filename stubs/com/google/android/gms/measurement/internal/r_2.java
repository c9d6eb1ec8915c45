package com.google.android.gms.measurement.internal;

/** Stand-in for the measurement library's flag-value supplier interface (R8 names): `zza()` = the value. */
public interface r_2 {
    Object zza();
}
