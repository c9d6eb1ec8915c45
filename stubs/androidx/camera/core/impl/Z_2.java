package androidx.camera.core.impl;

/** Stand-in for CameraX's OptionsBundle statics under their R8 name: `n` = from(config). */
public final class Z_2 {
    private Z_2() {
    }

    public static OptionsBundle n(Config config) {
        return OptionsBundle.from(config);
    }
}
