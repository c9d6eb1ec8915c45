package dualrenderer;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's DualSurfaceProcessor as its lambdas see it: the private dual GL renderer
 * (`configurator`), GL executor and handler, output surfaces, the two input textures, input-surface
 * count, released flag and executeSafely (`runSafely`).
 */
public abstract class SurfaceSessionRegistry implements SurfaceTexture.OnFrameAvailableListener {
    public final DualSurfaceConfigurator configurator = new DualSurfaceConfigurator();
    public Executor glExecutor;
    public Handler glHandler;
    public final Map<SurfaceOutput, Surface> outputSurfaces = new LinkedHashMap<>();
    public SurfaceTexture primarySurfaceTexture;
    public SurfaceTexture secondarySurfaceTexture;
    public int inputSurfaceCount;
    public boolean isReleased;

    public void runSafely(Runnable task, Runnable onFailure) {
        try {
            // Runs the task even after release; CameraX's executeSafely runs onFailure instead
            // when the processor is already released.
            glExecutor.execute(task);
        } catch (RuntimeException e) {
            onFailure.run();
        }
    }
}
