/*
 * Shows a book's summary text on a card. It uses the BookViewModel of the book screen's back stack
 * entry, reached through the parent fragment. The bookInfo observer is a FragmentObserver built
 * with this fragment and 7, and showSummary writes either the summary or a placeholder string.
 */
package com.bridatix.librarieshawaii.ui.fragments.book

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.TextCardBinding
import app.ui.binding2.BaseBindingFragment as BaseFragment
import app.ui.binding2.FragmentStateObserver as FragmentObserver
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentBookSummaryBinding
import ui.viewmodel.BookReviewsViewModel as BookViewModel

class BookSummaryFragment : BaseFragment<FragmentBookSummaryBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hostFragment =
            NavHostFragment.findNavController(
                requireParentFragment())
        val viewModelProvider = ViewModelProvider(
            hostFragment.getBackStackEntry(2131230840))
        val viewModel = viewModelProvider.get(BookViewModel::class.java)

        viewModel.bookInfo.observe(viewLifecycleOwner, FragmentObserver(this, 7))
    }

    fun showSummary(summary: String?) {
        // TextUtils.isEmpty is true for both null and "", so either shows the placeholder. Text
        // made only of spaces is not empty and is shown as it is.
        if (TextUtils.isEmpty(summary)) {
            binding.summaryText.cardText.text = getString(
                2131886368)
        } else {
            binding.summaryText.cardText.text = summary
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The card lookup uses the same ID as the subjects tab, but inside this fragment's own
        // layout. A missing card throws with its resource name, and the cast requires a
        // FrameLayout root.
        val view = inflater.inflate(2131427384, container, false)
        val summaryText = ViewBindings.findChildViewById<View>(view, 2131230964)
        if (summaryText == null) {
            val resourceName = view.resources.getResourceName(2131230964)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val root = view as FrameLayout
        binding = FragmentBookSummaryBinding(
            root,
            TextCardBinding.bind(summaryText)
        )
        return root
    }
}
