package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for fragment's SpecialEffectsController.Operation (Kotlin-internal) as the effect
 * lambdas see it: `a` = final state, `c` = fragment, `a()` = cancel.
 */
public abstract class f0_2 {
    public State a;
    public Fragment c;

    public abstract void a();

    /** Stand-in for the Kotlin-internal Operation.State. */
    public enum State {
        REMOVED, VISIBLE, GONE, INVISIBLE;

        public void applyState(View view) {
            switch (this) {
                case REMOVED:
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    break;
                case VISIBLE:
                    view.setVisibility(View.VISIBLE);
                    break;
                case GONE:
                    view.setVisibility(View.GONE);
                    break;
                default:
                    view.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }
}
