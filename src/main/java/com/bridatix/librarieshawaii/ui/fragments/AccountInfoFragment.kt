/*
 * Shows the account info in a detail layout without loading it. It reads the accountInfo field of
 * the DataLoadViewModel scoped to the overview destination, which AccountFragment fills, and a
 * FragmentStateObserver of kind 1 renders each state of that field.
 */
package com.bridatix.librarieshawaii.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.DetailBinding
import app.ui.binding2.BaseBindingFragment
import app.ui.binding2.FragmentStateObserver
import com.bridatix.librarieshawaii.R
import ui.viewmodel.DataLoadViewModel

/**
 * The patron's details with the card's barcode, as loaded by the account tab.
 */
class AccountInfoFragment : BaseBindingFragment<DetailBinding>() {
    lateinit var viewModel: DataLoadViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBackStackEntry throws if the overview destination is not on the back stack, so this
        // screen has to be reached through the account tab.
        val entry = NavHostFragment.findNavController(this).getBackStackEntry(R.id.overview_fragment)
        viewModel = ViewModelProvider(entry)[DataLoadViewModel::class.java]
        viewModel.accountInfo.observe(viewLifecycleOwner, FragmentStateObserver(this, 1))
    }
}
