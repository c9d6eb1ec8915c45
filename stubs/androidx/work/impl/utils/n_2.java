package androidx.work.impl.utils;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the R8-merged block WorkForegroundUpdater runs for setForegroundAsync.
 */
public abstract class n_2 implements Function0<Object> {
}
