package loading;

/** Stand-in for an R8-merged Glide loader class that loads through a wrapped loader; `kind` picks the job. */
public final class DelegatingLoader implements Loader {
    public final Loader delegate;
    public final int kind;

    public DelegatingLoader(Loader delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
