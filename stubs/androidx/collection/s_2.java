package androidx.collection;

/**
 * Stand-in for SparseArrayCompat's internals as NavGraph's node iterator reads them (R8 names):
 * `d` = the values, `a` = the garbage flag, `g()` = size(), `h(int)` = valueAt(int); a removed
 * slot holds the sentinel `i_2.b` until the next read compacts the values.
 */
public class s_2 {
    public Object[] d = new Object[0];
    public boolean a;
    private int size;

    /**
     * Always 0 here, as only gc sets size, starting from 0; SparseArrayCompat.size() counts stored
     * entries.
     */
    public int g() {
        if (a) {
            gc();
        }
        return size;
    }

    public Object h(int index) {
        if (a) {
            gc();
        }
        return d[index];
    }

    private void gc() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (d[i] != i_2.b) {
                d[kept++] = d[i];
            }
        }
        for (int i = kept; i < size; i++) {
            d[i] = null;
        }
        size = kept;
        a = false;
    }
}
