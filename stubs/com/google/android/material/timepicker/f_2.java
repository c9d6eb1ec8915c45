package com.google.android.material.timepicker;

/** Stand-in for a Material time-picker internal (R8 name) that SwitchRunnable kind 14 runs. */
public interface f_2 {
    void m();
}
