package providers;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Stand-in for firebase-components' package-private OptionalProvider: `delegate` and `handler` =
 * its private provider and pending handler, `EMPTY` = its private empty provider.
 */
public class OptionalInstance {
    public static final Provider<Object> EMPTY = () -> null;
    public Deferred.DeferredHandler<Object> handler;
    public Provider<?> delegate = EMPTY;
}
