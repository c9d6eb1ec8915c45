/*
 * In onViewCreated the dialog reads the activity-scoped AuthorizationViewModel, so it shares
 * session state with the activity's other screens. With no active account it calls
 * showUnauthorized at once and skips observing. Otherwise, each later accounts state that is
 * unauthorized for any reason except MANUAL calls it again.
 */
package base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.bridatix.librarieshawaii.constants.AuthorizationReason
import com.bridatix.librarieshawaii.domain.models.state.AuthorizationState
import layout.LayoutBinding
import ui.viewmodel.AuthorizationViewModel

/**
 * Base for dialogs that hold a binding of type T and need a signed-in patron: without an active
 * account, or when the session is lost, showUnauthorized() is called. After onDestroyView() the
 * binding is null again.
 */
abstract class BaseDialogFragment<T : LayoutBinding?> : DialogFragment() {

    /**
     * Starts as null cast to T; subclasses set it, and it must not be read before then or after
     * onDestroyView.
     */
    @JvmField
    var binding: T = null as T
    lateinit var sessionViewModel: AuthorizationViewModel

    abstract fun showUnauthorized()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sessionViewModel = ViewModelProvider(requireActivity())[AuthorizationViewModel::class.java]
        if (sessionViewModel.accountStore.findActiveAccount() == null) {
            showUnauthorized()
            return
        }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, which
        // matches the binding's lifetime.
        sessionViewModel.accountStore.accountsLiveData.observe(viewLifecycleOwner) { value ->
            val state = value as AuthorizationState?
            if (state != null && !state.isAuthorized && AuthorizationReason.MANUAL != state.reason) {
                showUnauthorized()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null as T
    }

    fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
