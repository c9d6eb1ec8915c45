/*
 * Starts a login from the keyboard action of a text field.
 */
package app.ui.binding2;

import android.view.KeyEvent;
import android.widget.TextView;

import com.bridatix.librarieshawaii.ui.fragments.LoginFragment;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginFragment fragment;

    public LoginEditorActionListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        LoginFragment fragment = this.fragment;
        // Only actionId 6 calls login. Every path returns false, so the event is never reported as
        // handled.
        if (actionId == 6) {
            fragment.login();
            return false;
        }
        fragment.getClass();
        return false;
    }
}
