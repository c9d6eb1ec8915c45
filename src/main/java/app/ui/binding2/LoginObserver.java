/*
 * Updates the login screen from three LiveData sources, chosen by the kind given at construction.
 * Kind 0 takes the form validation state, kind 1 the list of pickup locations, and any other kind
 * the result of a login. The resource branches show the loader while W1_2.b accepts the status,
 * and otherwise hide it before looking at the data. Once the locations arrive, kind 1 also fills
 * the form from a stored account if there is one.
 */
package app.ui.binding2;

import androidx.lifecycle.Observer;

import app.book.adapters.PickupLocationAdapter;
import app.ui.binding.FormCheckBinding;

import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.models.state.LoginFormState;
import com.bridatix.librarieshawaii.ui.fragments.LoginFragment;
import com.google.android.gms.internal.measurement.W1_2;

import java.util.List;

import action.ListPositionAction;
import network.Resource;

public final class LoginObserver implements Observer {
    public final int kind;
    public final LoginFragment fragment;

    public LoginObserver(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                LoginFormState state = (LoginFormState) obj;
                LoginFragment fragment = this.fragment;
                ((FormCheckBinding)fragment.binding).submitButton.setEnabled(state.isDataValid());
                if (state.getBarcodeError() != null) {
                    ((FormCheckBinding)fragment.binding).nameEdit.setError(fragment.getString(state.getBarcodeError()));
                } else {
                    ((FormCheckBinding)fragment.binding).nameEdit.setError(null);
                }
                if (state.getPinError() != null) {
                    ((FormCheckBinding)fragment.binding).emailEdit.setError(fragment.getString(state.getPinError()));
                } else {
                    ((FormCheckBinding)fragment.binding).emailEdit.setError(null);
                }
                return;
            }
            case 1: {
                Resource res = (Resource) obj;
                if (res != null) {
                    LoginFragment fragment = this.fragment;
                    if (W1_2.b(res)) {
                        ((FormCheckBinding)fragment.binding).loaderOverlay.show();
                    } else {
                        ((FormCheckBinding)fragment.binding).loaderOverlay.hide();
                        if (W1_2.c(res)) {
                            List locations = (List)res.data;
                            // The new adapter replaces any earlier one on the fragment, and the
                            // position lookup below searches it.
                            this.fragment.adapter = new PickupLocationAdapter(this.fragment.requireContext(), locations);
                            ((FormCheckBinding) fragment.binding).typeSpinner.setAdapter(fragment.adapter);
                            Account account = fragment.viewModel.account;
                            // Prefill runs only when the view model holds an account. It also
                            // needs getSession().getDefaultPickupLocation() to return a non-null
                            // value, or the lookup throws.
                            if (account != null && fragment.adapter != null) {
                                ((FormCheckBinding) fragment.binding).nameEdit.setText(account.getBarcode());
                                ((FormCheckBinding) fragment.binding).emailEdit.setText(account.getPin());
                                int location = fragment.adapter.findPositionById(account.getSession().getDefaultPickupLocation().getId());
                                // A negative position is skipped. Otherwise the selection is
                                // posted to the spinner's message queue, so it runs after this
                                // callback returns.
                                if (location >= 0) {
                                    ((FormCheckBinding) fragment.binding).typeSpinner.post(new ListPositionAction(fragment, location, 4));
                                }
                                ((FormCheckBinding) fragment.binding).rememberCheckBox.setChecked(account.getSession().isAllowedNotifications());
                            }
                        } else if (W1_2.a(res)) {
                            // Errors here use a RetryAction of kind 1 instead of a SwitchRunnable.
                            fragment.showErrorOverlay(res.message, new RetryAction(fragment, 1));
                        }
                    }
                }
                return;
            }
            default: {
                Resource status = (Resource) obj;
                LoginFragment fragment = this.fragment;
                fragment.getClass();
                if (status != null) {
                    if (W1_2.b(status)) {
                        ((FormCheckBinding)fragment.binding).loaderOverlay.show();
                    } else {
                        ((FormCheckBinding)fragment.binding).loaderOverlay.hide();
                        if (W1_2.c(status)) {
                            // A successful status passes its Boolean data on, and a failed one
                            // reports false, so both outcomes reach handleLoginResult.
                            fragment.handleLoginResult((Boolean) status.data);
                        } else if (W1_2.a(status)) {
                            fragment.handleLoginResult(false);
                        }
                    }
                }
            }
        }
    }
}
