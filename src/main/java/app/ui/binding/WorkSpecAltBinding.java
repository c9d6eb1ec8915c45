package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import layout.LayoutBinding;

/**
 * Same fields as FragmentBookSubjectsBinding in a distinct type.
 * The root and the text card are final.
 */
public final class WorkSpecAltBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final TextCardBinding workSpec;

    public WorkSpecAltBinding(
            FrameLayout rootView,
            TextCardBinding workSpec
    ) {
        this.rootView = rootView;
        this.workSpec = workSpec;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
