/*
 * A Runnable that frees a Surface and then a SurfaceTexture, which fits the releaser slot of
 * SurfaceRequest.provideSurface.
 */
package callbacks;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements Runnable {

	public final int kind;
	public final Surface surface;
	public final SurfaceTexture texture;

	public SurfaceReleaser(int kind, Surface surface, SurfaceTexture texture) {
		this.kind = kind;
		this.surface = surface;
		this.texture = texture;
	}

	@Override
	public void run() {
		surface.release();
		texture.release();
	}
}
