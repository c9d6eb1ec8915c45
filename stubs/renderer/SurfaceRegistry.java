package renderer;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's DefaultSurfaceProcessor as its lambdas see it: the private GL renderer
 * (`configurator`), GL executor and handler, output surfaces, input-surface count, released flag
 * and executeSafely (`runSafely`).
 */
public abstract class SurfaceRegistry implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceConfigurator configurator = new SurfaceConfigurator();
    public Executor glExecutor;
    public Handler glHandler;
    public final Map<SurfaceOutput, Surface> outputSurfaces = new LinkedHashMap<>();
    public int inputSurfaceCount;
    public boolean isReleased;

    public void runSafely(Runnable task, Runnable onFailure) {
        try {
            // isReleased is not checked here; DefaultSurfaceProcessor runs onFailure instead of
            // the task once released.
            glExecutor.execute(task);
        } catch (RuntimeException e) {
            onFailure.run();
        }
    }
}
