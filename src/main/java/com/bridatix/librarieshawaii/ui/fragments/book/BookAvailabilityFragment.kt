/*
 * Shows a book's availability statuses in a list, or shows a text view instead when there are
 * none. The view model is scoped to the bookActivity3 back stack entry, found through the parent
 * fragment's nav controller. Its bookInfo is therefore shared by every fragment under that entry,
 * and it is observed here for this view's lifetime.
 */
package com.bridatix.librarieshawaii.ui.fragments.book

import app.book.adapters.FineAvailabilityAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.RecyclerTextListBinding
import com.bridatix.librarieshawaii.R
import app.ui.binding2.BaseBindingFragment
import app.ui.binding2.FragmentStateObserver
import ui.viewmodel.BookReviewsViewModel

class BookAvailabilityFragment : BaseBindingFragment<RecyclerTextListBinding?>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerTextListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = NavHostFragment.findNavController(requireParentFragment())
        // getBackStackEntry throws if bookActivity3 is not on the back stack.
        val backStackEntry = navController.getBackStackEntry(R.id.bookActivity3)
        ViewModelProvider(
            backStackEntry.viewModelStore,
            backStackEntry.defaultViewModelProviderFactory,
            backStackEntry.defaultViewModelCreationExtras
        ).get(BookReviewsViewModel::class.java).bookInfo.observe(viewLifecycleOwner, FragmentStateObserver(this, 5))
    }

    /**
     * An empty list shows itemTitleText and hides the list. The adapter is replaced only for a
     * non-empty list, so an earlier adapter stays attached but hidden.
     */
    fun showAvailability(statuses: List<*>) {
        val empty = statuses.isEmpty()
        binding!!.itemTitleText.visibility = if (empty) View.VISIBLE else View.GONE
        binding!!.itemRecyclerView.visibility = if (!empty) View.VISIBLE else View.GONE

        if (!empty) {
            binding!!.itemRecyclerView.adapter = FineAvailabilityAdapter(statuses, 1)
        }
    }
}
