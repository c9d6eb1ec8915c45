package camera.config;

import android.util.Rational;
import android.util.Size;

import androidx.camera.core.impl.M_2;
import androidx.camera.core.impl.u_2;

import com.google.android.gms.internal.mlkit_vision_barcode.U4;

public final class PreviewSizeResolver {
	public final int sensorOrientation;
	public final int lensFacing;
	public final boolean isWide;

	public final Rational targetRatio;

	public PreviewSizeResolver(u_2 cameraCharacteristics, Rational targetRatio) {
		sensorOrientation = cameraCharacteristics.a();
		lensFacing = cameraCharacteristics.b();
		this.targetRatio = targetRatio;
		// A null ratio counts as wide. Otherwise the ratio is wide when numerator >= denominator,
		// so 16/9 and 1/1 are wide and 3/4 is not.
		isWide = (targetRatio == null) || (targetRatio.getNumerator() >= targetRatio.getDenominator());
	}

	/**
	 Returns the configured size, with width and height swapped when the relative rotation is 90 or 270 degrees.
	 */
	public Size resolveSize(M_2 imageConfig) {
		int rotation = imageConfig.i();
		Size size = (Size) imageConfig.h(M_2.D, null);
		// With no size option set, this returns null.
		if (size == null) {
			return null;
		}

		int degrees = U4.b(rotation);
		// The lens facing value 1 becomes the boolean passed on.
		boolean lensFacing = 1 == this.lensFacing;

		int relativeDegrees = U4.a(degrees, sensorOrientation, lensFacing);

		// Only quarter turns swap the dimensions. For example, 1920x1080 at 90 degrees returns
		// 1080x1920, while 0 and 180 return it unchanged.
		if (relativeDegrees != 90 && relativeDegrees != 270) {
			return size;
		}

		return new Size(size.getHeight(), size.getWidth());
	}
}
