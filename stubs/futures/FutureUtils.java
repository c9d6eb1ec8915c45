package futures;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.M_2;

/** Stand-in name for CameraX's Futures: `immediateFuture` = a future already done with the value. */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static M_2 immediateFuture(Object value) {
        return new M_2<>(Futures.immediateFuture(value));
    }
}
