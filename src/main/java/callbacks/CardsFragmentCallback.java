/*
 * Pairs a fragment with a kind number. The class only stores them; its users choose what to do by
 * kind.
 */
package callbacks;

import androidx.fragment.app.Fragment;

/**
 * Owner of the library-card list's long-press actions: the dialog listener reaches the library
 * cards screen through fragment. Kind 8 is the only one built.
 */
public final class CardsFragmentCallback {
    public final Fragment fragment;
    public final int kind;

    public CardsFragmentCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
