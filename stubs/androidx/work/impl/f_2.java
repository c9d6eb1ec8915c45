package androidx.work.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WorkManager's Processor private state as its onExecuted lambda reads it: `k` = lock,
 * `j` = outer execution listeners, `l` = log tag, `c(id)` = getWorkerWrapperUnsafe,
 * `b(id)` = cleanUpWorkerUnsafe.
 */
public abstract class f_2 {
    /**
     * Bare here; WorkManager's Processor tag carries Logger's "WM-" prefix.
     */
    public static final String l = "Processor";
    public final Object k = new Object();
    public final List<ExecutionListener> j = new ArrayList<>();

    public abstract WorkerWrapper c(String workSpecId);

    public abstract WorkerWrapper b(String workSpecId);
}
