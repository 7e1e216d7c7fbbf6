/*
 * Holds a requested resolution and, after provideSurface, the surface together with the executor
 * and releaser that onSurfaceDone uses.
 */
package camera;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

// A camera's request for a surface to draw into; the camera, a device, calls it.
public final class SurfaceRequest {

	public final Size resolution;
	public Surface surface;
	private Executor executor;
	private Runnable releaser;

	public SurfaceRequest(Size resolution) {
		this.resolution = resolution;
	}

	public void provideSurface(Surface surface, Executor executor, Runnable releaser) {
		this.surface = surface;
		this.executor = executor;
		this.releaser = releaser;
	}

	// Called once the camera no longer draws into the surface.
	public void onSurfaceDone() {
		// provideSurface must have run first; if it has not, executor is null and this throws
		// NullPointerException.
		executor.execute(releaser);
	}
}
