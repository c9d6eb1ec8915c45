package tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/** Stand-in for the executor Play services' tasks call listeners on by default: the main thread. */
public final class ExecutorHolder {
    public static final Executor DEFAULT = TaskExecutors.MAIN_THREAD;

    private ExecutorHolder() {
    }
}
