package app.cache;

import com.bumptech.glide.util.pool.FactoryPools;

/** Stand-in name for Glide's FactoryPools.Factory, the object factory of a pool. */
public interface ObjectFactory<T> extends FactoryPools.Factory<T> {
}
