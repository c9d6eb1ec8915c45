package retrofit2;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for Retrofit's CallCancelCompletableFuture (package-private) under its R8 name: a
 * CompletableFuture whose cancel cancels its call.
 */
public final class i_2 extends CompletableFuture<Object> {
    private final x_2 call;

    public i_2(x_2 call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
