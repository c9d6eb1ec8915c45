package androidx.appcompat.widget;

/**
 * Stand-in for appcompat's SearchView.OnQueryTextListener under its R8 name, as the bundled
 * ObjectWrapper declares it: it implements none of its methods, and nothing calls them.
 */
public interface Z0_2 {
}
