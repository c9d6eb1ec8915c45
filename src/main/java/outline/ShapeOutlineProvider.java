/*
 * Fills a view outline by delegating to a ProgressListener held on the ShapeableImageView. Nothing
 * is set while the view's z field is null; otherwise y is built from z on the first call and
 * reused, g is rounded into a reused Rect that becomes y's bounds, and then y writes the outline.
 */
package outline;

import shape.ProgressListener;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;


public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds = new Rect();
    public final ShapeableImageView view;

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.view = shapeableImageView;
    }

    @Override
    public final void getOutline(View outlineView, Outline outline) {
        if (this.view.z == null) {
            return;
        }
        if (this.view.y == null) {
            this.view.y = new ProgressListener(this.view.z);
        }
        this.view.g.round(this.bounds);
        this.view.y.setBounds(this.bounds);
        this.view.y.getOutline(outline);
    }
}
