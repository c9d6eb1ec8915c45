package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's private initAndRetryRecursively lambda (R8-merged). Initialising a camera
 * cannot be done here: the completer fails.
 */
public final class p_2 implements Runnable {
    public final q cameraX;
    public final Context context;
    public final Executor executor;
    public final int attempts;
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public final long startMs;

    public p_2(q cameraX, Context context, Executor executor, int attempts,
            CallbackToFutureAdapter.Completer<Object> completer, long startMs) {
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.attempts = attempts;
        this.completer = completer;
        this.startMs = startMs;
    }

    @Override
    public void run() {
        // Fails at once and reads no field; CameraX instead tries to initialise, retrying on
        // failure.
        completer.setException(new InitializationException("No camera on this host"));
    }
}
