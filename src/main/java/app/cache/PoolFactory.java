/*
 * Builds an x_2 from a new thread-safe androidx SynchronizedPool of the given maxSize, the
 * supplied factory and one shared Cache.
 */
package app.cache;

import com.google.common.reflect.x_2;

import helpers.Cache;

public abstract class PoolFactory {
  public static final Cache defaultCache = new Cache(28);

  public static x_2 create(int maxSize, ObjectFactory factory) {
    androidx.core.util.Pools.SynchronizedPool pool = new androidx.core.util.Pools.SynchronizedPool(maxSize);
    return new x_2(pool, factory, defaultCache);
  }
}
