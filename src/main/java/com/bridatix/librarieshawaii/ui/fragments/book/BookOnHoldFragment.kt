/*
 * Shows a dialog for placing a hold at a chosen pickup location. It shares the BookViewModel of
 * the back stack entry that the book screen uses. onViewCreated fills the spinner from
 * pickupLocations when W1_2.c passes for its current value, preselects the active account's
 * default pickup location, and wires confirm and cancel through HoldClickListener. bookInfo and
 * holdResult are observed for the lifetime of the view, while showContent switches between the
 * loader and the spinner. onCreateView must have built the binding before any of this runs.
 */
package com.bridatix.librarieshawaii.ui.fragments.book

import app.book.adapters.PickupLocationAdapter
import com.bridatix.librarieshawaii.domain.models.PickupLocation
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import base.BaseDialogFragment
import bookscreen.HoldClickListener
import bookscreen.HoldObserver
import com.bridatix.librarieshawaii.ui.views.ErrorOverlayView
import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView
import com.google.android.gms.internal.measurement.W1_2
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import app.ui.binding.SpinnerFormBinding as FragmentBookOnHoldBinding
import network.Resource
import ui.viewmodel.BookReviewsViewModel as BookViewModel

/**
 * Hold dialog that offers pickup locations taken from the list held in
 * bookViewModel.pickupLocations.
 */
class BookOnHoldFragment : BaseDialogFragment<FragmentBookOnHoldBinding>() {
    /**
     * Assigned in onViewCreated from the shared back stack entry, so it is the same instance the
     * book screen fills.
     */
    lateinit var bookViewModel: BookViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This uses the same back stack entry as the book screen, so pickupLocations holds
        // whatever requestHold wrote there.
        bookViewModel = ViewModelProvider(
            NavHostFragment.findNavController(this).getBackStackEntry(2131230840)
        ).get(BookViewModel::class.java)

        // Read once when the view is created. This class does not observe pickupLocations, so
        // later changes do not refill the spinner.
        val pickupLocations = bookViewModel.pickupLocations.value as Resource<*>?

        if (W1_2.c(pickupLocations)) {
            val locations = pickupLocations!!.data as List<PickupLocation>
            val empty = locations.isEmpty()

            // An empty list leaves the loader showing, the spinner hidden and confirm disabled.
            showContent(!empty)

            if (!empty) {
                val arrayAdapter = PickupLocationAdapter(
                    this.requireContext(), locations
                )

                binding.categorySpinner.adapter = arrayAdapter

                // With no active account, the list is shown but no item is preselected.
                val account = sessionViewModel.accountStore.findActiveAccount()

                if (account != null) {
                    // Only a non-negative position is applied. A negative result leaves the
                    // spinner on its first item.
                    val pickupLocationIndex =
                        arrayAdapter.findPositionById(
                            account.session.defaultPickupLocation.id
                        )

                    if (pickupLocationIndex >= 0) {
                        // post defers setSelection to a later pass of the UI thread's message
                        // queue, which runs after onViewCreated returns and the new adapter is in
                        // place.
                        binding.categorySpinner.post {
                            binding.categorySpinner.setSelection(
                                pickupLocationIndex
                            )
                        }
                    }
                }
            }
        } else {
            // When the check on pickupLocations fails, the loader stays and confirm is disabled,
            // the same as for an empty list.
            showContent(false)
        }

        // Listeners are set in every branch, so cancel works even while the content is hidden.
        binding.confirmButton.setOnClickListener(HoldClickListener(this, 0))

        binding.cancelButton.setOnClickListener(HoldClickListener(this, 1))

        // Both observers use viewLifecycleOwner and stop when the dialog's view is destroyed.
        bookViewModel.bookInfo.observe(viewLifecycleOwner, HoldObserver(this, 0))
        bookViewModel.holdResult.observe(viewLifecycleOwner, HoldObserver(this, 1))
    }

    /**
     * Closes this dialog by popping it off the back stack rather than navigating to another
     * destination.
     */
    override fun showUnauthorized() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * The cancel button is never changed here. Only the loader, the spinner and confirm follow the
     * show flag.
     */
    fun showContent(show: Boolean) {
        // Example: show true gives loader GONE, spinner VISIBLE and confirm enabled; show false
        // gives the reverse.
        binding.loaderOverlay.visibility = if (show) View.GONE else View.VISIBLE
        binding.categorySpinner.visibility = if (show) View.VISIBLE else View.GONE
        binding.confirmButton.isEnabled = show
    }

    /**
     * Uses the same lookup pattern as the book screen: missingId names the first child not found.
     * Two ConstraintLayouts, one TextView and the error overlay are only checked for presence and
     * are not kept in the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131427380, container, false)
        var missingId = 2131230847
        val cancelButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131230847)
        if (cancelButton != null) {
            missingId = 2131230851
            val confirmButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131230851)
            if (confirmButton != null) {
                missingId = 2131230872
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131230872) != null) {
                    missingId = 2131230873
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131230873) != null) {
                        missingId = 2131231235
                        val categorySpinner = ViewBindings.findChildViewById<Spinner>(view, 2131231235)
                        if (categorySpinner != null) {
                            missingId = 2131231338
                            val textAuthor = ViewBindings.findChildViewById<TextView>(view, 2131231338)
                            if (textAuthor != null) {
                                missingId = 2131231344
                                if (ViewBindings.findChildViewById<TextView>(view, 2131231344) != null) {
                                    missingId = 2131231351
                                    val textTitle = ViewBindings.findChildViewById<TextView>(view, 2131231351)
                                    if (textTitle != null) {
                                        missingId = 2131231361
                                        if (ViewBindings.findChildViewById<ErrorOverlayView>(view, 2131231361) != null) {
                                            missingId = 2131231362
                                            val loaderOverlay = ViewBindings.findChildViewById<LoaderOverlayView>(view, 2131231362)
                                            if (loaderOverlay != null) {
                                                // Throws ClassCastException if the root is not a
                                                // FrameLayout.
                                                val root = view as FrameLayout
                                                binding = FragmentBookOnHoldBinding(
                                                    root,
                                                    cancelButton,
                                                    confirmButton,
                                                    categorySpinner,
                                                    textAuthor,
                                                    textTitle,
                                                    loaderOverlay
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
