package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

/**
 * Stand-in for CallbackToFutureAdapter's package-private SafeFuture: `c` = its delegate future.
 */
public abstract class k_2 implements ListenableFuture<Object> {
    public Future<Object> c;
}
