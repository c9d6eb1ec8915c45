package androidx.fragment.app;

/**
 * Stand-in for DefaultSpecialEffectsController's AnimationInfo (Kotlin-internal):
 * `d()` = completeSpecialEffect.
 */
public abstract class c {
    public abstract void d();
}
