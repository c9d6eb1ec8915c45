/*
 * Observer that DataLoadViewModel attaches to each of its four streams. It ignores the value it
 * receives; each value makes the view model recompute its loading flag.
 */
package ui.viewmodel;

import androidx.lifecycle.Observer;

public final class RefreshObserver implements Observer {
    public final int index;
    public final DataLoadViewModel viewModel;

    public RefreshObserver(DataLoadViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        // Every index value, including any outside 0 to 3, leads to the same call.
        switch(this.index) {
            case 0:
                this.viewModel.updateAllLoaded();
                break;
            case 1:
                this.viewModel.updateAllLoaded();
                break;
            case 2:
                this.viewModel.updateAllLoaded();
                break;
            default:
                this.viewModel.updateAllLoaded();
        }

    }
}
