/*
 * Releases surface resources when a camera callback delivers its result, and the kind chooses what
 * is released. Kind 0 releases a Surface together with its SurfaceTexture. Kind 1, and any other
 * kind, closes a surface handle and drops it from the registry's handle map. If a surface was
 * mapped to that handle, the configurator's state is set, its target is cleared and that surface
 * is released.
 */
package camera.config;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import graphics.gl.SurfaceUtils;
import processing.SurfaceConfigurator;
import processing.SurfaceHandle;
import processing.SurfaceRegistry;
import sessions.SurfaceSessionRegistry;

public final class SurfaceCleanupConsumer implements androidx.core.util.a_2 {
	public final int kind;
	public final Object target;
	public final Object resource;

	public SurfaceCleanupConsumer(Object target, int kind, Object resource) {
		this.kind = kind;
		this.target = target;
		this.resource = resource;
	}

	@Override
	public final void accept(Object obj) {
		// target and resource must match the kind: a Surface and a SurfaceTexture for 0, otherwise
		// a SurfaceRegistry or a SurfaceSessionRegistry together with a SurfaceHandle.
		switch (this.kind) {
			case 0:
				Surface surface = (Surface) this.target;
				SurfaceTexture surfaceTexture = (SurfaceTexture) this.resource;
				androidx.camera.core.i_2 surfaceResult = (androidx.camera.core.i_2) obj;
				surface.release();
				surfaceTexture.release();
				break;
			case 1:
				SurfaceRegistry surfaceRegistry = (SurfaceRegistry) this.target;
				SurfaceHandle surfaceHandle = (SurfaceHandle) this.resource;
				androidx.camera.core.h_2 event = (androidx.camera.core.h_2) obj;
				surfaceHandle.close();
				Surface surface2 = (Surface) surfaceRegistry.handles.remove(surfaceHandle);
				// A handle that is not in the map yields null, and then only the handle is closed
				// and the configurator is left alone.
				if (surface2 != null) {
					SurfaceConfigurator surfaceConfigurator = surfaceRegistry.configurator;
					SurfaceUtils.setState(surfaceConfigurator.surfaceState, true);
					SurfaceUtils.clearTarget(surfaceConfigurator.target);
					surfaceConfigurator.releaseSurface(surface2, true);
				}
				break;
			default:
				SurfaceSessionRegistry surfaceSessionRegistry = (SurfaceSessionRegistry) this.target;
				SurfaceHandle surfaceHandle2 = (SurfaceHandle) this.resource;
				androidx.camera.core.h_2 sessionEvent = (androidx.camera.core.h_2) obj;
				surfaceHandle2.close();
				Surface surface3 = (Surface) surfaceSessionRegistry.handles.remove(surfaceHandle2);
				// Same steps as kind 1, but the handle map and configurator come from the session
				// registry.
				if (surface3 != null) {
					SurfaceConfigurator surfaceConfigurator2 = surfaceSessionRegistry.configurator;
					SurfaceUtils.setState(surfaceConfigurator2.surfaceState, true);
					SurfaceUtils.clearTarget(surfaceConfigurator2.target);
					surfaceConfigurator2.releaseSurface(surface3, true);
				}
				break;
		}
	}
}
