package ui.viewmodel;

import androidx.lifecycle.Observer;

/**
 * Attached to both bookInfo and ratings. Every type just recomputes loading, and the changed
 * value is not read.
 */
public final class EBookReviewsRefreshObserver implements Observer {
    public final int type;
    public final EBookReviewsViewModel viewModel;

    public EBookReviewsRefreshObserver(EBookReviewsViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object ignored) {
        switch (type) {
            case 0:
                viewModel.updateLoading();
                return;
            default:
                viewModel.updateLoading();
                return;
        }
    }
}
