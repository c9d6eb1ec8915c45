package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

/** Stand-in for Material's dropdown-menu end-icon internal (R8 name) that SwitchRunnable kind 12 runs. */
public abstract class i_2 {
    public AutoCompleteTextView h;
    public boolean m;

    public abstract void t(boolean popupShowing);
}
