/*
 * Runs one of three fragment actions picked by kind. Kind 0 requests the camera provider and, once
 * its future completes, runs a DispatchRunnable of kind 22 on the main executor. Kind 1 shows a
 * toast from a string resource and pops the back stack. Any other kind pops the back stack only
 * while the view lifecycle is at least STARTED.
 */
package app.ui.binding2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;

import app.dispatch.DispatchRunnable;

import com.bridatix.librarieshawaii.ui.fragments.BarcodeScannerFragment;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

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
                Fragment host = this.fragment;
                ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(host.requireContext());
                // The listener is bound to the main executor, so the DispatchRunnable runs on the
                // UI thread wherever the future completes.
                future.addListener(new DispatchRunnable(host, 22, future), ContextCompat.getMainExecutor(host.requireContext()));
                return;
            }
            case 1: {
                BarcodeScannerFragment fragment = this.fragment;
                fragment.showToast(fragment.getString(2131886180));
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            default: {
                Fragment host = this.fragment;
                LifecycleOwner lifecycleOwner = host.getViewLifecycleOwner();
                // Below STARTED nothing happens, so no navigation is attempted.
                if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    NavHostFragment.findNavController(host).popBackStack();
                    return;
                }
                return;
            }
        }
    }
}
