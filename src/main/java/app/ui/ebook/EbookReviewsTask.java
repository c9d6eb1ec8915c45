/*
 * Runnable actions for the ebook reviews screen: kind 0 restarts review loading from the first
 * page, and any other kind refreshes the empty state from the adapter's item count.
 */
package app.ui.ebook;

import com.bridatix.librarieshawaii.domain.models.state.BookReviewsState;
import com.bridatix.librarieshawaii.ui.fragments.ebook.EbookReviewsFragment;

import java.util.ArrayList;

import ui.viewmodel.EBookReviewsViewModel;

public final class EbookReviewsTask implements Runnable {
    public final int kind;
    public final EbookReviewsFragment fragment;

    public EbookReviewsTask(EbookReviewsFragment ebookReviewsFragment, int i) {
        this.kind = i;
        this.fragment = ebookReviewsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        EbookReviewsFragment ebookReviewsFragment = this.fragment;
        switch (i) {
            case 0:
                EBookReviewsViewModel ebookReviewsViewModel = ebookReviewsFragment.viewModel;
                // The page is reset before the state is cleared and loadReviews is called, so
                // loadReviews sees page 1 and an empty list instead of the reviews gathered
                // earlier.
                ebookReviewsViewModel.page = 1;
                ebookReviewsViewModel.reviewsState.setValue(new BookReviewsState(new ArrayList(), false, false));
                ebookReviewsViewModel.loadReviews();
                return;
            default:
                // updateEmptyState receives true when the adapter holds at least one item; with 0
                // items it receives false.
                ebookReviewsFragment.updateEmptyState(ebookReviewsFragment.reviewsAdapter.getItemCount() != 0);
                return;
        }
    }
}
