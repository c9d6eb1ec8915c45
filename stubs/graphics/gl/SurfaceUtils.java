package graphics.gl;

import androidx.camera.core.processing.util.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in name for CameraX's GLUtils checks as the surface processors call them: `setState` =
 * checkInitializedOrThrow, `clearTarget` = checkGlThreadOrThrow.
 */
public final class SurfaceUtils {
    private SurfaceUtils() {
    }

    public static void setState(AtomicBoolean initialized, boolean shouldBeInitialized) {
        GLUtils.checkInitializedOrThrow(initialized, shouldBeInitialized);
    }

    public static void clearTarget(Thread glThread) {
        GLUtils.checkGlThreadOrThrow(glThread);
    }
}
