/*
 * Lists reviews for the eBook whose view model sits in the R.id.ebook back stack entry, reached
 * through the parent fragment's NavController. onCreateView builds the binding from the card_view
 * child. onViewCreated attaches a ReviewsAdapter and a NextPageScrollListener to the recycler,
 * sets the empty state from the adapter's current count, and observes bookInfo, reviewsPage and
 * reviewsState. updateEmptyState switches between the empty text and the list.
 */
package com.bridatix.librarieshawaii.ui.fragments.ebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import listeners.NextPageScrollListener
import app.ui.binding.ReviewsListBinding
import com.bridatix.librarieshawaii.R
import app.book.adapters.ReviewsAdapter
import app.ui.binding.WorkModelAltBinding
import app.ui.binding2.BaseBindingFragment
import app.ui.ebook.EbookReviewsObserver
import ui.viewmodel.EBookReviewsViewModel
import androidx.viewbinding.ViewBindings

class EbookReviewsFragment : BaseBindingFragment<WorkModelAltBinding?>() {

    lateinit var viewModel: EBookReviewsViewModel
    /**
     * Survives view recreation: onViewCreated creates it only when it is not yet initialized, so a
     * fragment instance whose view is rebuilt keeps the reviews it already loaded.
     */
    lateinit var reviewsAdapter: ReviewsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireParentFragment throws IllegalStateException when this fragment is not nested in
        // another fragment.
        val detailNavController = NavHostFragment.findNavController(requireParentFragment())
        val detailBackStackEntry = detailNavController.getBackStackEntry(R.id.ebook)

        val detailFactory = ViewModelProvider(
            detailBackStackEntry.viewModelStore,
            detailBackStackEntry.defaultViewModelProviderFactory,
            detailBackStackEntry.defaultViewModelCreationExtras
        )

        viewModel = detailFactory[EBookReviewsViewModel::class.java]

        if (!::reviewsAdapter.isInitialized) {
            reviewsAdapter = ReviewsAdapter()
        }

        binding!!.workModel.recyclerView.adapter = reviewsAdapter

        binding!!.workModel.recyclerView.addOnScrollListener(
            NextPageScrollListener(this, 3)
        )

        // Sets visibility from any items a kept adapter already holds, before the observers fire.
        // A new adapter has zero items, so the empty text shows first.
        updateEmptyState(reviewsAdapter.getItemCount() != 0)

        viewModel.bookInfo.observe(
            viewLifecycleOwner,
            EbookReviewsObserver(this, 0)
        )

        viewModel.reviewsPage.observe(
            viewLifecycleOwner,
            EbookReviewsObserver(this, 1)
        )

        viewModel.reviewsState.observe(
            viewLifecycleOwner,
            EbookReviewsObserver(this, 2)
        )
    }

    /**
     * Keeps exactly one of emptyText and recyclerView visible: true hides the text and shows the
     * list, and false does the reverse.
     */
    fun updateEmptyState(hasItems: Boolean) {
        binding!!.workModel.emptyText.visibility = if (hasItems) View.GONE else View.VISIBLE
        binding!!.workModel.recyclerView.visibility = if (!hasItems) View.GONE else View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.work_layout_alt, container, false)

        val cardView: View? = ViewBindings.findChildViewById(view, R.id.card_view)
        if (cardView == null) {
            val resourceName = view.resources.getResourceName(R.id.card_view)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // The list binding is bound to card_view, so binding.workModel resolves the recycler and
        // the empty text inside that card.
        val workModel = ReviewsListBinding.bind(cardView)

        val frameLayout = view as FrameLayout
        binding = WorkModelAltBinding(frameLayout, workModel)
        return frameLayout
    }
}
