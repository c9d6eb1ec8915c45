package fragmentstate;

import android.os.Bundle;

/** Stand-in for a fragment manager's private state holder (R8 name) that restores a saved Bundle. */
public class c0_2 {
    public Store p;

    /** The manager's store of fragment states. */
    public interface Store {
        void q(Bundle savedState);
    }
}
