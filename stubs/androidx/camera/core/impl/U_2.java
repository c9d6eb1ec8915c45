package androidx.camera.core.impl;

/**
 * Stand-in for CameraX's MutableOptionsBundle under its R8 name: `q` = create, `v` = insertOption.
 */
public final class U_2 implements ReadableConfig {
    private final MutableOptionsBundle bundle = MutableOptionsBundle.create();

    public static U_2 q() {
        return new U_2();
    }

    public <T> void v(Config.Option<T> option, T value) {
        bundle.insertOption(option, value);
    }

    @Override
    public Config getConfig() {
        return bundle;
    }
}
