package ui.viewmodel;

import androidx.lifecycle.Observer;

/**
 * Attached to both bookInfo and ratings. Every type just recomputes loading, and the changed
 * value is not read.
 */
public final class ReviewsRefreshObserver implements Observer {
    public final int type;
    public final BookReviewsViewModel viewModel;

    public ReviewsRefreshObserver(BookReviewsViewModel viewModel, int type) {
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
