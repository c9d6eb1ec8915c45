/*
 * Captures a camera's sensor rotation and lens facing, then turns a configured target resolution
 * into the orientation the output will have. The width and height are swapped when the target
 * rotation, taken relative to the sensor, comes to 90 or 270 degrees.
 */
package camera.config;

import android.util.Rational;
import android.util.Size;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.ImageOutputConfig;

import androidx.camera.core.impl.utils.CameraOrientationUtil;

public final class PreviewSizeResolver {
	public final int sensorOrientation;
	public final int lensFacing;
	public final boolean isWide;

	public final Rational targetRatio;

	public PreviewSizeResolver(CameraInfoInternal cameraInfo, Rational targetRatio) {
		sensorOrientation = cameraInfo.getSensorRotationDegrees();
		lensFacing = cameraInfo.getLensFacing();
		this.targetRatio = targetRatio;
		// A null ratio counts as wide, and so does a square ratio such as 4/4.
		isWide = (targetRatio == null) || (targetRatio.getNumerator() >= targetRatio.getDenominator());
	}

	/**
	 Returns the configured size, with width and height swapped when the relative rotation is 90 or 270 degrees.
	 */
	public Size resolveSize(ImageOutputConfig imageConfig) {
		int rotation = imageConfig.getTargetRotation();
		Size size = imageConfig.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, null);
		// With no target resolution configured, the result is null rather than a default size.
		if (size == null) {
			return null;
		}

		int degrees = CameraOrientationUtil.surfaceRotationToDegrees(rotation);
		// A back lens faces away from the screen.
		boolean isOppositeFacing = CameraSelector.LENS_FACING_BACK == this.lensFacing;

		int relativeDegrees = CameraOrientationUtil.getRelativeImageRotation(degrees, sensorOrientation, isOppositeFacing);

		if (relativeDegrees != 90 && relativeDegrees != 270) {
			return size;
		}

		// Example: a 1920x1080 target at 90 relative degrees becomes 1080x1920.
		return new Size(size.getHeight(), size.getWidth());
	}
}
