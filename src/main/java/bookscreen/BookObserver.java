/*
 * One Observer class serves several LiveData on the book screen; the kind chosen at construction
 * decides how the value is read, and every kind first casts fragment.binding to DashboardBinding.
 * Book and rating resources fill views when W1_2.c holds. Otherwise, when W1_2.a holds, they hand
 * a RetryAction to the fragment's error overlay or retry snackbar. The last branch turns the hold
 * request's resource into a yes or no for navigateOrShowError.
 */
package bookscreen;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bridatix.librarieshawaii.R;
import com.bridatix.librarieshawaii.domain.models.BookInfo;
import com.bridatix.librarieshawaii.domain.models.BookRating;
import com.bridatix.librarieshawaii.ui.fragments.book.BookFragment;
import com.bumptech.glide.Glide;
import com.google.android.gms.internal.measurement.W1_2;

import java.util.List;

import app.ui.binding.DashboardBinding;
import app.ui.binding2.RetryAction;
import network.Resource;

/**
 * The book screen's header, by kind: 0 shows the loader while the book or its ratings load; 1
 * fills in the book; 2 its ratings; any other kind takes the answer to a hold request (the pickup
 * locations) and opens the hold dialog or offers a retry.
 */
public final class BookObserver implements Observer {
    public final BookFragment fragment;
    public final int kind;

    public BookObserver(BookFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        DashboardBinding binding = (DashboardBinding) fragment.binding;
        switch (kind) {
            case 0:
                // A null value counts as false, so the loader is hidden.
                if (Boolean.TRUE.equals(value)) {
                    binding.loaderOverlay.show();
                } else {
                    binding.loaderOverlay.hide();
                }
                return;
            case 1: {
                Resource resource = (Resource) value;
                if (W1_2.c(resource)) {
                    BookInfo book = (BookInfo) resource.data;
                    binding.footerText.setText(book.getTitle());
                    // Author, format, ISBN and publisher each go through setOrHide, so an empty
                    // one hides its row instead of showing a bare label.
                    setOrHide(binding.headerText, book.getAuthor(), R.string.ebook_by_author);
                    setOrHide(binding.subtitleText, book.getFormat(), R.string.ebook_format);
                    setOrHide(binding.countText, book.getISBN(), R.string.ebook_isbn);
                    setOrHide(binding.dateText, book.getPublisher(), R.string.ebook_publisher);
                    // With no image URL the card icon is set, so the view never keeps a cover from
                    // an earlier value.
                    if (!TextUtils.isEmpty(book.getImage())) {
                        Glide.with(binding.avatarImage.getContext()).load(book.getImage()).centerCrop().into(binding.avatarImage);
                    } else {
                        binding.avatarImage.setImageResource(R.drawable.ic_library_cards);
                    }
                } else if (W1_2.a(resource)) {
                    // Kind 3 retries by reloading the whole book from the overlay.
                    fragment.showErrorOverlay(resource.message, new RetryAction(fragment, 3));
                }
                return;
            }
            case 2: {
                Resource resource = (Resource) value;
                if (W1_2.c(resource)) {
                    BookRating rating = (BookRating) resource.data;
                    binding.filterLayout.setVisibility(View.VISIBLE);
                    // The rating is unboxed to float for the RatingBar, while the status text
                    // formats the boxed rating and count.
                    binding.ratingBar.setRating(rating.getRating().floatValue());
                    binding.statusText.setText(fragment.getString(R.string.ebook_rating, rating.getRating(), rating.getRatingCount()));
                } else if (W1_2.a(resource)) {
                    fragment.showRetrySnackbar(resource.message, new RetryAction(fragment, 4));
                }
                return;
            }
            default: {
                Resource resource = (Resource) value;
                // A null resource is skipped without touching the loader.
                if (resource == null) {
                    return;
                }
                if (W1_2.b(resource)) {
                    binding.loaderOverlay.show();
                    return;
                }
                binding.loaderOverlay.hide();
                // Only a non-empty list counts: a resource for which W1_2.c holds but whose data
                // is null or an empty list passes false, the same as a failure.
                fragment.navigateOrShowError(W1_2.c(resource) && resource.data != null && !((List) resource.data).isEmpty());
            }
        }
    }

    /**
     * Shows text through a format string and makes the view visible, or hides the view when text
     * is null or empty. Both states are set each time because an earlier value may have hidden the
     * view.
     */
    private void setOrHide(android.widget.TextView view, String text, int formatId) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(fragment.getString(formatId, text));
        }
    }
}
