package androidx.lifecycle;

/** Stand-in for lifecycle's LifecycleObserver under its R8 name. */
public interface H_2 extends LifecycleObserver {
}
