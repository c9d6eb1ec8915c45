package androidx.camera.camera2.internal;

import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Views of one review row (layout item_review): c the row, d the block holding the rating and the
 * date, f the rating bar, g the author, p_3 the date, r the review text.
 */
public final class d0_2 {
    public final LinearLayout c;
    public final LinearLayout d;
    public final RatingBar f;
    public final TextView g;
    public final TextView p_3;
    public final TextView r;
    public final int kind;

    public d0_2(LinearLayout root, LinearLayout container, RatingBar ratingBar, TextView author,
            TextView date, TextView text, int kind) {
        this.c = root;
        this.d = container;
        this.f = ratingBar;
        this.g = author;
        this.p_3 = date;
        this.r = text;
        this.kind = kind;
    }
}
