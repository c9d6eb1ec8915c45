/*
 * Holds the views of one review row in final fields that the constructor sets once, so the code
 * that fills a review row reads each view straight from this object.
 */
package rows;

import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Views of one review row (layout item_review): the row, the block holding the rating and the
 * date, the rating bar, the author, the date and the review text.
 */
public final class ReviewRowBinding {
    public final LinearLayout root;
    public final LinearLayout ratingContainer;
    public final RatingBar ratingBar;
    public final TextView authorText;
    public final TextView dateText;
    public final TextView reviewText;
    public final int kind;

    /**
     * The parameters go onto the fields in order: container becomes ratingContainer and text
     * becomes reviewText. Callers must therefore pass the rating block before the rating bar, and
     * the author before the date.
     */
    public ReviewRowBinding(LinearLayout root, LinearLayout container, RatingBar ratingBar, TextView author,
            TextView date, TextView text, int kind) {
        this.root = root;
        this.ratingContainer = container;
        this.ratingBar = ratingBar;
        this.authorText = author;
        this.dateText = date;
        this.reviewText = text;
        this.kind = kind;
    }
}
