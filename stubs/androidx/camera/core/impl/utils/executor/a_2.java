package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's package-private DirectExecutor: runs each task on the calling thread. */
public final class a_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
