/*
 * Shows the eBook's summary text in one card. onViewCreated takes the EBookReviewsViewModel held
 * by the R.id.ebook back stack entry, found through the parent fragment's NavController, and
 * observes bookInfo with a FragmentStateObserver. showSummary fills the card using the binding
 * that onCreateView creates from the info_card child.
 */
package com.bridatix.librarieshawaii.ui.fragments.ebook

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.TextCardBinding
import com.bridatix.librarieshawaii.R
import app.ui.binding.WorkConstraintAltBinding
import app.ui.binding2.BaseBindingFragment
import app.ui.binding2.FragmentStateObserver
import ui.viewmodel.EBookReviewsViewModel
import androidx.viewbinding.ViewBindings

class EbookSummaryFragment : BaseBindingFragment<WorkConstraintAltBinding?>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View model shared through the eBook destination's back stack entry
        val parentNavController = NavHostFragment.findNavController(requireParentFragment())
        val backStackEntry = parentNavController.getBackStackEntry(R.id.ebook)

        val factory = ViewModelProvider(
            backStackEntry.viewModelStore,
            backStackEntry.defaultViewModelProviderFactory,
            backStackEntry.defaultViewModelCreationExtras
        )

        val viewModel = factory[EBookReviewsViewModel::class.java]

        viewModel.bookInfo.observe(
            viewLifecycleOwner,
            FragmentStateObserver(this, 9)
        )
    }

    /**
     * Null and "" show message_no_summary. Any other string is shown unchanged, even one made only
     * of spaces such as " ", because TextUtils.isEmpty checks only for null or zero length.
     */
    fun showSummary(summary: String?) {
        if (TextUtils.isEmpty(summary)) {
            binding!!.constraints.cardText.text = getString(R.string.message_no_summary)
            return
        }

        binding!!.constraints.cardText.text = summary
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.work_constraints_layout_alt, container, false)

        // A layout without info_card fails here with a NullPointerException naming the missing id.
        val infoCard: View? = ViewBindings.findChildViewById(view, R.id.info_card)
        if (infoCard == null) {
            val resourceName = view.resources.getResourceName(R.id.info_card)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        val constraints = TextCardBinding.bind(infoCard)
        // Throws ClassCastException if the inflated root is not a FrameLayout.
        val frameLayout = view as FrameLayout
        binding = WorkConstraintAltBinding(frameLayout, constraints)
        return frameLayout
    }
}
