/*
 * Base fragment for screens backed by a view binding. It holds the binding only while the view
 * exists and gives subclasses snackbar, error overlay, toast and runtime-permission helpers.
 * onViewCreated fetches the activity-scoped AuthorizationViewModel and registers the permission
 * launcher, so subclasses must call super there before using either. requestPermission stores the
 * caller's callbacks in fields and then launches the request through that launcher. Each snackbar
 * field holds the latest snackbar of its kind; a new one dismisses the old, and onStop dismisses
 * both.
 */
package app.ui.binding2

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import app.dispatch.MultiCallback
import com.bridatix.librarieshawaii.R
import com.bridatix.librarieshawaii.ui.views.ErrorOverlayView
import androidx.core.content.ContextCompat
import layout.LayoutBinding
import listeners.ButtonClickListener
import ui.viewmodel.AuthorizationViewModel
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar

abstract class BaseBindingFragment<T : LayoutBinding?> : androidx.fragment.app.Fragment() {

    @JvmField
    var binding: T = null as T
    /**
     * Assigned in onViewCreated; being lateinit, reading it before then throws.
     */
    lateinit var sessionViewModel: AuthorizationViewModel

    /**
     * Holds the latest snackbar from showErrorSnackbar, while timedSnackbar holds the latest from
     * showRetrySnackbar; each method dismisses only its own previous snackbar.
     */
    var messageSnackbar: Snackbar? = null
    var timedSnackbar: Snackbar? = null

    @JvmField
    var permissionLauncher: ActivityResultLauncher<String>? = null
    @JvmField
    var onPermissionGranted: Runnable? = null
    @JvmField
    var onPermissionDenied: Runnable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        val store = activity.viewModelStore
        val factory = activity.defaultViewModelProviderFactory
        val extras = activity.defaultViewModelCreationExtras
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = AuthorizationViewModel::class
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // This key matches the one ViewModelProvider.get(Class) builds itself, so any lookup of
        // AuthorizationViewModel by class on this activity's store returns this same instance.
        sessionViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass.java)

        // Register the permission launcher
        val contract = ActivityResultContracts.RequestPermission()
        // The permission result is handed to a MultiCallback bound to this fragment, and the
        // launcher is registered on each view creation before the fragment starts.
        val callback = MultiCallback(this, 19)
        @Suppress("UNCHECKED_CAST")
        permissionLauncher = registerForActivityResult(contract, callback as ActivityResultCallback<Boolean>)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view tree be freed while the fragment instance lives
        // on, and makes the binding == null checks in the helpers below skip work once the view is
        // gone.
        binding = null as T
    }

    /**
     * Declared final so subclasses cannot skip it: every stop dismisses both snackbars, so no
     * retry or OK action stays on screen after the fragment leaves.
     */
    final override fun onStop() {
        super.onStop()
        // Dismiss both snackbars
        messageSnackbar?.dismiss()
        timedSnackbar?.dismiss()
    }

    fun requestPermission(
        permission: String,
        onGranted: Runnable?,
        onDenied: Runnable?
    ) {
        // A permission that is already granted runs onGranted at once, on the calling thread,
        // without showing the system prompt or touching the stored callbacks.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onGranted?.run()
            return
        }
        // Only one pair of callbacks is kept, so a second request made before the first result
        // arrives replaces the first pair. permissionLauncher!! throws if this runs before
        // onViewCreated has registered the launcher.
        onPermissionGranted = onGranted
        onPermissionDenied = onDenied
        permissionLauncher!!.launch(permission)
    }

    fun showErrorOverlay(errorMessage: String, retryRunnable: Runnable?) {
        // Does nothing when the view is gone, when the layout has no R.id.errorOverlay, or when
        // the overlay is already visible; in that last case the first message and retry action
        // stay in place.
        binding?.root?.let { root ->
            val overlayView = root.findViewById<ErrorOverlayView>(R.id.errorOverlay)
            if (overlayView != null && overlayView.visibility != View.VISIBLE) {
                overlayView.setOnRetryClickListener(listeners.RetryClickListener(overlayView, 6, retryRunnable))
                overlayView.errorText.text = errorMessage
                if (overlayView.visibility != View.VISIBLE) {
                    overlayView.visibility = View.VISIBLE
                }
            }
        }
    }

    fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    fun showRetrySnackbar(message: String, retryRunnable: Runnable?) {
        if (binding == null) return

        timedSnackbar?.dismiss()

        // The snackbar is anchored to the activity's R.id.fragmentContainer, and requireViewById
        // throws if that view is missing. A duration of 6_000 is taken as milliseconds, so it
        // stays six seconds unless it is dismissed first.
        val snackbar = Snackbar.make(requireActivity().requireViewById<View>(R.id.fragmentContainer), message, 6_000)
        snackbar.setAction(getString(R.string.button_retry), listeners.RetryClickListener(this, 5, retryRunnable))
        val callback = SnackbarCallback(this, 1)
        snackbar.addCallback(callback)
        timedSnackbar = snackbar
        snackbar.show()
    }

    fun showErrorSnackbar(message: String) {
        if (binding == null) return

        messageSnackbar?.dismiss()

        // -1 is Snackbar.LENGTH_SHORT. Only the previous message snackbar was dismissed above;
        // timedSnackbar is not touched here.
        val snackbar = Snackbar.make(requireActivity().requireViewById<View>(R.id.fragmentContainer), message, -1)
        val callback = SnackbarCallback(this, 0)
        snackbar.addCallback(callback)
        messageSnackbar = snackbar
        snackbar.setAction(getString(R.string.text_ok), ButtonClickListener(this, 8))
        snackbar.show()
    }
}
