package androidx.fragment.app;

import android.view.ViewGroup;

/**
 * Stand-in for fragment's DefaultSpecialEffectsController (Kotlin-internal): `a` = its container.
 */
public class g_2 {
    public ViewGroup a;
}
