package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/**
 * Stand-in for Material's package-private DateFormatTextWatcher: `a` = its TextInputLayout,
 * `d` = its DateFormat, `a()` = onInvalidDate.
 */
public abstract class i_2 {
    public TextInputLayout a;
    public DateFormat d;

    public abstract void a();
}
