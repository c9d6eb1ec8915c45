package tasks;

import androidx.camera.core.impl.QuirkSettings;
import androidx.core.util.Consumer;

/**
 * Stand-in for an R8-merged CameraX lambda class; kind 12 = camera-core DeviceQuirks' settings
 * observer, which hands each new QuirkSettings to the wrapped listener.
 */
public final class TaskWrapper implements Consumer<QuirkSettings> {
    public final Consumer<QuirkSettings> listener;
    public final int kind;

    public TaskWrapper(Consumer<QuirkSettings> listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void accept(QuirkSettings settings) {
        listener.accept(settings);
    }
}
