package sync;

/** Stand-in for lifecycle-viewmodel's internal SynchronizedObject, the lock of ViewModelImpl (absent in the served lifecycle 2.6.2). */
public final class LockObject {
}
