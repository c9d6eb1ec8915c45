/*
 * Shows the detail screen for one eBook: a header of cover, title and rating views, a tab strip
 * and a ViewPager2 of content pages. onCreateView inflates layout_detail_tabs and builds the
 * DetailTabsBinding by hand. The framework then calls onViewCreated, which reads that binding and
 * gets the view model held by the R.id.ebook back stack entry. It copies the required eBookId
 * argument into the view model's isbn, wires the pager, tabs and action button, and observes
 * loading, bookInfo and ratings. It finishes by calling loadEBookInfo, which reads isbn, so the
 * argument must be copied before that call.
 */
package com.bridatix.librarieshawaii.ui.fragments.ebook

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.bridatix.librarieshawaii.R
import app.book.adapters.EbookPagerAdapter
import app.ui.binding.DetailTabsBinding
import app.ui.binding2.BaseBindingFragment
import app.ui.ebook.EbookDetailObserver
import app.ui.ebook.EbookFragmentArgs
import app.ui.ebook.FilterItemBinder
import pager.PageChangeListener as EbookPageChangeCallback
import tabs.TabSelectedListener as EbookTabListener
import account.repository.BookInfoFetcher
import com.bridatix.librarieshawaii.constants.ErrorSource
import remote.ApiCalls
import network.Resource
import network.ResourceHelpers
import com.bridatix.librarieshawaii.data.models.requests.book.GetEBookInfoRequest
import ui.viewmodel.EBookReviewsViewModel
import ui.viewmodel.ResultForwarder
import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView
import com.google.android.gms.internal.measurement.W1_2
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import listeners.ButtonClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class EbookFragment : BaseBindingFragment<DetailTabsBinding>() {
    /**
     * Scoped to the R.id.ebook back stack entry rather than to this fragment, so any fragment that
     * asks that entry's store for EBookReviewsViewModel gets the same instance and the same
     * bookInfo.
     */
    lateinit var viewModel: EBookReviewsViewModel
    lateinit var pagerAdapter: EbookPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // === ViewModel setup ===
        val navController = NavHostFragment.findNavController(this)
        // getBackStackEntry throws IllegalArgumentException when no R.id.ebook destination is on
        // the back stack, so this screen only works while that destination is present.
        val backStackEntry = navController.getBackStackEntry(R.id.ebook)

        val factory = ViewModelProvider(
            backStackEntry.viewModelStore,
            backStackEntry.defaultViewModelProviderFactory,
            backStackEntry.defaultViewModelCreationExtras
        )

        viewModel = factory[EBookReviewsViewModel::class.java]

        // === eBook id from arguments ===
        val bundle = arguments
        val args = EbookFragmentArgs()
        // bundle!! throws a NullPointerException when the fragment was created with no arguments.
        // The class loader is set before any read so the bundle unparcels its contents with the
        // args class's loader.
        bundle!!.classLoader = EbookFragmentArgs::class.java.classLoader
        // A missing key and a key mapped to null fail with separate IllegalArgumentException
        // messages. An empty string passes both checks and is handled later by loadEBookInfo.
        if (!bundle.containsKey("eBookId")) {
            throw IllegalArgumentException("Required argument \"eBookId\" is missing and does not have an android:defaultValue")
        }
        val eBookId = bundle.getString("eBookId")
            ?: throw IllegalArgumentException("Argument \"eBookId\" is marked as non-null but was passed a null value.")
        args.arguments.put("eBookId", eBookId)
        viewModel.isbn = args.getEBookId()

        // === Setup pager ===
        pagerAdapter = EbookPagerAdapter(this)
        binding.contentPager.adapter = pagerAdapter

        // The pager's adapter must be set first, because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        TabLayoutMediator(
            binding.tabLayout,
            binding.contentPager,
            FilterItemBinder(this, 0)
        ).attach()

        // === Tab listener ===
        binding.tabLayout.addOnTabSelectedListener(EbookTabListener(this, 2))

        // === Page change callback ===
        binding.contentPager.registerOnPageChangeCallback(EbookPageChangeCallback(this, 3))

        // === Action button ===
        binding.actionButton.setOnClickListener(ButtonClickListener(this, 12))

        // === Observers ===
        viewModel.loading.observe(
            viewLifecycleOwner,
            EbookDetailObserver(this, 0)
        )

        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view does not collect duplicate callbacks.
        viewModel.bookInfo.observe(
            viewLifecycleOwner,
            EbookDetailObserver(this, 1)
        )

        viewModel.ratings.observe(
            viewLifecycleOwner,
            EbookDetailObserver(this, 2)
        )

        // === Load eBook info ===
        loadEBookInfo()
    }

    /**
     * Returns without a request when the check on the current bookInfo value returns true. A null
     * or empty isbn sets bookInfo to an error Resource tagged EBOOK_FETCH_INFO and makes no call.
     * Otherwise the method builds a GetEBookInfoRequest from isbn and runs it through
     * ApiCalls.execute with the same error tag. It maps the resulting LiveData with
     * BookInfoFetcher and passes it, with a ResultForwarder bound to the view model, to
     * ResourceHelpers.observeUntilDone.
     */
    fun loadEBookInfo() {
        val viewModel = this.viewModel

        val currentData = viewModel.bookInfo.value
        // Because of this check on the existing value, a repeated call to loadEBookInfo does not
        // necessarily start a new request.
        if (W1_2.c(currentData as Resource<*>?)) return

        val isbnValue = viewModel.isbn
        // TextUtils.isEmpty treats both null and "" as empty, so both take the error branch.
        if (TextUtils.isEmpty(isbnValue)) {
            viewModel.bookInfo.setValue(Resource.error<Any>(ErrorSource.EBOOK_FETCH_INFO))
            return
        }

        val repository = viewModel.repository
        val request = GetEBookInfoRequest(isbnValue)
        ResourceHelpers.observeUntilDone(
                ApiCalls.execute(
                    repository.api.apiClient.eBookInfo(request),
                    ErrorSource.EBOOK_FETCH_INFO
                ).map(
                BookInfoFetcher(isbnValue, 0)
            ),
            ResultForwarder(viewModel, 1)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.layout_detail_tabs, container, false)

        // Looks up a required child view and fails with its resource name when missing
        fun requireChild(id: Int): View {
            val child: View? = ViewBindings.findChildViewById(view, id)
            return child
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val actionButton = requireChild(R.id.action_button) as MaterialButton
        // card_view, header_layout and errorOverlay are looked up only so that the call fails at
        // once if they are absent; none of them is passed to DetailTabsBinding.
        requireChild(R.id.card_view)
        val bookCover = requireChild(R.id.book_cover) as ImageView
        requireChild(R.id.header_layout)
        val header = requireChild(R.id.header) as LinearLayout
        val averageRating = requireChild(R.id.average_rating) as RatingBar
        val tabLayout = requireChild(R.id.tab_layout) as TabLayout
        val bookAuthor = requireChild(R.id.book_author) as TextView
        val bookSubtitle = requireChild(R.id.book_subtitle) as TextView
        val bookTitle = requireChild(R.id.book_title) as TextView
        val bookYear = requireChild(R.id.book_year) as TextView
        val ratingsLabel = requireChild(R.id.ratings_label) as TextView
        val ratingsValue = requireChild(R.id.ratings_value) as TextView
        val reviewsLabel = requireChild(R.id.reviews_label) as TextView
        requireChild(R.id.errorOverlay)
        val loaderOverlay = requireChild(R.id.loaderOverlay) as LoaderOverlayView
        val contentPager = requireChild(R.id.content_pager) as ViewPager2

        // Throws ClassCastException if the layout's root is not a FrameLayout.
        val frameLayout = view as FrameLayout

        // The arguments are positional and must follow DetailTabsBinding's constructor order.
        // onViewCreated relies on this assignment having happened before it reads binding.
        binding = DetailTabsBinding(
            frameLayout,
            actionButton,
            bookCover,
            header,
            averageRating,
            tabLayout,
            bookAuthor,
            bookSubtitle,
            bookTitle,
            bookYear,
            ratingsLabel,
            ratingsValue,
            reviewsLabel,
            loaderOverlay,
            contentPager
        )

        return frameLayout
    }
}
