package com.google.firebase.concurrent;

import androidx.concurrent.futures.g_2;

/**
 * Stand-in for firebase-common's DelegatingScheduledFuture (firebase-common is not in the build).
 */
public final class h_2 extends g_2 {
}
