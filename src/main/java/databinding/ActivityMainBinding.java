/*
 * Inflates the main layout and looks up its views once, so the activity can read them as fields.
 * inflate checks every required view and names the first missing one in a NullPointerException. It
 * binds the two included layouts through their own bind methods, which check their own children.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.bridatix.librarieshawaii.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import layout.LayoutBinding;

/**
 * The main screen (layout activity_main): the toolbar with its header, the announcement bar, the
 * container of the screens (fragmentContainer, the parent of the snackbars) with the navigation
 * host, and the bottom navigation.
 */
public final class ActivityMainBinding implements LayoutBinding {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final ToolbarHeaderBinding toolbarHeader;
    public final AnnouncementBarBinding announcementBar;
    public final CoordinatorLayout fragmentContainer;
    public final FragmentContainerView navHost;
    public final BottomNavigationView bottomNav;

    public ActivityMainBinding(
            LinearLayout rootView,
            MaterialToolbar toolbar,
            ToolbarHeaderBinding toolbarHeader,
            AnnouncementBarBinding announcementBar,
            CoordinatorLayout fragmentContainer,
            FragmentContainerView navHost,
            BottomNavigationView bottomNav
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarHeader = toolbarHeader;
        this.announcementBar = announcementBar;
        this.fragmentContainer = fragmentContainer;
        this.navHost = navHost;
        this.bottomNav = bottomNav;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not applied, and the caller
        // attaches the returned root itself.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        MaterialToolbar toolbar = root.findViewById(R.id.toolbar);
        View toolbarHeader = root.findViewById(R.id.toolbarHeader);
        View announcementBar = root.findViewById(R.id.announcementBar);
        CoordinatorLayout fragmentContainer = root.findViewById(R.id.fragmentContainer);
        FragmentContainerView navHost = root.findViewById(R.id.navHost);
        BottomNavigationView bottomNav = root.findViewById(R.id.bottomNav);
        // The checks run in field order and the first missing view wins: if both navHost and
        // bottomNav are absent, the message names navHost. 0 means every view was found, since
        // resource ids are never 0.
        int missingId = toolbar == null ? R.id.toolbar
                : toolbarHeader == null ? R.id.toolbarHeader
                : announcementBar == null ? R.id.announcementBar
                : fragmentContainer == null ? R.id.fragmentContainer
                : navHost == null ? R.id.navHost
                : bottomNav == null ? R.id.bottomNav
                : 0;
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(missingId)));
        }
        // The layout root has to be a LinearLayout, or the cast throws. The included roots are
        // handed to their bindings so that they check their own children.
        return new ActivityMainBinding((LinearLayout) root, toolbar, ToolbarHeaderBinding.bind(toolbarHeader),
                AnnouncementBarBinding.bind(announcementBar), fragmentContainer, navHost, bottomNav);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
