/*
 * Links call outcomes to futures, with the behavior set by the mode fixed at construction. d
 * relays a response and k a failure: mode 2 completes or fails the retrofit2.i_2 that
 * ObjectWrapper.r passes in, and other modes resume a coroutine continuation. j instead attaches a
 * completer to a CameraProviderFuture target.
 */
package camera;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.concurrent.futures.h_2;
import androidx.concurrent.futures.i_2;

import androidx.core.util.Preconditions;

import futures.CameraProviderFuture;

import kotlin.Result;

import retrofit2.N_2;
import retrofit2.d_2;
import retrofit2.g_2;

import work.CallbackTarget;

public final class ResultCallback implements g_2, i_2 {
    public final int mode;
    public final Object target;

    /**
     * Both int arguments are ignored and mode is always 4, so d and k treat the target as a
     * continuation.
     */
    public ResultCallback(CallbackTarget callbackTarget, int i, int i1) {
        this.mode = 4;
        this.target = callbackTarget;
    }

    /**
     * The target's class must match what this mode's methods cast it to, or they throw
     * ClassCastException.
     */
    public ResultCallback(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    /**
     * Mode 1 keeps the CaptureSessionOnClosedNotCalledQuirk itself. Every other mode keeps the FPS range
     * of AeFpsRangeLegacyQuirk, or null when the container lacks that quirk.
     */
    public ResultCallback(quirks.QuirkContainer quirkContainer, int i) {
        Object obj;
        this.mode = i;
        switch (i) {
            case 1:
                this.target = (CaptureSessionOnClosedNotCalledQuirk) quirkContainer.get(CaptureSessionOnClosedNotCalledQuirk.class);
                return;
            default:
                AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk = (AeFpsRangeLegacyQuirk) quirkContainer.get(AeFpsRangeLegacyQuirk.class);
                if (aeFpsRangeLegacyQuirk == null) {
                    obj = null;
                } else {
                    obj = aeFpsRangeLegacyQuirk.getTargetAeFpsRange();
                }
                this.target = obj;
                return;
        }
    }

    @Override
    public final void d(d_2 call, N_2 response) {
        // For a continuation, the response object itself is the resume value; only k resumes with
        // a failure.
        switch (this.mode) {
            case 2:
                ((retrofit2.i_2) this.target).complete(response);
                return;
            default:
                ((kotlinx.coroutines.CancellableContinuation) this.target).resumeWith(response);
                return;
        }
    }

    @Override
    public final Object j(h_2 completer) {
        // The target must be a CameraProviderFuture, and the returned label string is built from
        // it; a second call throws from checkState before the completer can be replaced.
        CameraProviderFuture future = (CameraProviderFuture) this.target;
        // The completer may only be attached once.
        Preconditions.checkState(future.completer == null, "The result can only set once!");
        future.completer = completer;
        return "FutureChain[" + future + "]";
    }

    @Override
    public final void k(d_2 call, Throwable th) {
        // Failures follow the same split as d. Mode 2 fails the future, and other modes resume
        // with th passed through kotlin.ResultKt.createFailure.
        switch (this.mode) {
            case 2:
                ((retrofit2.i_2) this.target).completeExceptionally(th);
                return;
            default:
                ((kotlinx.coroutines.CancellableContinuation) this.target).resumeWith(kotlin.ResultKt.createFailure(th));
                return;
        }
    }
}
