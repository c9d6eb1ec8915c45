package androidx.collection;

/** Stand-in for collection's private sentinel of a removed sparse-array slot (`b` = DELETED). */
public final class i_2 {
    public static final Object b = new Object();

    private i_2() {
    }
}
