/*
 * A Runnable that, when run, calls back into the fragment that built it; BookObserver builds kind
 * 3 after a failed book load and kind 4 after failed ratings. The kind picks the fragment class as
 * well as the call, so it must match the fragment passed in, or the cast throws
 * ClassCastException.
 */
package app.ui.binding2;

import com.bridatix.librarieshawaii.ui.fragments.LibraryCardsFragment;
import com.bridatix.librarieshawaii.ui.fragments.LoginFragment;
import com.bridatix.librarieshawaii.ui.fragments.book.BookFragment;

/**
 * Retries what failed on a screen: kind 0 reloads the library cards, kind 1 the pickup locations
 * of the login form, kind 2 asks again to place a hold on the book, kind 3 reloads the book and
 * kind 4 its ratings.
 */
public final class RetryAction implements Runnable {
    public final BaseBindingFragment fragment;
    public final int kind;

    public RetryAction(BaseBindingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((LibraryCardsFragment) fragment).loadCards();
                return;
            case 1:
                ((LoginFragment) fragment).fetchPickupLocations();
                return;
            case 2:
                ((BookFragment) fragment).requestHold();
                return;
            case 3:
                ((BookFragment) fragment).loadBookInfo();
                return;
            // Any kind other than 0 to 3, negative ones included, reloads the ratings through the
            // BookFragment's bookViewModel.
            default:
                ((BookFragment) fragment).bookViewModel.loadRatings();
        }
    }
}
