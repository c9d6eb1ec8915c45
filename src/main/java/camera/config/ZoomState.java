/*
 * Immutable zoom value that holds the current ratio, its minimum and maximum, and the linear zoom.
 * Equality and hashing compare all four floats.
 */
package camera.config;

/**
 Immutable zoom state: the zoom ratio, its bounds and the linear zoom value.
 */
public final class ZoomState {
	public final float zoomRatio;
	public final float maxZoomRatio;
	public final float minZoomRatio;
	public final float linearZoom;

	public ZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
		this.zoomRatio = zoomRatio;
		this.maxZoomRatio = maxZoomRatio;
		this.minZoomRatio = minZoomRatio;
		this.linearZoom = linearZoom;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof ZoomState) {
			ZoomState that = (ZoomState) o;
			// Raw float bits are compared instead of using ==. This makes NaN equal to NaN and
			// keeps 0.0 and -0.0 apart, so equals stays consistent with hashCode.
			return Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(that.zoomRatio)
					&& Float.floatToIntBits(this.maxZoomRatio) == Float.floatToIntBits(that.maxZoomRatio)
					&& Float.floatToIntBits(this.minZoomRatio) == Float.floatToIntBits(that.minZoomRatio)
					&& Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(that.linearZoom);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Uses the same multiply-by-1000003 and XOR mixing over each field's bits, in the order
		// the fields are declared.
		int h = 1;
		h *= 1000003;
		h ^= Float.floatToIntBits(zoomRatio);
		h *= 1000003;
		h ^= Float.floatToIntBits(maxZoomRatio);
		h *= 1000003;
		h ^= Float.floatToIntBits(minZoomRatio);
		h *= 1000003;
		h ^= Float.floatToIntBits(linearZoom);
		return h;
	}

	@Override
	public String toString() {
		return "ImmutableZoomState{"
				+ "zoomRatio=" + zoomRatio + ", "
				+ "maxZoomRatio=" + maxZoomRatio + ", "
				+ "minZoomRatio=" + minZoomRatio + ", "
				+ "linearZoom=" + linearZoom
				+ "}";
	}
}
