package renderer;

import android.view.Surface;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.util.GLUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for CameraX's OpenGlRenderer private state (initialised flag, GL thread, input format,
 * texture name) and the calls the processor lambdas make on it. No GL here: nothing is drawn.
 */
public class SurfaceConfigurator {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Thread glThread;
    public GLUtils.InputFormat inputFormat = GLUtils.InputFormat.UNKNOWN;
    public int textureName;
    public final List<Surface> outputSurfaces = new ArrayList<>();

    public void initialize(DynamicRange dynamicRange) {
        // dynamicRange is ignored and no EGL context is made, unlike OpenGlRenderer's init.
        glThread = Thread.currentThread();
        initialized.set(true);
    }

    public void rebuildProgram(int textureName) {
        this.textureName = textureName;
    }

    public void registerOutputSurface(Surface surface) {
        outputSurfaces.add(surface);
    }
}
