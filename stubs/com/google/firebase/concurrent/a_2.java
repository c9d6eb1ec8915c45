package com.google.firebase.concurrent;

import android.os.StrictMode;

/**
 * Stand-in for firebase-common's CustomThreadFactory (not in the build): `c` = thread priority,
 * `d` = the StrictMode thread policy, or null.
 */
public class a_2 {
    public int c;
    public StrictMode.ThreadPolicy d;
}
