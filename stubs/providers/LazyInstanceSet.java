package providers;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for firebase-components' package-private LazySet: `instances` = the built set, or null
 * before it is built; `pendingProviders` = the providers waiting for it.
 */
public class LazyInstanceSet {
    public Set<Object> instances;
    public final Set<Provider<?>> pendingProviders = Collections.synchronizedSet(new LinkedHashSet<>());
}
