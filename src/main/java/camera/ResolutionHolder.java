/*
 * Holds a 320 by 240 size constant and a shared area comparator, plus the
 * RepeatingStreamConstraintForVideoRecordingQuirk read from CameraConfigHolder.instance when each
 * instance is built; because the field is final, later changes to the holder are not seen.
 */
package camera;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import app.camera.CameraConfigHolder;

public final class ResolutionHolder {
    public static final Size LOW_RESOLUTION = new Size(320, 240);
    public static final androidx.camera.core.impl.utils.CompareSizesByArea SIZE_COMPARATOR = new androidx.camera.core.impl.utils.CompareSizesByArea(false);
    public final RepeatingStreamConstraintForVideoRecordingQuirk repeatingStreamQuirk;

    public ResolutionHolder() {
        this.repeatingStreamQuirk = (RepeatingStreamConstraintForVideoRecordingQuirk) CameraConfigHolder.instance.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);
    }
}
