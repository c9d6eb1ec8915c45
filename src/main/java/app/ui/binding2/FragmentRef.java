/*
 * Pairs a BaseBindingFragment with an int kind; both fields are fixed at construction.
 */
package app.ui.binding2;

public final class FragmentRef {
    public final int kind;
    public final BaseBindingFragment fragment;

    public FragmentRef(BaseBindingFragment baseBindingFragment, int kind) {
        this.kind = kind;
        this.fragment = baseBindingFragment;
    }
}
