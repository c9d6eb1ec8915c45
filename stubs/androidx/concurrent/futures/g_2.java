package androidx.concurrent.futures;

/**
 * Stand-in for AbstractResolvableFuture as firebase's concurrent futures use it: `k` = the protected
 * set, `l` = the protected setException.
 */
public abstract class g_2 extends AbstractResolvableFuture<Object> {
    public boolean k(Object value) {
        return set(value);
    }

    public boolean l(Throwable throwable) {
        return setException(throwable);
    }
}
