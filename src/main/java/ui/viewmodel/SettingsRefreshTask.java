/*
 * A Runnable that reloads the settings through the view model each time the timer runs it. It
 * keeps no state beyond the view model and kind.
 */
package ui.viewmodel;

/** The settings timer's task: reloads the settings. */
public final class SettingsRefreshTask implements Runnable {
    public final int kind;
    public final SettingsViewModel viewModel;

    public SettingsRefreshTask(SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.loadSettings();
    }
}
