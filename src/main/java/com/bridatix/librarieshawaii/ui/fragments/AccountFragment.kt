/*
 * Builds the account tab, a menu list driven by five LiveData fields of a DataLoadViewModel. Each
 * field is observed by an AccountObserver whose kind, 0 to 4, says which field it handles. The
 * view model belongs to the overview back-stack entry, so it outlives this view and is shared with
 * the info and fines screens. Each view creation calls reload, which starts one session-restoring
 * request per section and forwards its result into the matching field.
 */
package com.bridatix.librarieshawaii.ui.fragments

import account.repository.AccountFetchFunction
import account.repository.BookListFetcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.book.adapters.AccountMenuAdapter
import app.dispatch.MultiCallback
import app.navigation.AccountLoginDirections
import app.ui.binding.LoaderListBinding
import app.ui.binding2.AccountObserver
import app.ui.binding2.AuthorizedFragment
import com.bridatix.librarieshawaii.R
import network.ResourceHelpers
import ui.viewmodel.DataLoadViewModel

/**
 * The account tab: the card holder's name and a menu of the account's screens (info, checked out,
 * holds, fines), each with its count or total. The account's data is loaded into a view model of
 * this destination, which the info and fines screens read too.
 */
class AccountFragment : AuthorizedFragment<LoaderListBinding>() {
    lateinit var viewModel: DataLoadViewModel
    lateinit var adapter: AccountMenuAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoaderListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val entry = NavHostFragment.findNavController(this).getBackStackEntry(R.id.overview_fragment)
        viewModel = ViewModelProvider(entry)[DataLoadViewModel::class.java]
        adapter = AccountMenuAdapter(MultiCallback(this, 21))
        binding.recyclerView.adapter = adapter
        viewModel.loading.observe(viewLifecycleOwner, AccountObserver(this, 0))
        viewModel.accountInfo.observe(viewLifecycleOwner, AccountObserver(this, 1))
        viewModel.fines.observe(viewLifecycleOwner, AccountObserver(this, 2))
        viewModel.checkedOut.observe(viewLifecycleOwner, AccountObserver(this, 3))
        viewModel.holds.observe(viewLifecycleOwner, AccountObserver(this, 4))
        // Because this runs on every view creation, coming back from a deeper screen refreshes the
        // counts.
        reload()
    }

    override fun showUnauthorized() {
        // Runs when AuthorizedFragment finds no authorized account, and sends the user to the
        // login destination.
        NavHostFragment.findNavController(this).navigate(AccountLoginDirections())
    }

    /** Loads the account's info, fines, checked-out books and holds. */
    fun reload() {
        val repository = viewModel.accountRepository
        // Without a current account, reload stops before any request is made.
        val account = repository.getCurrentAccount(viewModel.accountInfo) ?: return
        // Fetch kinds 0 and 1 load info and fines. Book list kinds 1 and 0 load checked-out books
        // and holds, matching the fields they are forwarded into.
        ResourceHelpers.forward(viewModel.accountInfo, repository.restoreSession(account, AccountFetchFunction(repository, 0, account)))
        ResourceHelpers.forward(viewModel.fines, repository.restoreSession(account, AccountFetchFunction(repository, 1, account)))
        ResourceHelpers.forward(viewModel.checkedOut, repository.restoreSession(account, BookListFetcher(viewModel.bookRepository, account, 1)))
        ResourceHelpers.forward(viewModel.holds, repository.restoreSession(account, BookListFetcher(viewModel.bookRepository, account, 0)))
    }
}
