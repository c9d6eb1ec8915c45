package androidx.camera.core;

import androidx.camera.core.impl.C_2;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.F_2;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for CameraX's CaptureConfig.Builder as FlashModeHelper fills it (R8 names): `a` = the
 * template type, `d` = the surface set, `f` = addImplementationOptions, `g` = build.
 */
public final class b0_2 {
    public int a;
    public final Set<F_2> d = new HashSet<>();
    private final MutableOptionsBundle options = MutableOptionsBundle.create();

    public void f(Config config) {
        for (Config.Option<?> option : config.listOptions()) {
            insert(config, option);
        }
    }

    private <T> void insert(Config config, Config.Option<T> option) {
        options.insertOption(option, config.retrieveOption(option));
    }

    public C_2 g() {
        return new C_2(new ArrayList<>(d), OptionsBundle.from(options), a);
    }
}
