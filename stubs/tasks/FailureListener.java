package tasks;

import com.google.android.gms.tasks.OnFailureListener;

/** Stand-in name for Play services' OnFailureListener. */
public interface FailureListener extends OnFailureListener {
}
