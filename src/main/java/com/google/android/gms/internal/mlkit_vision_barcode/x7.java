package com.google.android.gms.internal.mlkit_vision_barcode;

import android.text.TextUtils;

import com.bridatix.librarieshawaii.constants.ErrorSource;

/**
 * The app's base class of the fetchers: validates a parsed API response, then builds the model
 * from it.
 */
public abstract class x7 {
    /** The error source that a failed validation is reported under. */
    public abstract ErrorSource a();

    /** Checks the response; throws when a required value is missing. */
    public abstract void e(Object response);

    /** Builds the model from a checked response. */
    public abstract Object b(Object response);

    /** Throws a NullPointerException with the message when the value is null or empty. */
    protected void c(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new NullPointerException(message);
        }
    }

    public Object d(Object response) {
        e(response);
        return b(response);
    }
}
