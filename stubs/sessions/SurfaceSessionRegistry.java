package sessions;

import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

import processing.SurfaceConfigurator;
import processing.SurfaceHandle;

/**
 * Stand-in for CameraX's DualSurfaceProcessor as its output-surface close listener sees it:
 * `handles` = the private output surfaces, `configurator` = the private dual GL renderer.
 */
public abstract class SurfaceSessionRegistry {
    public final Map<SurfaceHandle, Surface> handles = new LinkedHashMap<>();
    public final SurfaceConfigurator configurator = new SurfaceConfigurator();
}
