/*
 * DiffUtil item callback shared by the book and review list adapters. The type field chooses which
 * model the raw Object items are cast to. Item identity uses the model's equals. Content equality
 * compares author and text for reviews but only the id for books. An item of the wrong model for
 * the chosen type fails with ClassCastException.
 */
package app.book.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.bridatix.librarieshawaii.domain.models.Book;
import com.bridatix.librarieshawaii.domain.models.BookReview;

import java.util.Objects;

public final class ReviewOrBookDiffCallback extends DiffUtil.ItemCallback {
    // 0 compares BookReview items, any other value compares Book items
    public final int type;

    public ReviewOrBookDiffCallback(int type) {
        this.type = type;
    }

    @Override
    public boolean areItemsTheSame(Object first, Object second) {
        switch (type) {
            case 0:
                // Whether an edited review counts as the same item depends entirely on
                // BookReview.equals.
                return ((BookReview) first).equals((BookReview) second);
            default:
                return ((Book) first).equals((Book) second);
        }
    }

    @Override
    public boolean areContentsTheSame(Object first, Object second) {
        switch (type) {
            case 0:
                BookReview oldReview = (BookReview) first;
                var newReview = (BookReview) second;
                return Objects.equals(oldReview.getAuthor(), newReview.getAuthor()) && Objects.equals(oldReview.getText(), newReview.getText());
            default:
                Book oldBook = (Book) first;
                var newBook = (Book) second;
                // For example, two books with the same id but different titles count as equal
                // contents, so the row is not rebound.
                return Objects.equals(oldBook.getId(), newBook.getId());
        }
    }
}
