/*
 * Receives LiveData updates for the ebook reviews screen, with kind choosing the stream. Kind 0
 * starts the first review load once W1_2.c accepts the watched resource. Kind 1 offers a retry
 * snackbar when W1_2.a accepts its resource. Any other kind pushes the reviews state into the
 * adapter and refreshes the empty state after the list is applied.
 */
package app.ui.ebook;

import androidx.lifecycle.Observer;

import app.book.adapters.ReviewsAdapter;

import com.bridatix.librarieshawaii.domain.models.state.BookReviewsState;
import com.bridatix.librarieshawaii.ui.fragments.ebook.EbookReviewsFragment;
import com.google.android.gms.internal.measurement.W1_2;

import java.util.ArrayList;
import java.util.List;

import network.Resource;
import ui.viewmodel.EBookReviewsViewModel;

public final class EbookReviewsObserver implements Observer {
    public final int kind;
    public final EbookReviewsFragment fragment;

    public EbookReviewsObserver(EbookReviewsFragment ebookReviewsFragment, int i) {
        this.kind = i;
        this.fragment = ebookReviewsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        EbookReviewsFragment ebookReviewsFragment = this.fragment;
        switch (i) {
            case 0:
                Resource resource = (Resource) obj;
                if (resource != null) {
                    if (W1_2.c(resource)) {
                        // The load starts only when no reviews state exists yet and the adapter is
                        // empty, so repeated emissions do not reset paging to page 1 and wipe
                        // reviews already loaded.
                        if (ebookReviewsFragment.viewModel.reviewsState.getValue() == null && ebookReviewsFragment.reviewsAdapter.getItemCount() == 0) {
                            EBookReviewsViewModel ebookReviewsViewModel = ebookReviewsFragment.viewModel;
                            // Paging goes back to page 1 and the state becomes an empty list with
                            // both flags false before loadReviews runs, the same sequence that
                            // EbookReviewsTask kind 0 runs.
                            ebookReviewsViewModel.page = 1;
                            ebookReviewsViewModel.reviewsState.setValue(new BookReviewsState(new ArrayList(), false, false));
                            ebookReviewsViewModel.loadReviews();
                            return;
                        }
                        return;
                    } else if (W1_2.a(resource)) {
                        // When W1_2.a accepts the resource, updateEmptyState is called with false.
                        ebookReviewsFragment.updateEmptyState(false);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                Resource resource2 = (Resource) obj;
                // Only resources that W1_2.a accepts act here; the retry task of kind 0 resets
                // paging and reloads from page 1.
                if (W1_2.a(resource2)) {
                    ebookReviewsFragment.showRetrySnackbar(resource2.message, new EbookReviewsTask(ebookReviewsFragment, 0));
                    return;
                }
                return;
            default:
                List bookReviews = ((BookReviewsState) obj).getBookReviews();
                ReviewsAdapter adapter = ebookReviewsFragment.reviewsAdapter;
                // Copied into a new ArrayList, so the adapter receives a list instance distinct
                // from the one held in the state object.
                ArrayList arrayList = new ArrayList(bookReviews);
                // Passed as the submitList callback, so the kind 1 task computes the empty state
                // from the item count after the new list is applied.
                EbookReviewsTask ebookReviewsTask = new EbookReviewsTask(ebookReviewsFragment, 1);
                adapter.submitList(arrayList, ebookReviewsTask);
                return;
        }
    }
}
