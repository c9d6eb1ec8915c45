/*
 * Stores fifteen view references for a tabbed detail screen rooted in a FrameLayout. They are
 * DashboardBinding's set plus one more TextView, detailText, which sits between footerText and
 * loaderOverlay. There is no inflate method and no check, so the caller that builds the binding
 * does the lookups, and any null it passes is stored as is.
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

public final class DetailTabsBinding implements LayoutBinding {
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
    /**
     * This is the only field DashboardBinding lacks, so code that handles both bindings the same
     * way cannot reach it through shared logic.
     */
    public final TextView detailText;
    public final LoaderOverlayView loaderOverlay;
    public final ViewPager2 contentPager;

    /**
     * Seven TextView parameters in a row mean an argument in the wrong slot still compiles; the
     * order here, from header through detail, is the only link to the fields.
     */
    public DetailTabsBinding(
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
            TextView detailText,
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
        this.detailText = detailText;
        this.loaderOverlay = loaderOverlay;
        this.contentPager = contentPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
