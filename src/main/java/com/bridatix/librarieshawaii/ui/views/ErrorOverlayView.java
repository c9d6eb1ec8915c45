/*
 * A full-size overlay built in code: a centered column holding a message text and a retry button.
 * Callers set the text through errorText, attach the retry action with setOnRetryClickListener,
 * and switch the overlay with show and hide.
 */
package com.bridatix.librarieshawaii.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridatix.librarieshawaii.R;

/**
 * Covers a screen with an error text and a retry button. It starts hidden.
 */
public class ErrorOverlayView extends FrameLayout {
    public final TextView errorText;
    public final Button retryButton;

    public ErrorOverlayView(Context context) {
        this(context, null);
    }

    public ErrorOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because the overlay is clickable, it takes touches itself, so views underneath cannot be
        // tapped while it shows.
        setClickable(true);
        // An opaque white background hides the screen beneath.
        setBackgroundColor(0xFFFFFFFF);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        errorText = new TextView(context);
        errorText.setGravity(Gravity.CENTER);
        retryButton = new Button(context);
        retryButton.setText(R.string.button_retry);
        column.addView(errorText);
        column.addView(retryButton);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // GONE rather than INVISIBLE, so the hidden overlay takes no room in its parent.
        setVisibility(View.GONE);
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
