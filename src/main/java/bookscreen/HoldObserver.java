/*
 * Every kind first casts fragment.binding to SpinnerFormBinding and value to Resource. The hold
 * branch drives the dialog's loader overlay and toasts. If W1_2.b holds for a resource, it shows
 * the loader and waits; for any other resource it hides the loader and then picks one message.
 */
package bookscreen;

import androidx.lifecycle.Observer;

import com.bridatix.librarieshawaii.R;
import com.bridatix.librarieshawaii.domain.models.BookInfo;
import com.bridatix.librarieshawaii.ui.fragments.book.BookOnHoldFragment;
import com.google.android.gms.internal.measurement.W1_2;

import app.ui.binding.SpinnerFormBinding;
import network.Resource;

/**
 * The hold dialog, by kind: 0 shows the book's title and author; any other kind takes the answer
 * to placing the hold: it closes the dialog when the hold is placed, else tells what failed.
 */
public final class HoldObserver implements Observer {
    public final BookOnHoldFragment fragment;
    public final int kind;

    public HoldObserver(BookOnHoldFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        SpinnerFormBinding binding = (SpinnerFormBinding) fragment.binding;
        Resource resource = (Resource) value;
        switch (kind) {
            case 0:
                // Title and author are set only when W1_2.c holds; other states leave the text as
                // it was.
                if (W1_2.c(resource)) {
                    BookInfo book = (BookInfo) resource.data;
                    binding.messageText.setText(book.getTitle());
                    binding.labelText.setText(book.getAuthor());
                }
                return;
            default:
                if (resource == null) {
                    return;
                }
                if (W1_2.b(resource)) {
                    binding.loaderOverlay.show();
                    return;
                }
                binding.loaderOverlay.hide();
                // Success needs W1_2.c to hold and the data to be Boolean.TRUE. For example, a
                // resource for which W1_2.c holds but whose data is FALSE or null gets the generic
                // hold_failed toast if W1_2.a doesn't hold either, and the dialog stays open.
                if (W1_2.c(resource) && Boolean.TRUE.equals(resource.data)) {
                    fragment.showToast(fragment.getString(R.string.hold_placed));
                    fragment.dismiss();
                } else if (W1_2.a(resource)) {
                    fragment.showToast(resource.message);
                } else {
                    fragment.showToast(fragment.getString(R.string.hold_failed));
                }
        }
    }
}
