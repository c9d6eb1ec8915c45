/*
 * Shows the reviews tab of the book screen. It reads a BookViewModel from the back stack entry
 * found through the parent fragment's NavController. The adapter is stored on the fragment rather
 * than the view, so a recreated view reuses it and its items. Observers on bookInfo, reviewsState
 * and reviewsPage feed the screen, and updateEmptyState switches between the empty text and the
 * list.
 */
package com.bridatix.librarieshawaii.ui.fragments.book

import app.book.adapters.ReviewsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import listeners.NextPageScrollListener
import app.ui.binding.ReviewsListBinding
import app.ui.binding2.BaseBindingFragment as BaseFragment
import bookscreen.ReviewsObserver
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentBookReviewsBinding
import ui.viewmodel.BookReviewsViewModel as BookViewModel

class BookReviewsFragment : BaseFragment<FragmentBookReviewsBinding>() {
    lateinit var bookViewModel: BookViewModel
    @JvmField
    var reviewsAdapter: ReviewsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Goes through the parent fragment's NavController to reach the same back stack entry, and
        // therefore the same BookViewModel, as the book screen.
        val hostFragment =
            NavHostFragment.findNavController(
                requireParentFragment())
        val viewModelProvider = ViewModelProvider(
            hostFragment.getBackStackEntry(2131230840))
        bookViewModel = viewModelProvider.get(BookViewModel::class.java)

        if (reviewsAdapter == null) {
            reviewsAdapter = ReviewsAdapter()
        }

        binding.reviewsList.recyclerView.adapter = reviewsAdapter

        binding.reviewsList.recyclerView.addOnScrollListener(NextPageScrollListener(this, 2))

        // Sets the initial state from items already in a reused adapter, before any observer
        // delivers. With zero items, the empty text is shown and the list is hidden.
        updateEmptyState(reviewsAdapter!!.itemCount != 0)

        bookViewModel.bookInfo.observe(viewLifecycleOwner, ReviewsObserver(this, 0))
        bookViewModel.reviewsState.observe(viewLifecycleOwner, ReviewsObserver(this, 1))
        bookViewModel.reviewsPage.observe(viewLifecycleOwner, ReviewsObserver(this, 2))
    }

    fun updateEmptyState(reviewsAvailable: Boolean) {
        binding.reviewsList.emptyText.visibility =
            if (reviewsAvailable) View.GONE else View.VISIBLE
        binding.reviewsList.recyclerView.visibility =
            if (reviewsAvailable) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The list is an included layout bound with ReviewsListBinding.bind. A missing include
        // throws with its resource name.
        val view = inflater.inflate(2131427381, container, false)
        val reviewsList = ViewBindings.findChildViewById<View>(view, 2131230873)
        if (reviewsList == null) {
            val resourceName = view.resources.getResourceName(2131230873)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val root = view as FrameLayout
        binding = FragmentBookReviewsBinding(
            root,
            ReviewsListBinding.bind(reviewsList))
        return root
    }
}
