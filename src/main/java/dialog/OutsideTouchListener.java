/*
 * Forwards touches that land outside a dialog's content area, shifted by the background insets, to
 * the dialog itself; touches inside are left to the view.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;

    /**
     * Only the left and top insets are kept, because the hit area's right and bottom edges come
     * from the content view's own width and height.
     */
    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.insetLeft = rect.left;
        this.insetTop = rect.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View contentView = view.findViewById(android.R.id.content);
        // For example, insetLeft 24 with content left 0 and width 300 gives a horizontal hit range
        // of 24 to 324, so a touch at x 10 is outside.
        if (!new RectF(
                this.insetLeft + contentView.getLeft(),
                this.insetTop + contentView.getTop(),
                this.insetLeft + contentView.getWidth() + contentView.getLeft(),
                this.insetTop + contentView.getHeight() + contentView.getTop()
        ).contains(motionEvent.getX(), motionEvent.getY())) {
            // Touches outside the inset content are passed to the dialog, a release as ACTION_OUTSIDE.
            MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            view.performClick();
            return this.dialog.onTouchEvent(outsideEvent);
        }
        // Returning false lets the view handle touches inside the content as usual.
        return false;
    }
}
