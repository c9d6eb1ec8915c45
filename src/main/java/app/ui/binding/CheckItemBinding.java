/*
 * Groups the views of one checkable row: a LinearLayout root, a MaterialCheckBox, an icon and
 * seven TextViews, each in a final field so callers avoid repeated lookups. There is no inflate
 * method, so whoever builds the binding supplies every view, and the constructor stores them
 * without null checks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

import layout.LayoutBinding;

public final class CheckItemBinding implements LayoutBinding {
    public final LinearLayout rootView;
    public final MaterialCheckBox checkBox;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView ratingText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView summaryText;

    /**
     * Arguments are matched by position, so the seven TextViews must be passed in exactly this
     * order; swapping two still compiles but binds the wrong views.
     */
    public CheckItemBinding(
            LinearLayout rootView,
            MaterialCheckBox checkBox,
            ImageView iconImage,
            TextView titleText,
            TextView subtitleText,
            TextView priceText,
            TextView ratingText,
            TextView dateText,
            TextView statusText,
            TextView summaryText
    ) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.summaryText = summaryText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
