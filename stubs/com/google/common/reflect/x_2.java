package com.google.common.reflect;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

/** Stand-in for Glide's private FactoryPools.FactoryPool (R8 name, moved into Guava's package): a pool, its factory and its resetter. */
public final class x_2 {
    public final Pools.Pool pool;
    public final FactoryPools.Factory factory;
    public final FactoryPools.Resetter resetter;

    public x_2(Pools.Pool pool, FactoryPools.Factory factory, FactoryPools.Resetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }
}
