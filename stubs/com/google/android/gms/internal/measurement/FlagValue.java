package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement library's Phenotype flag: `b()` = its value. There is no flag
 * service here, so a flag keeps the value it is declared with; the flags' names and defaults can't
 * be seen, so each stand-in flag is declared with the neutral value of its type.
 */
public final class FlagValue {
    private final Object value;

    public FlagValue(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
