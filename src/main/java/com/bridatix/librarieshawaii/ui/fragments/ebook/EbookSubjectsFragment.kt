/*
 * Shows the eBook's subjects as text in a single card. onViewCreated takes EBookReviewsViewModel
 * from the R.id.ebook back stack entry, found through the parent fragment's NavController, and
 * observes bookInfo with a FragmentStateObserver. showSubjects writes either the joined subject
 * list or a fallback message into the card, and it depends on the binding created in onCreateView.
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
import app.ui.binding.WorkSpecAltBinding
import app.ui.binding2.BaseBindingFragment
import app.ui.binding2.FragmentStateObserver
import ui.viewmodel.EBookReviewsViewModel
import androidx.viewbinding.ViewBindings

class EbookSubjectsFragment : BaseBindingFragment<WorkSpecAltBinding?>() {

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

        val viewModel: EBookReviewsViewModel = factory[EBookReviewsViewModel::class.java]

        viewModel.bookInfo.observe(
            viewLifecycleOwner,
            FragmentStateObserver(this, 8)
        )
    }

    /**
     * Null and an empty list both show message_no_subjects. Otherwise each element's toString is
     * joined with newlines, so ["History", "Geography"] becomes "History\nGeography", one subject
     * per line.
     */
    fun showSubjects(subjects: List<*>?) {
        val subjectsSafe: List<*> = subjects ?: emptyList<Any>()

        if (subjectsSafe.isEmpty()) {
            binding!!.workSpec.cardText.text = getString(R.string.message_no_subjects)
            return
        }

        binding!!.workSpec.cardText.text = TextUtils.join("\n", subjectsSafe)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.work_spec_layout_alt, container, false)

        // A layout without info_card fails here with a NullPointerException naming the id, before
        // any binding exists.
        val infoCard: View? = ViewBindings.findChildViewById(view, R.id.info_card)
        if (infoCard == null) {
            val resourceName = view.resources.getResourceName(R.id.info_card)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // workSpec wraps the card, so cardText refers to the text view inside info_card.
        val workSpec = TextCardBinding.bind(infoCard)

        val frameLayout = view as FrameLayout
        binding = WorkSpecAltBinding(frameLayout, workSpec)
        return frameLayout
    }
}
