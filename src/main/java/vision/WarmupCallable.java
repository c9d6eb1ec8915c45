package vision;

import java.util.concurrent.Callable;

/**
 * Stateless, so one shared INSTANCE serves every MobileVisionBase.
 */
public final class WarmupCallable implements Callable {
    public static final WarmupCallable INSTANCE = new WarmupCallable();

    @Override
    public final Object call() {
        // Only reads the shared logger; no warm-up work is done here.
        androidx.work.impl.model.e logger = MobileVisionBase.logger;
        return null;
    }
}
