/*
 * Shows the holds in a ViewPager2 with tabs. The AccountDataViewModel is scoped to this fragment,
 * is rendered by a FragmentStateObserver of kind 3, and is loaded again on every view creation.
 */
package com.bridatix.librarieshawaii.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.book.adapters.BookOnHoldPagerAdapter
import app.dispatch.MultiCallback
import app.ui.binding.TabPagerBinding
import app.ui.binding2.BaseBindingFragment
import app.ui.binding2.FragmentStateObserver
import com.google.android.material.tabs.TabLayoutMediator
import ui.viewmodel.AccountDataViewModel

/**
 * The holds, in two tabs: ready for pickup and not ready yet. The tabs read the holds from this
 * screen's view model, which loads them.
 */
class BooksOnHoldFragment : BaseBindingFragment<TabPagerBinding>() {
    lateinit var viewModel: AccountDataViewModel
    lateinit var adapter: BookOnHoldPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TabPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[AccountDataViewModel::class.java]
        adapter = BookOnHoldPagerAdapter(this)
        binding.viewPager.adapter = adapter
        // attach needs the pager's adapter to be set already, or TabLayoutMediator throws. The
        // MultiCallback configures each tab using the adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, MultiCallback(this, adapter)).attach()
        viewModel.accountData.observe(viewLifecycleOwner, FragmentStateObserver(this, 3))
        // The load starts only after the observer is in place.
        viewModel.loadAccountData()
    }
}
