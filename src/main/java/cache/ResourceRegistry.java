/*
 * Holds an ordered set, an ordered map, a lock object and a closed flag, all starting empty or
 * false; the LinkedHash collections keep insertion order, and the volatile flag makes its writes
 * visible across threads.
 */
package cache;

import com.google.common.base.l_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import sync.LockObject;

public final class ResourceRegistry {

    public final LinkedHashSet pending;
    public final LinkedHashMap entries;
    public final LockObject monitor;
    public volatile boolean closed;

    /**
     * Null is ignored; any Exception from l_2.d is rethrown wrapped in RuntimeException, so the
     * caller still sees the failure.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                l_2.d(closeable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public ResourceRegistry() {
        closed = false;
        this.monitor = new LockObject();
        this.entries = new LinkedHashMap();
        this.pending = new LinkedHashSet();
    }
}
