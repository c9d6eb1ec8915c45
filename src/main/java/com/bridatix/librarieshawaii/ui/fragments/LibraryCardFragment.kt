/*
 * Shows one library card. onCreateView builds a LibraryCardFragmentBinding after checking that
 * each required child view exists. onViewCreated shows the loader, starts observing the view
 * model's result and then asks the repository to restore the current account's session. When the
 * account lookup yields nothing, the method returns without starting a restore, and the
 * unauthorized path sends the user on to the login destination.
 */
package com.bridatix.librarieshawaii.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.bridatix.librarieshawaii.ui.views.ErrorOverlayView
import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView
import network.ResourceHelpers
import androidx.viewbinding.ViewBindings

import app.ui.binding2.AuthorizedFragment
import app.ui.binding2.FragmentStateObserver

import app.ui.binding.LibraryCardFragmentBinding

import app.navigation.LibraryCardLoginDirections

import account.repository.AccountFetchFunction

import ui.viewmodel.BooksViewModel

class LibraryCardFragment : AuthorizedFragment<LibraryCardFragmentBinding>() {
    lateinit var cardViewModel: BooksViewModel

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Uses the fragment's own store, so this BooksViewModel lives only as long as this
        // fragment instance and is not shared with other screens.
        cardViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[BooksViewModel::class.java]
        // The loader is shown and the observer registered before the restore starts, so the
        // observer is already in place when result changes.
        binding.loaderOverlay.show()
        with(cardViewModel) {
            result.observe(viewLifecycleOwner, FragmentStateObserver(this@LibraryCardFragment, 4))
        }
        val model = cardViewModel
        val repository = model.libraryRepository
        val result = model.result
        // getCurrentAccount also receives result; when it returns null, onViewCreated stops here
        // and no session restore is started.
        val account = repository.getCurrentAccount(result) ?: return
        ResourceHelpers.forward(result, repository.restoreSession(account, AccountFetchFunction(repository, 0, account)))
    }

    /**
     * Navigates forward to the login destination instead of popping the back stack.
     */
    override fun showUnauthorized() {
        val action = LibraryCardLoginDirections()
        NavHostFragment.findNavController(this).navigate(action)
    }

    /**
     * id tracks the view currently being checked so that a missing one is named in the exception;
     * the LinearLayout and ErrorOverlayView are checked for presence only and are not kept in the
     * binding.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(2131427394, group, false)
        var id = 2131231029
        val cardImage = ViewBindings.findChildViewById(view, 2131231029) as ImageView?
        if (cardImage != null) {
            id = 2131231048
            if ((ViewBindings.findChildViewById(view, 2131231048) as LinearLayout?) != null) {
                id = 2131231317
                val firstText = ViewBindings.findChildViewById(view, 2131231317) as TextView?
                if (firstText != null) {
                    id = 2131231334
                    val secondText = ViewBindings.findChildViewById(view, 2131231334) as TextView?
                    if (secondText != null) {
                        id = 2131231361
                        if ((ViewBindings.findChildViewById(view, 2131231361) as ErrorOverlayView?) != null) {
                            id = 2131231362
                            val loaderOverlay = ViewBindings.findChildViewById(view, 2131231362) as LoaderOverlayView?
                            if (loaderOverlay != null) {
                                val root = view as FrameLayout
                                binding = LibraryCardFragmentBinding(root, cardImage, firstText, secondText, loaderOverlay)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
