package listeners;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.QuirkSettings;
import androidx.core.util.Consumer;

import app.camera.CameraConfigHolder;
import wrappers.QuirkContainer;

/**
 * Stand-in for an R8-merged CameraX lambda class; kind 1 = camera2 DeviceQuirks' reload on new
 * settings: the holder gets camera2's device quirks (its loader is package-private, so they come
 * from the public DeviceQuirks).
 */
public final class ConfigListener implements Consumer<QuirkSettings> {
    public final int kind;

    public ConfigListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(QuirkSettings settings) {
        // Ignores settings and copies the current quirks; CameraX reloads them from the new
        // settings.
        CameraConfigHolder.instance = new QuirkContainer(DeviceQuirks.getAll().getAll(Quirk.class));
    }
}
