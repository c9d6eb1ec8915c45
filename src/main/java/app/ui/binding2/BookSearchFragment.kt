/*
 * Search results screen that builds its binding by hand from the loader_recycler_bookshelf layout
 * and wires a paged book list to two view models. ResultsViewModel comes from the back stack entry
 * of the main destination, so its queryText and formatFilter are shared with other fragments using
 * that entry. BookSearchViewModel lives in this fragment's own store and holds the page counter,
 * the state and the result. All observers use the view lifecycle, and resetSearch empties the
 * state before asking for the next page.
 */
package app.ui.binding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import app.book.adapters.BooksAdapter
import app.ui.binding.LoaderRecyclerBinding
import com.bridatix.librarieshawaii.R
import com.bridatix.librarieshawaii.constants.BookSearchTypeFilter
import com.bridatix.librarieshawaii.domain.models.PaginatedBooks
import com.bridatix.librarieshawaii.domain.models.state.BookSearchState
import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView
import com.google.android.gms.internal.measurement.W1_2
import androidx.viewbinding.ViewBindings
import app.dispatch.MultiCallback
import network.Resource
import ui.viewmodel.BookSearchViewModel
import ui.viewmodel.ResultsViewModel
import java.util.ArrayList

open class BookSearchFragment : BaseBindingFragment<LoaderRecyclerBinding>() {

    lateinit var bookSearchViewModel: BookSearchViewModel
    @JvmField
    var adapter: BooksAdapter? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val root = inflater.inflate(
            R.layout.loader_recycler_bookshelf, parent, false
        )

        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.contentLayout
        // Required views are looked up in order, and missingId moves ahead before each lookup so
        // the exception names the first view that is absent. For example, if contentLayout and
        // recyclerView are found but resultCountText is not, the message names resultCountText.
        if (ViewBindings.findChildViewById(root, R.id.contentLayout) as ConstraintLayout? != null) {
            missingId = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById(
                root,
                R.id.recyclerView
            ) as RecyclerView?
            if(recyclerView != null) {
                missingId = R.id.resultCountText
                val messageView = ViewBindings.findChildViewById(
                    root,
                    R.id.resultCountText
                ) as TextView?
                if(messageView != null) {
                    missingId = R.id.loaderOverlay
                    val loaderOverlay =
                        ViewBindings.findChildViewById(root, R.id.loaderOverlay) as LoaderOverlayView?
                    if (loaderOverlay != null) {
                        // The cast throws ClassCastException if the inflated root is not a
                        // FrameLayout.
                        val layout = root as FrameLayout
                        binding = LoaderRecyclerBinding(
                            layout,
                            recyclerView,
                            messageView,
                            loaderOverlay
                        )
                        return layout
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The nav controller is found through the parent fragment. getBackStackEntry throws
        // IllegalArgumentException when R.id.main is not on its back stack, so this screen only
        // works while that destination is present.
        val navHome = NavHostFragment.findNavController(requireParentFragment())
        val backStackEntry = navHome.getBackStackEntry(R.id.main)
        val homeStore = backStackEntry.viewModelStore
        val homeFactory = backStackEntry.defaultViewModelProviderFactory
        val homeExtras = backStackEntry.defaultViewModelCreationExtras
        val homeProvider = ViewModelProvider(homeStore, homeFactory, homeExtras)
        val homeClass = ResultsViewModel::class
        val homeName = homeClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Scoped to that back stack entry, this instance outlives this fragment and is the one
        // every fragment gets from the same entry with the same class.
        val homeViewModel = homeProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$homeName", homeClass.java)

        val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val modelClass = BookSearchViewModel::class
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Scoped to this fragment's own store, it survives configuration changes and view
        // recreation but is cleared when the fragment itself is removed.
        bookSearchViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass.java)

        // Missing arguments, or a missing bookSearchTypeFilter, throw here before any observer is
        // registered, and the filter is set on the query before the observers are attached.
        val args = arguments ?: throw IllegalStateException("Arguments must not be NULL")
        val bookSearchTypeFilter = args.getSerializable("bookSearchTypeFilter") as BookSearchTypeFilter?
            ?: throw IllegalArgumentException("Argument 'bookSearchTypeFilter' is required but was not provided")
        bookSearchViewModel.query.setTypeFilter(bookSearchTypeFilter)

        val result = bookSearchViewModel.result.value as Resource<*>?
        if (W1_2.c(result)) {
            val bookCount = (result!!.data as PaginatedBooks).bookCount
            binding!!.emptyText.setText(resources.getQuantityString(R.plurals.book_info_with_data, bookCount, bookCount))
        }

        // The adapter is created once per fragment instance and reused when the view is recreated,
        // so it keeps whatever it holds across a return from the back stack.
        if (adapter == null) adapter = BooksAdapter(MultiCallback(this, 20))
        // A null item animator turns off RecyclerView's add, remove and change animations.
        binding!!.recyclerView.itemAnimator = null
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.addOnScrollListener(listeners.NextPageScrollListener(this, 1))

        // The four BookSearchObserver instances differ only by index, 0 to 3, one per LiveData.
        // Because they are tied to viewLifecycleOwner, they are removed when the view is
        // destroyed, so a recreated view does not gather duplicates.
        homeViewModel.queryText.observe(
            viewLifecycleOwner,
            BookSearchObserver(this,0)
        )
        homeViewModel.formatFilter.observe(
            viewLifecycleOwner,
            BookSearchObserver(this,1)
        )

        bookSearchViewModel.state.observe(
            viewLifecycleOwner,
            BookSearchObserver(this,2)
        )
        bookSearchViewModel.result.observe(
            viewLifecycleOwner,
            BookSearchObserver(this,3)
        )
    }

    fun resetSearch()
    {
        // The text is cleared, page is set to 1 and an empty state with both flags false is posted
        // before loadNextPage runs. Observers of state therefore see an empty list before the load
        // starts. setValue must be called on the main thread.
        binding!!.emptyText.setText(null)
        val viewModel = bookSearchViewModel
        viewModel.page = 1
        viewModel.state.setValue(
            BookSearchState(
                ArrayList(),
                false,
                false
            )
        )
        viewModel.loadNextPage()

    }

}
