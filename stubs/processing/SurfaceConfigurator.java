package processing;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for CameraX's OpenGlRenderer private state as the output-surface close listeners read
 * it: `surfaceState` = the initialised flag, `target` = the GL thread, `releaseSurface` = the
 * protected removeOutputSurfaceInternal. No GL here: it keeps the registered output surfaces.
 */
public class SurfaceConfigurator {
    public final AtomicBoolean surfaceState = new AtomicBoolean(false);
    public Thread target;
    public final List<Surface> outputSurfaces = new ArrayList<>();

    /**
     * Only drops the surface from the list; CameraX's OpenGlRenderer also destroys its EGL
     * surface.
     */
    public void releaseSurface(Surface surface, boolean unregister) {
        if (unregister) {
            outputSurfaces.remove(surface);
        }
    }
}
