package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement library's enum of expression kinds (only its name is read). */
public enum zzbk {
}
