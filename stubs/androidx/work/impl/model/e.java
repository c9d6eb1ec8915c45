package androidx.work.impl.model;

/**
 * Stand-in for Play services' GmsLogger (final), which R8 moved into WorkManager's package, as ML
 * Kit's vision classes use it: `c_2` = the private log tag, `v` = the private prefixing of a
 * message.
 */
public final class e {
    public final String c_2;
    private final String prefix;

    /**
     * Any tag passes here; GmsLogger rejects a null tag or one over 23 characters.
     */
    public e(String tag, String prefix) {
        this.c_2 = tag;
        this.prefix = prefix == null || prefix.isEmpty() ? null : prefix;
    }

    public String v(String message) {
        return prefix == null ? message : prefix.concat(message);
    }
}
