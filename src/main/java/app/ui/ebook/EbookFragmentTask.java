/*
 * Retry action handed out by the ebook detail observer: kind 0 reloads the ebook info through the
 * fragment, and any other kind reloads the ratings through its view model.
 */
package app.ui.ebook;

import com.bridatix.librarieshawaii.ui.fragments.ebook.EbookFragment;

public final class EbookFragmentTask implements Runnable {
    public final int kind;
    public final EbookFragment fragment;

    public EbookFragmentTask(EbookFragment ebookFragment, int i) {
        this.kind = i;
        this.fragment = ebookFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EbookFragment ebookFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ebookFragment.loadEBookInfo();
                return;
            // Every kind other than 0 lands here, including the 1 used after a rating failure.
            default:
                ebookFragment.viewModel.loadRatings();
                return;
        }
    }
}
