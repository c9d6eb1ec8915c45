package layout;

import android.view.View;

/**
 * A set of views looked up from one inflated layout, with the layout's root view.
 */
public interface LayoutBinding {
    View getRoot();
}
