/*
 * The shared shape of the view bindings: getRoot returns the inflated root, and requireView does
 * the lookup-or-throw step.
 */
package layout;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * A set of views looked up from one inflated layout, with the layout's root view.
 */
public interface LayoutBinding {
    View getRoot();

    /** The view of the layout with the id; a missing view fails with its resource name. */
    static <T extends View> T requireView(View root, @IdRes int id) {
        // The result is cast to whatever T the caller expects, so a wrong type fails at the
        // caller.
        T child = root.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        return child;
    }
}
