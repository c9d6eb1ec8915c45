/*
 * Sets up the home search screen. onCreateView inflates the layout and builds a SearchFabBinding
 * only after confirming that each required child view exists. onViewCreated then connects that
 * binding to two view models, a query listener, a tabbed pager, a format spinner and a suggestion
 * list. Settings come from an activity-scoped view model, and catalog data comes from one scoped
 * to the main navigation entry. All three LiveData streams are observed through HomeStateObserver
 * instances tied to the view lifecycle, and setListVisible switches between showing the pager and
 * showing the bottom panel.
 */
package com.bridatix.librarieshawaii.ui.fragments

import app.book.adapters.BookFormatFilterAdapter
import app.book.adapters.BookSearchTypeAdapter
import app.book.adapters.SectionAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import listeners.FormatSelectedListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.ui.binding2.HomeQueryListener

import com.bridatix.librarieshawaii.R
import com.bridatix.librarieshawaii.constants.BookSearchFormatFilter
import com.bridatix.librarieshawaii.ui.views.ErrorOverlayView
import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView
import androidx.viewbinding.ViewBindings
import listeners.ButtonClickListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

import app.ui.binding2.BaseBindingFragment
import app.ui.binding2.HomeStateObserver
import app.ui.binding2.SearchTypeBinder

import app.ui.binding.SearchFabBinding

import com.google.android.material.tabs.TabLayoutMediator

import ui.viewmodel.ResultsViewModel
import ui.viewmodel.SettingsViewModel

class HomeFragment : BaseBindingFragment<SearchFabBinding>() {
    /**
     * These lateinit fields are assigned in onViewCreated, so reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var settingsViewModel: SettingsViewModel
    lateinit var catalogViewModel: ResultsViewModel
    lateinit var resultsAdapter: BookSearchTypeAdapter
    lateinit var filterAdapter: BookFormatFilterAdapter
    lateinit var suggestionAdapter: SectionAdapter

    /**
     * Runs after onCreateView has assigned binding, so every binding access below depends on that
     * inflation having succeeded.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        val activity = requireActivity()
        // Scoped to the activity's store, so the same SettingsViewModel instance is returned for
        // as long as the activity lives, including across configuration changes.
        settingsViewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[SettingsViewModel::class.java]
        // Shared with the other destinations of the navigation graph
        val entry = NavHostFragment.findNavController(this).getBackStackEntry(R.id.main)
        // getBackStackEntry throws IllegalArgumentException if R.id.main is not on the back stack,
        // so this fragment must be shown inside that graph.
        catalogViewModel = ViewModelProvider(
            entry.viewModelStore,
            entry.defaultViewModelProviderFactory,
            entry.defaultViewModelCreationExtras
        )[ResultsViewModel::class.java]

        binding.searchView.setOnQueryTextListener(HomeQueryListener(this))

        resultsAdapter = BookSearchTypeAdapter(this)
        binding.contentPager.adapter = resultsAdapter
        // The pager adapter is set on the line above because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        TabLayoutMediator(
            binding.tabLayout,
            binding.contentPager,
            SearchTypeBinder(this)
        ).attach()

        filterAdapter = BookFormatFilterAdapter(requireContext())
        binding.sortSpinner.adapter = filterAdapter
        // The initial selection is the position of BookSearchFormatFilter.ALL, and it is set
        // before the selection listener is attached on the next line.
        binding.sortSpinner.setSelection(filterAdapter.getPosition(BookSearchFormatFilter.ALL))
        binding.sortSpinner.onItemSelectedListener = FormatSelectedListener(this, 2)

        // The suggestion adapter gets its own SearchTypeBinder instance, separate from the one
        // given to the tab mediator.
        suggestionAdapter = SectionAdapter(SearchTypeBinder(this))
        binding.itemRecyclerView.adapter = suggestionAdapter

        // On a device that reports no camera of any kind, the whole top panel is removed and the
        // add button never gets a click listener.
        if (!requireContext().packageManager.hasSystemFeature("android.hardware.camera.any")) {
            binding.topPanel.visibility = View.GONE
        } else {
            binding.addButton.setOnClickListener(ButtonClickListener(this, 9))
        }
        with(settingsViewModel) {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed, so a fragment kept on the back stack does not pile up duplicates when its
            // view is recreated.
            settings.observe(viewLifecycleOwner, HomeStateObserver(this@HomeFragment, 0))
        }
        with(catalogViewModel) {
            queryText.observe(
                viewLifecycleOwner,
                HomeStateObserver(this@HomeFragment, 1)
            )
            searchQuery.observe(viewLifecycleOwner, HomeStateObserver(this@HomeFragment, 2))
        }
    }

    /**
     * Passing true shows the pager and takes the bottom panel out of layout with GONE. Passing
     * false shows the bottom panel and hides the pager with INVISIBLE, so the pager keeps its
     * measured space.
     */
    fun setListVisible(visible: Boolean) {
        if (visible) {
            binding.bottomPanel.visibility = View.GONE
            binding.contentPager.visibility = View.VISIBLE
        } else {
            binding.bottomPanel.visibility = View.VISIBLE
            binding.contentPager.visibility = View.INVISIBLE
        }
    }

    /**
     * Each required child is looked up in a fixed order, and id is updated just before every
     * lookup so that a missing view is named exactly in the exception. For example, if the first
     * lookup succeeds and the second returns null, id still holds the second id when the nested
     * ifs fall through to the throw.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(2131427393, group, false)
        var id = 2131230830
        val fab = ViewBindings.findChildViewById(view, 2131230830) as FloatingActionButton?
        if (fab != null) {
            id = 2131230831
            val fabContainer = ViewBindings.findChildViewById(view, 2131230831) as ConstraintLayout?
            if (fabContainer != null) {
                id = 2131230832
                // Some views, like this TextView, are only checked for presence and are not passed
                // to SearchFabBinding, but the layout must still contain them.
                if ((ViewBindings.findChildViewById(view, 2131230832) as TextView?) != null) {
                    id = 2131230871
                    if ((ViewBindings.findChildViewById(view, 2131230871) as ConstraintLayout?) != null) {
                        id = 2131230873
                        if ((ViewBindings.findChildViewById(view, 2131230873) as ConstraintLayout?) != null) {
                            id = 2131230874
                            val contentContainer = ViewBindings.findChildViewById(view, 2131230874) as ConstraintLayout?
                            if (contentContainer != null) {
                                id = 2131230963
                                if ((ViewBindings.findChildViewById(view, 2131230963) as FrameLayout?) != null) {
                                    id = 2131231213
                                    val recyclerView = ViewBindings.findChildViewById(view, 2131231213) as RecyclerView?
                                    if (recyclerView != null) {
                                        id = 2131231234
                                        val spinner = ViewBindings.findChildViewById(view, 2131231234) as Spinner?
                                        if (spinner != null) {
                                            id = 2131231261
                                            val searchView = ViewBindings.findChildViewById(view, 2131231261) as SearchView?
                                            if (searchView != null) {
                                                id = 2131231296
                                                val tabLayout = ViewBindings.findChildViewById(view, 2131231296) as TabLayout?
                                                if (tabLayout != null) {
                                                    id = 2131231361
                                                    if ((ViewBindings.findChildViewById(view, 2131231361) as ErrorOverlayView?) != null) {
                                                        id = 2131231362
                                                        val loaderOverlay =
                                                            ViewBindings.findChildViewById(view, 2131231362) as LoaderOverlayView?
                                                        if (loaderOverlay != null) {
                                                            id = 2131231374
                                                            val viewPager = ViewBindings.findChildViewById(view, 2131231374) as ViewPager2?
                                                            if (viewPager != null) {
                                                                // The root is cast without a check, so a layout
                                                                // whose root is not a FrameLayout fails with
                                                                // ClassCastException instead of the message below.
                                                                val root = view as FrameLayout
                                                                binding = SearchFabBinding(
                                                                    root, fab,
                                                                    fabContainer, contentContainer, recyclerView,
                                                                    spinner, searchView, tabLayout,
                                                                    loaderOverlay, viewPager
                                                                )
                                                                return root
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
