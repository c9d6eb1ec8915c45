package processing;

import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for CameraX's DefaultSurfaceProcessor as its output-surface close listener sees it:
 * `handles` = the private output surfaces, `configurator` = the private GL renderer.
 */
public abstract class SurfaceRegistry {
    public final Map<SurfaceHandle, Surface> handles = new LinkedHashMap<>();
    public final SurfaceConfigurator configurator = new SurfaceConfigurator();
}
