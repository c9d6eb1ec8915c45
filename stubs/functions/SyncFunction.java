package functions;

import androidx.arch.core.util.Function;

/** Stand-in name for androidx.arch's Function, as CameraX's future transforms take it. */
public interface SyncFunction extends Function<Object, Object> {
}
