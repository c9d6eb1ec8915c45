package executors;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.core.util.Consumer;

import app.startup.StartupInitializer;
import quirks.QuirkContainer;

/**
 * Stand-in for an R8-merged CameraX lambda class; kind 4 = camera-core DeviceQuirks' reload on new
 * settings: the holder gets camera-core's device quirks (its loader is package-private, so they
 * come from the public DeviceQuirks).
 */
public final class TaskExecutor implements Consumer<QuirkSettings> {
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(QuirkSettings settings) {
        // Ignores the given settings and the kind; camera-core reloads its device quirks from the
        // new settings.
        StartupInitializer.sharedHandle = new QuirkContainer(DeviceQuirks.getAll().getAll(Quirk.class));
    }
}
