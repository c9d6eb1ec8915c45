/*
 * A Glide listener that changes the target view's layer type around a PictureDrawable load.
 */
package imaging;

import android.graphics.drawable.PictureDrawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * A picture drawn from an SVG needs a software layer: the target view gets one when the picture
 * arrives and gives it up when the load fails.
 */
public final class SvgRequestListener implements RequestListener<PictureDrawable> {

    /**
     * The target has to be an ImageViewTarget or the cast throws, so this listener only fits loads
     * into an ImageView.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target,
            boolean isFirstResource) {
        ((ImageViewTarget<?>) target).getView().setLayerType(View.LAYER_TYPE_NONE, null);
        // Returning false leaves Glide to handle the failure as usual, for example by showing an
        // error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model,
            Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        ((ImageViewTarget<?>) target).getView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Returning false lets Glide set the picture on the view itself.
        return false;
    }
}
