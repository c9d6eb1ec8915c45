package app.ui.binding2

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.O_2
import app.dispatch.MultiCallback
import com.bridatix.librarieshawaii.R
import com.bridatix.librarieshawaii.ui.views.ErrorOverlayView
import com.google.android.gms.internal.mlkit_vision_barcode.y0_2
import J0.a_2
import ui.viewmodel.AuthorizationViewModel
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * Base for fragments that hold a binding of type T, two snackbar slots and one permission request.
 * After z() the binding is null again, and the show methods check for that.
 */
abstract class BaseBindingFragment<T : a_2> : androidx.fragment.app.w() {

    var binding: T? = null
    var viewModel: AuthorizationViewModel? = null

    var messageSnackbar: B2.n_2? = null
    var timedSnackbar: B2.n_2? = null

    var permissionLauncher: androidx.fragment.app.n_2? = null
    var onPermissionGranted: Runnable? = null
    var onPermissionDenied: Runnable? = null

    override fun H(view: View, savedInstanceState: Bundle?) {
        super.H(view, savedInstanceState)

        val activity = K()
        val store = activity.d()
        val factory = activity.b()
        val extras = activity.c()
        val provider = androidx.work.impl.model.i_2(store, factory, extras)
        val modelClass = kotlin.jvm.internal.i_2.a(AuthorizationViewModel::class.java)
        // The ViewModel key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus this name,
        // so a class with no name throws here before any lookup.
        val name = modelClass.b()
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        viewModel = provider.r(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$name") as AuthorizationViewModel

        // Register the permission launcher
        val contract = O_2(2)
        val callback = MultiCallback(this, 19)
        val registryProvider = androidx.fragment.app.r_2(this)
        // Registration throws once a exceeds 1, so this has to run while a is 0 or 1.
        if (a > 1) {
            throw IllegalStateException(
                "Fragment " + this +
                    " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate())."
            )
        }
        // The launcher below reads through this same reference that is handed to the listener.
        val reference = AtomicReference<Any?>()
        val listener = androidx.fragment.app.s_2(this, registryProvider, reference, contract, callback)
        // With a at 0 or more the listener runs now. Otherwise it is queued in P0.
        if (a >= 0) {
            listener.a()
        } else {
            P0.add(listener)
        }
        permissionLauncher = androidx.fragment.app.n_2(reference)
    }

    override fun z() {
        super.z()
        // Dropping the binding makes showRetrySnackbar and showErrorSnackbar return early and
        // showErrorOverlay do nothing.
        binding = null
    }

    final override fun D() {
        super.D()
        // Dismiss both snackbars
        messageSnackbar?.a(3)
        timedSnackbar?.a(3)
    }

    fun requestPermission(
        permission: String,
        onGranted: Runnable?,
        onDenied: Runnable?
    ) {
        // If the permission is already granted, onGranted runs at once and nothing is stored or
        // launched.
        if (y0_2.a(
                L(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onGranted?.run()
            return
        }
        // Only one pair of callbacks is kept, so a second request before the first completes
        // replaces the first pair.
        onPermissionGranted = onGranted
        onPermissionDenied = onDenied
        // This throws if H has not yet created the launcher.
        permissionLauncher!!.a(permission)
    }

    fun showErrorOverlay(errorMessage: String, retryRunnable: Runnable?) {
        binding?.root?.let { root ->
            val overlayView = root.findViewById<ErrorOverlayView>(R.id.errorOverlay)
            // An overlay that is already visible keeps its old text and retry listener. Only a
            // hidden one is updated.
            if (overlayView != null && overlayView.visibility != View.VISIBLE) {
                overlayView.setOnRetryClickListener(B2.m_2(overlayView, 6, retryRunnable))
                overlayView.errorText.text = errorMessage
                if (overlayView.visibility != View.VISIBLE) {
                    overlayView.visibility = View.VISIBLE
                }
            }
        }
    }

    fun showToast(text: String) {
        Toast.makeText(L(), text, Toast.LENGTH_SHORT).show()
    }

    fun showRetrySnackbar(message: String, retryRunnable: Runnable?) {
        if (binding == null) return

        // There is only one timed slot, so the previous snackbar gets a(3) before the new one
        // replaces it.
        timedSnackbar?.a(3)

        // The duration passed to h is 6_000 here. The error snackbar below passes -1.
        val snackbar = B2.n_2.h(K().requireViewById<View>(R.id.fragmentContainer), message, 6_000)
        snackbar.i(m(R.string.button_retry), B2.m_2(this, 5, retryRunnable))
        snackbar.e()
        val callback = SnackbarCallback(this, 1)
        // A new snackbar can have a null u list, so the list is created before the callback is
        // added.
        if (snackbar.u == null) {
            snackbar.u = ArrayList()
        }
        snackbar.u.add(callback)
        timedSnackbar = snackbar
        snackbar.j()
    }

    fun showErrorSnackbar(message: String) {
        if (binding == null) return

        // This replaces only messageSnackbar and leaves timedSnackbar alone.
        messageSnackbar?.a(3)

        val snackbar = B2.n_2.h(K().requireViewById<View>(R.id.fragmentContainer), message, -1)
        snackbar.e()
        val callback = SnackbarCallback(this, 0)
        if (snackbar.u == null) {
            snackbar.u = ArrayList()
        }
        snackbar.u.add(callback)
        messageSnackbar = snackbar
        snackbar.i(m(R.string.text_ok), com.google.android.material.datepicker.t_2(this, 8))
        snackbar.j()
    }
}
