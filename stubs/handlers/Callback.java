package handlers;

/** Stand-in for a library interface that the R8-merged FlagSupplier carries; none of its members is called or implemented there. */
public interface Callback {
}
