package components;

import componentruntime.ComponentContainer;

/**
 * Stand-in for firebase-components' ComponentFactory of version 17 and later (the build has 16.1.0,
 * whose container has no qualified look-ups).
 */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
