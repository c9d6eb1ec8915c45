package com.google.android.gms.internal.mlkit_vision_barcode;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stands for androidx.viewbinding.ViewBindings (findChildViewById as a), which the generated view
 * bindings of the screens call and whose artifact (androidx.databinding:viewbinding) is not in the
 * build: the first child of the root, searched child by child, that has the id.
 */
public final class q0_2 {
    private q0_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T a(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            T view = (T) rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
