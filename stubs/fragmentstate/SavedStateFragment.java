package fragmentstate;

import android.os.Bundle;

/**
 * Stand-in for the private state of a fragment (its child fragment manager and saved state) that
 * SwitchRunnable kind 8 restores; the app builds none.
 */
public class SavedStateFragment {
    public c0_2 K0;
    public Bundle f;
}
