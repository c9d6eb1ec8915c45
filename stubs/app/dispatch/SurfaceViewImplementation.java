package app.dispatch;

import android.util.Size;
import android.view.SurfaceView;

import androidx.camera.core.SurfaceRequest;

/**
 * Stand-in for camera-view's package-private SurfaceViewImplementation and its
 * SurfaceRequestCallback: only the members the dispatch classes use.
 */
public class SurfaceViewImplementation {
    public SurfaceView surfaceView;
    public final SurfaceRequestCallback surfaceRequestCallback = new SurfaceRequestCallback(this);

    public static class SurfaceRequestCallback {
        public final SurfaceViewImplementation implementation;
        public SurfaceRequest surfaceRequest;
        public SurfaceReleaseListener surfaceReleaseListener;
        public Size targetSize;
        public boolean rejectNextRequest;
        public boolean wasSurfaceProvided;

        public SurfaceRequestCallback(SurfaceViewImplementation implementation) {
            this.implementation = implementation;
        }

        public void cancelPreviousRequest() {
            if (surfaceRequest != null) {
                surfaceRequest.willNotProvideSurface();
                surfaceRequest = null;
            }
        }

        /**
         * Always false here; camera-view's version provides the holder's surface to a pending
         * request once sizes match.
         */
        public boolean tryToComplete() {
            return false;
        }
    }
}
