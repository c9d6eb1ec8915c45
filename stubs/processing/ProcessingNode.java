package processing;

import androidx.camera.core.processing.SurfaceEdge;

import java.util.Map;

/**
 * Stand-in for CameraX's SurfaceProcessorNode as its transform lambda sees it: `m` = the private
 * createAndSendSurfaceOutput(input, output entry).
 */
public abstract class ProcessingNode {
    public abstract void m(SurfaceEdge input, Map.Entry<?, ?> output);
}
