package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.CompoundButton;

/**
 * Stand-in for Material Chip's private state as its touch helper, outline provider and checked
 * listener read it (R8 names): `g` = chipDrawable, `v` = onCloseIconClickListener, `w` = the
 * internal checked-change listener, `c()` = hasCloseIcon, `a(chip)` = getCloseIconTouchBoundsInt,
 * `v0` = EMPTY_BOUNDS.
 */
public class Chip extends com.google.android.material.chip.Chip {
    public static final Rect v0 = new Rect();
    public ChipDrawable g;
    public View.OnClickListener v;
    public CompoundButton.OnCheckedChangeListener w;

    public Chip(Context context) {
        super(context);
    }

    @Override
    public void setOnCloseIconClickListener(View.OnClickListener listener) {
        v = listener;
        super.setOnCloseIconClickListener(listener);
    }

    public boolean c() {
        return getCloseIcon() != null;
    }

    /**
     * Empty while g is null, and nothing here assigns g; Material's version measures the close
     * icon on the chip's own drawable.
     */
    public static Rect a(Chip chip) {
        RectF bounds = new RectF();
        // The touch area counts only while the close icon is there and can be clicked.
        if (chip.c() && chip.v != null && chip.g != null) {
            bounds.set(chip.g.closeIconTouchBounds);
        }
        return new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }
}
