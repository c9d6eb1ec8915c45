/*
 * Lists the checked-out books from a BookDetailViewModel scoped to this fragment, so its data is
 * separate from the account tab's. One BooksCheckedOutObserver kind renders the book list and the
 * other renders the renew result. observeBooks starts the load and can be called again to refresh
 * it.
 */
package com.bridatix.librarieshawaii.ui.fragments

import account.repository.BookListFetcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.book.adapters.AccountDetailAdapter
import app.dispatch.MultiCallback
import app.ui.binding.LoaderRecyclerAltBinding
import app.ui.binding2.BaseBindingFragment
import app.ui.binding2.BooksCheckedOutObserver
import network.ResourceHelpers
import ui.viewmodel.BookDetailViewModel

/**
 * The books checked out, with check boxes and a button that renews the chosen ones.
 */
class BooksCheckedOutFragment : BaseBindingFragment<LoaderRecyclerAltBinding>() {
    lateinit var checkedOutViewModel: BookDetailViewModel
    lateinit var adapter: AccountDetailAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoaderRecyclerAltBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkedOutViewModel = ViewModelProvider(this)[BookDetailViewModel::class.java]
        adapter = AccountDetailAdapter(MultiCallback(this, 28))
        binding.recyclerView.adapter = adapter
        checkedOutViewModel.booksCheckedOut.observe(viewLifecycleOwner, BooksCheckedOutObserver(this, 0))
        checkedOutViewModel.renewResult.observe(viewLifecycleOwner, BooksCheckedOutObserver(this, 1))
        observeBooks()
    }

    /** Loads the books checked out (again). */
    fun observeBooks() {
        val viewModel = checkedOutViewModel
        // Without a current account, no request is made.
        val account = viewModel.libraryRepository.getCurrentAccount(viewModel.booksCheckedOut) ?: return
        val repository = viewModel.repository
        // The fetch runs inside restoreSession of the account repository, with book list kind 1,
        // the kind the account tab also uses for checked-out books. Its result is forwarded into
        // booksCheckedOut.
        ResourceHelpers.forward(viewModel.booksCheckedOut, repository.accountRepository.restoreSession(account, BookListFetcher(repository, account, 1)))
    }
}
