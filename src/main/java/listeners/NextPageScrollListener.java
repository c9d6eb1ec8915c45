/*
 * Asks a paged list's view model for more data once the user scrolls down to the end of the list.
 * The fragment object must match the kind: a BookSearchFragment for 1, a BookReviewsFragment for
 * 2, and an EbookReviewsFragment for any other kind. A mismatch fails at the cast.
 */
package listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.librarieshawaii.ui.fragments.book.BookReviewsFragment;
import com.bridatix.librarieshawaii.ui.fragments.ebook.EbookReviewsFragment;

import app.ui.binding2.BookSearchFragment;

/**
 * The app's paged lists: once the list is scrolled down to its last rows, the next page is asked
 * for. Kind 1 is the search results, kind 2 the book's reviews, any other kind the eBook's
 * reviews.
 */
public final class NextPageScrollListener extends RecyclerView.OnScrollListener {
    public final Object fragment;
    public final int kind;

    public NextPageScrollListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward and zero scrolls are ignored. Downward scrolls are also ignored while the list
        // can still move down. Every further downward scroll event at the bottom calls the loader
        // again.
        if (dy <= 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        switch (kind) {
            case 1:
                ((BookSearchFragment) fragment).bookSearchViewModel.loadNextPage();
                return;
            case 2:
                ((BookReviewsFragment) fragment).bookViewModel.loadReviews();
                return;
            default:
                ((EbookReviewsFragment) fragment).viewModel.loadReviews();
        }
    }
}
