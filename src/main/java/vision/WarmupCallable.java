package vision;

import java.util.concurrent.Callable;

/**
 * Stateless, so one shared INSTANCE serves every MobileVisionBase.
 */
public final class WarmupCallable implements Callable {
    public static final WarmupCallable INSTANCE = new WarmupCallable();

    @Override
    public final Object call() {
        // No warm-up work is done here.
        return null;
    }
}
