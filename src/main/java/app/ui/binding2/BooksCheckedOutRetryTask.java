/*
 * Runnable handed to the checked-out screen's retry actions: kind 0 reloads the books through
 * observeBooks, and any other kind opens the adapter's checked-out dialog.
 */
package app.ui.binding2;

import com.bridatix.librarieshawaii.ui.fragments.BooksCheckedOutFragment;

public final class BooksCheckedOutRetryTask implements Runnable {
    public final int kind;
    public final BooksCheckedOutFragment fragment;

    public BooksCheckedOutRetryTask(BooksCheckedOutFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.fragment.observeBooks();
                return;
            default:
                this.fragment.adapter.showCheckedOutDialog();
                return;
        }
    }
}
