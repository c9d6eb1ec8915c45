package androidx.concurrent.futures;

/**
 * Stand-in for CallbackToFutureAdapter.Completer (final) under its R8 name, as a resolver (`i_2`)
 * is handed it; nothing here completes it.
 */
public abstract class h_2 {
}
