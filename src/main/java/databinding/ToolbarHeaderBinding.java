/*
 * Binds the toolbar header's included layout. bind finds the button under the given view, which
 * becomes the root, and throws a NullPointerException naming the id when the button is absent.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import com.bridatix.librarieshawaii.R;

import layout.LayoutBinding;

/**
 * The header inside the main toolbar (included layout toolbar_header): its close button.
 */
public final class ToolbarHeaderBinding implements LayoutBinding {
    public final View rootView;
    public final Button toolbarButton;

    public ToolbarHeaderBinding(View rootView, Button toolbarButton) {
        this.rootView = rootView;
        this.toolbarButton = toolbarButton;
    }

    public static ToolbarHeaderBinding bind(View view) {
        Button toolbarButton = view.findViewById(R.id.toolbarButton);
        if (toolbarButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.toolbarButton)));
        }
        // Unlike the other bindings, the root is kept as a plain View, so any view type can host
        // the header.
        return new ToolbarHeaderBinding(view, toolbarButton);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
