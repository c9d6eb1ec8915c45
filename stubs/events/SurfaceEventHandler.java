package events;

import androidx.camera.core.SurfaceOutput;
import androidx.core.util.Consumer;

/**
 * Stand-in for the R8-merged output-surface event lambda of CameraX's Default/DualSurfaceProcessor
 * (kind 1 = default, 2 = dual): a close request closes the output.
 */
public final class SurfaceEventHandler implements Consumer<SurfaceOutput.Event> {
    public final Object processor;
    public final int kind;
    public final SurfaceOutput output;

    public SurfaceEventHandler(Object processor, int kind, SurfaceOutput output) {
        this.processor = processor;
        this.kind = kind;
        this.output = output;
    }

    @Override
    public void accept(SurfaceOutput.Event event) {
        // Only closes; CameraX's lambda also removes the output from its surface map and
        // unregisters that surface from the renderer.
        output.close();
    }
}
