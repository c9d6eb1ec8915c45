package helpers;

import com.bumptech.glide.util.pool.FactoryPools;

/** Stand-in for an R8-merged Glide class; kind 28 is FactoryPools' empty Resetter, which leaves the object as it is. */
public final class Cache implements FactoryPools.Resetter<Object> {
    public final int kind;

    public Cache(int kind) {
        this.kind = kind;
    }

    @Override
    public void reset(Object object) {
    }
}
