/*
 * Ties the settings refresh to a lifecycle. onStart loads the settings once at once and then
 * starts the view model's refreshTimer, and onStop stops that timer, so no refresh runs while the
 * owner is stopped.
 */
package ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Loads the settings when the app comes to the foreground, then refreshes them on the timer until it leaves. */
public final class SettingsLifecycleObserver implements DefaultLifecycleObserver {
    public final int kind;
    public final SettingsViewModel viewModel;

    public SettingsLifecycleObserver(SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Loading before starting the timer shows current settings right away, instead of only
        // once the timer fires.
        viewModel.loadSettings();
        viewModel.refreshTimer.start();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        viewModel.refreshTimer.stop();
    }
}
