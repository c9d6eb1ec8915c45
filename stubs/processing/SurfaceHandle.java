package processing;

import androidx.camera.core.SurfaceOutput;

/** Stand-in name for CameraX's SurfaceOutput, as the surface processors' close listeners see it. */
public interface SurfaceHandle extends SurfaceOutput {
}
