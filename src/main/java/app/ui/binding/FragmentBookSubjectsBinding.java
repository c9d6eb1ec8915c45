/*
 * Pairs a FrameLayout root with an included TextCardBinding. getRoot exposes only the FrameLayout,
 * and the single TextView is reached as subjectsList.cardText. The caller supplies both, and the
 * fields never change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import layout.LayoutBinding;

/**
 * Holds a FrameLayout root and one l_2 reference. Both are final and stored without null checks.
 */
public final class FragmentBookSubjectsBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final TextCardBinding subjectsList;

    public FragmentBookSubjectsBinding(
            FrameLayout rootView,
            TextCardBinding subjectsList
    ) {
        this.rootView = rootView;
        this.subjectsList = subjectsList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
