package androidx.camera.core.impl;

import android.util.Size;

/**
 * Stand-in for CameraX's ImageOutputConfig under its R8 names: `D` = OPTION_TARGET_RESOLUTION,
 * `i` = getTargetRotation, `h` = retrieveOption with a default.
 */
public interface M_2 extends ImageOutputConfig {
    Config.Option<Size> D = OPTION_TARGET_RESOLUTION;

    default int i() {
        return getTargetRotation();
    }

    default <T> T h(Config.Option<T> option, T valueIfMissing) {
        return retrieveOption(option, valueIfMissing);
    }
}
