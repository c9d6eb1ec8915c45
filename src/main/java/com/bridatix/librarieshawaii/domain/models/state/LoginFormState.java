/*
 * Immutable login form check result, built one of two ways: with nullable Integer errors for
 * barcode and PIN, which forces isDataValid to false, or with only a validity flag and both errors
 * null.
 */
package com.bridatix.librarieshawaii.domain.models.state;

import androidx.annotation.Nullable;

import lombok.Getter;

public class LoginFormState {
    @Getter
    private final Integer barcodeError;
    @Getter
    private final Integer pinError;
    @Getter
    private final boolean isDataValid;

    public LoginFormState(@Nullable final Integer barcodeError, @Nullable final Integer pinError) {
        this.barcodeError = barcodeError;
        this.pinError = pinError;
        isDataValid = false;
    }

    public LoginFormState(final boolean isDataValid) {
        barcodeError = null;
        pinError = null;
        this.isDataValid = isDataValid;
    }
}
