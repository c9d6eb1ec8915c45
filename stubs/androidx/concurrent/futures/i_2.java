package androidx.concurrent.futures;

/** Stand-in for CallbackToFutureAdapter.Resolver under its R8 name: `j` = attachCompleter. */
public interface i_2 {
    Object j(h_2 completer) throws Exception;
}
