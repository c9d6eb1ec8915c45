package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in name for Play services' TaskCompletionSource. */
public final class CompletionSource extends TaskCompletionSource<Object> {
}
