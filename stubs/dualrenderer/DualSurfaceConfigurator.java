package dualrenderer;

import android.view.Surface;

import androidx.camera.core.DynamicRange;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for CameraX's DualOpenGlRenderer private state (initialised flag, GL thread, the two
 * texture names) and the calls the processor lambdas make on it. No GL here: nothing is drawn.
 */
public class DualSurfaceConfigurator {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Thread glThread;
    public int primaryTextureName;
    public int secondaryTextureName;
    public final List<Surface> outputSurfaces = new ArrayList<>();

    public void initialize(DynamicRange dynamicRange) {
        // Ignores the dynamic range and sets up no EGL context or textures, unlike CameraX's
        // renderer init.
        glThread = Thread.currentThread();
        initialized.set(true);
    }

    public void registerOutputSurface(Surface surface) {
        outputSurfaces.add(surface);
    }
}
