package com.google.android.material.textfield;

/** Stand-in for a Material text-field end-icon internal (R8 name) that SwitchRunnable kind 11 runs. */
public interface c {
    void t(boolean animate);
}
