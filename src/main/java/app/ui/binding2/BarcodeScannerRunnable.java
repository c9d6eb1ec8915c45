package app.ui.binding2;

import androidx.fragment.app.c0_2;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;

import app.dispatch.DispatchRunnable;

import com.bridatix.librarieshawaii.ui.fragments.BarcodeScannerFragment;

import camera.CameraProviderFuture;
import executor.MainExecutors;

public final class BarcodeScannerRunnable implements Runnable {
    public final int kind;
    public final BarcodeScannerFragment fragment;

    public BarcodeScannerRunnable(BarcodeScannerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                androidx.fragment.app.w host = this.fragment;
                // The listener runs on the executor built from the host's context once the camera
                // provider future completes.
                CameraProviderFuture future = androidx.camera.lifecycle.f_2.e(host.L());
                future.addListener(new DispatchRunnable(host, 22, future), MainExecutors.of(host.L()));
                return;
            }
            case 1: {
                BarcodeScannerFragment fragment = this.fragment;
                fragment.showToast(fragment.m(2131886180));
                NavHostFragment.R(fragment).e();
                return;
            }
            default: {
                androidx.fragment.app.w host = this.fragment;
                c0_2 lifecycleOwner = host.o();
                lifecycleOwner.g();
                // Navigation happens only when the lifecycle is at least STARTED. In an earlier
                // state the call is dropped, not queued.
                if (lifecycleOwner.g.c.isAtLeast(Lifecycle.State.STARTED)) {
                    NavHostFragment.R(host).e();
                    return;
                }
                return;
            }
        }
    }
}
