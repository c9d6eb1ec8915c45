/*
 * Receives LiveData updates for the ebook detail screen and writes them into the fragment's
 * DetailTabsBinding, with the constructor's kind picking which stream one instance handles. Kind 0
 * takes a Boolean and shows or hides the loader overlay. Kind 1 takes a Resource carrying
 * EBookInfo and fills the header views. Any other kind takes a Resource carrying BookRating and
 * fills the rating row. Failures go to the fragment's error overlay or retry snackbar, each with
 * an EbookFragmentTask whose kind picks what gets reloaded.
 */
package app.ui.ebook;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bridatix.librarieshawaii.R;
import com.bridatix.librarieshawaii.domain.models.BookRating;
import com.bridatix.librarieshawaii.domain.models.EBookInfo;
import com.bridatix.librarieshawaii.ui.fragments.ebook.EbookFragment;
import com.google.android.gms.internal.measurement.W1_2;

import app.ui.binding.DetailTabsBinding;
import app.ui.binding2.BaseBindingFragment;
import network.Resource;

public final class EbookDetailObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 is the loader flag, 1 the ebook info, and every other
     * value the ratings.
     */
    public final int kind;
    public final EbookFragment fragment;

    public EbookDetailObserver(EbookFragment ebookFragment, int i) {
        this.kind = i;
        this.fragment = ebookFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        // Kind passed to EbookFragmentTask on a rating failure, so the retry runs
        // viewModel.loadRatings rather than loadEBookInfo.
        int i2 = 1;
        EbookFragment ebookFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                BaseBindingFragment baseBindingFragment = ebookFragment;
                // The getClass call only makes a null fragment throw NullPointerException before
                // binding is read.
                baseBindingFragment.getClass();
                DetailTabsBinding detailTabsBinding = (DetailTabsBinding) baseBindingFragment.binding;
                // Boolean.TRUE.equals treats a null value like false, so null hides the overlay
                // instead of throwing.
                if (Boolean.TRUE.equals(bool)) {
                    detailTabsBinding.loaderOverlay.show();
                    return;
                } else {
                    detailTabsBinding.loaderOverlay.hide();
                    return;
                }
            case 1:
                Resource resource = (Resource) obj;
                // A null resource is ignored and leaves every view unchanged.
                if (resource != null) {
                    // Only when W1_2.c accepts the resource is its data cast to EBookInfo; the
                    // cast throws ClassCastException if the stream carries another type.
                    if (W1_2.c(resource)) {
                        EBookInfo eBookInfo = (EBookInfo) resource.data;
                        // Each field below follows one pattern: TextUtils.isEmpty is true for null
                        // or zero-length text, which hides that view with GONE, and otherwise the
                        // text is set, most of it formatted through a string resource.
                        if (!TextUtils.isEmpty(eBookInfo.getTitle())) {
                            ((DetailTabsBinding) ebookFragment.binding).detailText.setText(eBookInfo.getTitle());
                        } else {
                            ((DetailTabsBinding) ebookFragment.binding).detailText.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(eBookInfo.getAuthor())) {
                            ((DetailTabsBinding) ebookFragment.binding).headerText.setText(ebookFragment.getString(R.string.ebook_by_author, eBookInfo.getAuthor()));
                        } else {
                            ((DetailTabsBinding) ebookFragment.binding).headerText.setVisibility(View.GONE);
                        }
                        // With an image URL, Glide loads it center-cropped without animation into
                        // avatarImage; without one the bundled placeholder cover is set, so this
                        // view is never hidden like the text fields.
                        if (!TextUtils.isEmpty(eBookInfo.getImage())) {
                            ((RequestBuilder) ((RequestBuilder) Glide.with(((DetailTabsBinding) ebookFragment.binding).avatarImage.getContext()).load(eBookInfo.getImage()).centerCrop()).dontAnimate()).into(((DetailTabsBinding) ebookFragment.binding).avatarImage);
                        } else {
                            ((DetailTabsBinding) ebookFragment.binding).avatarImage.setImageResource(R.drawable.placeholder_book_cover);
                        }
                        if (!TextUtils.isEmpty(eBookInfo.getFormat())) {
                            ((DetailTabsBinding) ebookFragment.binding).subtitleText.setText(ebookFragment.getString(R.string.ebook_format, eBookInfo.getFormat()));
                        } else {
                            ((DetailTabsBinding) ebookFragment.binding).subtitleText.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(eBookInfo.getISBN())) {
                            ((DetailTabsBinding) ebookFragment.binding).countText.setText(ebookFragment.getString(R.string.ebook_isbn, eBookInfo.getISBN()));
                        } else {
                            ((DetailTabsBinding) ebookFragment.binding).countText.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(eBookInfo.getPublisher())) {
                            ((DetailTabsBinding) ebookFragment.binding).statusText.setText(ebookFragment.getString(R.string.ebook_publisher, eBookInfo.getPublisher()));
                        } else {
                            ((DetailTabsBinding) ebookFragment.binding).statusText.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(eBookInfo.getLanguage())) {
                            ((DetailTabsBinding) ebookFragment.binding).dateText.setText(ebookFragment.getString(R.string.ebook_language, eBookInfo.getLanguage()));
                        } else {
                            ((DetailTabsBinding) ebookFragment.binding).dateText.setVisibility(View.GONE);
                        }
                        // The button text is replaced only when on-hold text is present; otherwise
                        // the button keeps its current text and stays visible.
                        if (!TextUtils.isEmpty(eBookInfo.getOnHoldButtonText())) {
                            ((DetailTabsBinding) ebookFragment.binding).actionButton.setText(eBookInfo.getOnHoldButtonText());
                            return;
                        }
                        return;
                    } else if (W1_2.a(resource)) {
                        ebookFragment.showErrorOverlay(resource.message, new EbookFragmentTask(ebookFragment, 0));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Reached for every kind other than 0 and 1.
            default:
                Resource resource2 = (Resource) obj;
                if (resource2 != null) {
                    if (W1_2.c(resource2)) {
                        // filterLayout is made visible only on this branch;
                        // getRating().floatValue() throws NullPointerException if getRating
                        // returns null.
                        BookRating bookRating = (BookRating) resource2.data;
                        ((DetailTabsBinding) ebookFragment.binding).filterLayout.setVisibility(View.VISIBLE);
                        ((DetailTabsBinding) ebookFragment.binding).ratingBar.setRating(bookRating.getRating().floatValue());
                        ((DetailTabsBinding) ebookFragment.binding).footerText.setText(ebookFragment.getString(R.string.ebook_rating, bookRating.getRating(), bookRating.getRatingCount()));
                        return;
                    } else if (W1_2.a(resource2)) {
                        ebookFragment.showRetrySnackbar(resource2.message, new EbookFragmentTask(ebookFragment, i2));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
