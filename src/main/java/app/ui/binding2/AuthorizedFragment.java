package app.ui.binding2;

import android.os.Bundle;
import android.view.View;

import layout.LayoutBinding;

/**
 * A fragment that checks whether the user is authorized to see it.
 */
public abstract class AuthorizedFragment<T extends LayoutBinding> extends BaseBindingFragment<T> {
    /**
     * Shows the view for a user who is not authorized.
     */
    public abstract void showUnauthorized();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no account, the unauthorized view is shown at once and nothing is observed. With an
        // account, later authorization changes go to the kind 2 handler.
        if (sessionViewModel.accountStore.findActiveAccount() != null) {
            sessionViewModel.accountStore.accountsLiveData.observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 2));
        } else {
            showUnauthorized();
        }
    }
}
