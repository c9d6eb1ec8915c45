/*
 * Observes the book, the reviews state and page results for the reviews tab, with the kind picking
 * the branch. firstPage is the one place that starts from page 1: it resets page and reviewsState
 * before loadReviews. Both the book branch and the retry snackbar go through it.
 */
package bookscreen;

import androidx.lifecycle.Observer;

import com.bridatix.librarieshawaii.domain.models.state.BookReviewsState;
import com.bridatix.librarieshawaii.ui.fragments.book.BookReviewsFragment;
import com.google.android.gms.internal.measurement.W1_2;

import java.util.ArrayList;

import network.Resource;
import ui.viewmodel.BookReviewsViewModel;

/**
 * The book's reviews tab, by kind: 0 takes the book and asks for the first page of reviews once
 * it is known; 1 takes the reviews; any other kind the result of a page request, offering a retry
 * when it failed.
 */
public final class ReviewsObserver implements Observer {
    public final BookReviewsFragment fragment;
    public final int kind;

    public ReviewsObserver(BookReviewsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                Resource resource = (Resource) value;
                if (W1_2.c(resource)) {
                    BookReviewsViewModel viewModel = fragment.bookViewModel;
                    // The first page is requested only when no reviews state exists and the
                    // adapter is empty, so later emissions of the book start no new load once a
                    // state or items exist.
                    if (viewModel.reviewsState.getValue() == null && fragment.reviewsAdapter.getItemCount() == 0) {
                        firstPage(viewModel);
                    }
                } else if (W1_2.a(resource)) {
                    // A failed book load shows the empty state, passing false just as for a list
                    // with no items.
                    fragment.updateEmptyState(false);
                }
                return;
            }
            case 1: {
                BookReviewsState state = (BookReviewsState) value;
                if (state == null) {
                    return;
                }
                // the list can be committed after the screen was left and the view has gone
                fragment.reviewsAdapter.submitList(new ArrayList(state.getBookReviews()), () -> {
                    if (fragment.binding != null) {
                        // Passes true when the adapter holds items after the list is applied.
                        fragment.updateEmptyState(fragment.reviewsAdapter.getItemCount() != 0);
                    }
                });
                return;
            }
            default: {
                Resource resource = (Resource) value;
                if (W1_2.a(resource)) {
                    // Retry goes back to page 1 instead of repeating the failed page.
                    fragment.showRetrySnackbar(resource.message, () -> firstPage(fragment.bookViewModel));
                }
            }
        }
    }

    /**
     * Setting a non-null reviewsState also stops the kind 0 branch from calling this again for
     * later book values.
     */
    private static void firstPage(BookReviewsViewModel viewModel) {
        viewModel.page = 1;
        viewModel.reviewsState.setValue(new BookReviewsState(new ArrayList(), false, false));
        viewModel.loadReviews();
    }
}
