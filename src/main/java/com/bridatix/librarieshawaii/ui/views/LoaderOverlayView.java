/*
 * A full-size overlay with one centered progress spinner, switched with show and hide.
 */
package com.bridatix.librarieshawaii.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Covers a screen with a progress spinner while something loads. It starts hidden.
 */
public class LoaderOverlayView extends FrameLayout {

    public LoaderOverlayView(Context context) {
        this(context, null);
    }

    public LoaderOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable, so touches during loading stop here instead of reaching the screen beneath.
        setClickable(true);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // It stays hidden with GONE until show is called.
        setVisibility(View.GONE);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
