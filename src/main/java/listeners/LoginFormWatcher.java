/*
 * Re-checks the login form after every edit and publishes the outcome as a LoginFormState on the
 * login view model. The owner must be a LoginFragment whose binding is a FormCheckBinding. Going
 * by the error each field sets, nameEdit holds the barcode and emailEdit the PIN. Only
 * afterTextChanged does any work, and this watcher has only a default branch, so every kind
 * behaves the same.
 */
package listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bridatix.librarieshawaii.R;
import com.bridatix.librarieshawaii.domain.models.state.LoginFormState;
import com.bridatix.librarieshawaii.ui.fragments.LoginFragment;

import app.ui.binding.FormCheckBinding;

/**
 * The app's text watchers. Kind 1 checks the login form after each edit: the barcode and the PIN
 * must not be empty; the result goes to the form state of the login view model.
 */
public final class LoginFormWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public LoginFormWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            default: {
                LoginFragment fragment = (LoginFragment) owner;
                FormCheckBinding binding = (FormCheckBinding) fragment.binding;
                // TextUtils.isEmpty treats null and zero-length text as missing. Whitespace alone
                // is not empty, so a barcode of two spaces passes this check.
                Integer barcodeError = TextUtils.isEmpty(binding.nameEdit.getText()) ? R.string.error_barcode_required : null;
                Integer pinError = TextUtils.isEmpty(binding.emailEdit.getText()) ? R.string.error_pin_required : null;
                // When both fields are filled, the state is the valid one. Otherwise the state
                // carries a string resource id for each missing field and null for the other. For
                // example, a filled barcode with an empty PIN gives (null, error_pin_required).
                if (barcodeError == null && pinError == null) {
                    fragment.viewModel.state.setValue(new LoginFormState(true));
                } else {
                    fragment.viewModel.state.setValue(new LoginFormState(barcodeError, pinError));
                }
            }
        }
    }
}
