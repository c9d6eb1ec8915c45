/*
 * Lists all saved library cards and reacts to loading, account and logout results. onViewCreated
 * creates an AccountDetailAdapter for the active account, connects the login and add buttons, and
 * registers three lifecycle-bound observers before calling loadCards. loadCards starts one session
 * restore per stored account and joins their outcomes through shared batch state. showLogoutResult
 * decides between reloading the list and leaving the screen, and leaving is done by popping back
 * rather than by navigating to a login screen.
 */
package com.bridatix.librarieshawaii.ui.fragments

import callbacks.CardsFragmentCallback

import app.book.adapters.AccountDetailAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView

import callbacks.AccountBatchCallback

import com.bridatix.librarieshawaii.R
import com.bridatix.librarieshawaii.ui.views.ErrorOverlayView
import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView
import network.ResourceHelpers
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton

import app.ui.binding2.AuthorizedFragment
import common.CardsClickListener
import app.ui.binding2.LibraryCardsObserver

import app.ui.binding.LibraryCardsFragmentBinding

import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

import app.dispatch.MultiCallback

import account.repository.AccountFetchFunction

import ui.viewmodel.AccountInfoObserver
import ui.viewmodel.AccountInfoViewModel
import ui.viewmodel.SwitchRunnable

class LibraryCardsFragment : AuthorizedFragment<LibraryCardsFragmentBinding>() {
    lateinit var cardsViewModel: AccountInfoViewModel
    lateinit var cardsAdapter: AccountDetailAdapter
    public override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        cardsViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[AccountInfoViewModel::class.java]
        binding.loaderOverlay.show()
        // currentAccount() may be null (see showLogoutResult), so the adapter receives a possibly
        // absent account.
        cardsAdapter = AccountDetailAdapter(
            sessionViewModel.accountStore.findActiveAccount(),
            MultiCallback(this, 25),
            CardsFragmentCallback(this, 8)
        )
        binding.itemRecyclerView.adapter = cardsAdapter
        binding.loginButton.setOnClickListener(CardsClickListener(this, 0))
        binding.addButton.setOnClickListener(CardsClickListener(this, 1))
        // The observers are registered before loadCards runs, so the isLoading and result updates
        // it causes already have observers waiting.
        with(cardsViewModel) {
            isLoading.observe(viewLifecycleOwner, LibraryCardsObserver(this@LibraryCardsFragment, 0))
            accountResult.observe(viewLifecycleOwner, LibraryCardsObserver(this@LibraryCardsFragment, 1))
            logoutResult.observe(viewLifecycleOwner, LibraryCardsObserver(this@LibraryCardsFragment, 2))
        }
        loadCards()
    }

    /**
     * Popping the back stack returns the user to the previous destination.
     */
    override fun showUnauthorized() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    // Requests every stored account; the callbacks gather the answers until all have arrived
    fun loadCards() {
        val model = cardsViewModel
        val repository = model.libraryRepository
        val accounts = repository.accountManager.loadAccounts()
        // With no stored accounts nothing is requested and isLoading is left untouched, so the
        // view model keeps whatever value it already held.
        if (!accounts.isEmpty()) {
            model.isLoading.setValue(true)
            val sources = ArrayList<LiveData<*>>()
            for (account in accounts) {
                // Each restore gets its own AccountFetchFunction bound to that account, and its
                // LiveData is added to sources in the same order as accounts.
                sources.add(repository.restoreSession(account, AccountFetchFunction(repository, 0, account)))
            }
            val onComplete = AccountInfoObserver(model, 0)
            val onSwitch = SwitchRunnable(model, 1)
            val onResult = AccountInfoObserver(model, 1)
            // remaining starts at the number of sources, for example 3 for three accounts, and
            // together with results it is the only state the callbacks share. The atomic counter
            // and the synchronized list let separate callbacks update them without losing changes.
            val remaining = AtomicInteger(sources.size)
            val results = Collections.synchronizedList(ArrayList<Any?>())
            for (source in sources) {
                // Each source gets its own AccountBatchCallback, but all of them share the same
                // onResult, onSwitch and onComplete objects.
                ResourceHelpers.observeUntilDone(source, AccountBatchCallback(results, onResult, remaining, onSwitch, onComplete))
            }
        }
    }

    /**
     * loggedOut=true means the card was logged out: reload if a session account exists,
     * otherwise leave for the unauthorized path. loggedOut=false only shows the short message.
     */
    fun showLogoutResult(loggedOut: Boolean) {
        if (loggedOut) {
            showToast(getString(R.string.logged_in))
            // The let block returns Unit, which is non-null, so the run branch executes only when
            // findActiveAccount returns null.
            sessionViewModel.accountStore.findActiveAccount()?.let {
                loadCards()
            } ?: kotlin.run {
                showUnauthorized()
            }
        } else {
            showToast(getString(R.string.logged_in_short))
        }
    }

    /**
     * Builds LibraryCardsFragmentBinding with the same ordered null checks; the ConstraintLayout
     * and ErrorOverlayView must exist but are not kept.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(2131427395, group, false)
        var id = 2131230807
        val addButton = ViewBindings.findChildViewById(view, 2131230807) as FloatingActionButton?
        if (addButton != null) {
            id = 2131230873
            if ((ViewBindings.findChildViewById(view, 2131230873) as ConstraintLayout?) != null) {
                id = 2131231188
                val recyclerView = ViewBindings.findChildViewById(view, 2131231188) as RecyclerView?
                if (recyclerView != null) {
                    id = 2131231350
                    val loginText = ViewBindings.findChildViewById(view, 2131231350) as TextView?
                    if (loginText != null) {
                        id = 2131231361
                        if ((ViewBindings.findChildViewById(view, 2131231361) as ErrorOverlayView?) != null) {
                            id = 2131231362
                            val loaderOverlay = ViewBindings.findChildViewById(view, 2131231362) as LoaderOverlayView?
                            if (loaderOverlay != null) {
                                val root = view as FrameLayout
                                binding = LibraryCardsFragmentBinding(root, addButton, recyclerView, loginText, loaderOverlay)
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
