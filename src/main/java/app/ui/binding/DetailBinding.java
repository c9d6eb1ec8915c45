package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import layout.LayoutBinding;

/**
 * Holds one cover image and six text views under a FrameLayout root. All references are final.
 */
public final class DetailBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final ImageView coverImage;
    public final TextView titleText;
    public final TextView authorText;
    public final TextView genreText;
    public final TextView priceText;
    public final TextView ratingText;
    public final TextView summaryText;

    /**
     * Arguments are stored in the order given, without null checks. Swapping two TextView
     * arguments still compiles but binds the wrong views.
     */
    public DetailBinding(
            FrameLayout rootView,
            ImageView coverImage,
            TextView titleText,
            TextView authorText,
            TextView genreText,
            TextView priceText,
            TextView ratingText,
            TextView summaryText
    ) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.authorText = authorText;
        this.genreText = genreText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.summaryText = summaryText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
