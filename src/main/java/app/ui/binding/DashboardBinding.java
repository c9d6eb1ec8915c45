/*
 * Bundles fourteen view references, the root included, for a screen with a header, a rating, tabs,
 * paged content and a loader overlay under one FrameLayout. The class only stores references:
 * nothing here inflates the layout or checks the views, so the code that constructs it decides
 * which view fills each slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import layout.LayoutBinding;

public final class DashboardBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final MaterialButton actionButton;
    public final ImageView avatarImage;
    public final LinearLayout filterLayout;
    public final RatingBar ratingBar;
    public final TabLayout tabLayout;
    public final TextView headerText;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView footerText;
    public final LoaderOverlayView loaderOverlay;
    public final ViewPager2 contentPager;

    /**
     * Six TextView parameters sit side by side, so their order (header, subtitle, count, date,
     * status, footer) is the only thing that ties each argument to its field; a null argument is
     * stored as is.
     */
    public DashboardBinding(
            FrameLayout rootView,
            MaterialButton actionButton,
            ImageView avatarImage,
            LinearLayout filterLayout,
            RatingBar ratingBar,
            TabLayout tabLayout,
            TextView headerText,
            TextView subtitleText,
            TextView countText,
            TextView dateText,
            TextView statusText,
            TextView footerText,
            LoaderOverlayView loaderOverlay,
            ViewPager2 contentPager
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.filterLayout = filterLayout;
        this.ratingBar = ratingBar;
        this.tabLayout = tabLayout;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.loaderOverlay = loaderOverlay;
        this.contentPager = contentPager;
    }

    @Override
    public View getRoot() {
        // Satisfies LayoutBinding by returning the FrameLayout passed to the constructor,
        // unchanged; the other fields are reached directly without any further lookup.
        return rootView;
    }
}
