package app.startup;

import tasks.TaskWrapper;

import androidx.camera.core.impl.d0_2;

import com.google.android.gms.internal.mlkit_vision_barcode.Y4;

import executors.TaskExecutor;
import quirks.QuirkContainer;

public abstract class StartupInitializer {
    /**
     * Volatile, so a value written on one thread is visible to reads on any other thread without
     * locking.
     */
    public static volatile QuirkContainer sharedHandle;

    // Registers a callback on the shared instance as soon as the class is loaded.
    static {
        // Runs once, when this class is first initialized.
        d0_2 instance = d0_2.c;
        androidx.camera.core.impl.utils.executor.a_2 executor = Y4.a();
        TaskExecutor factory = new TaskExecutor(4);
        instance.a.f(executor, new TaskWrapper(factory, 12));
    }
}
