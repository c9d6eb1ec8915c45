/*
 * Shows one book's details screen. onCreateView inflates the layout and builds the binding.
 * onViewCreated then takes a BookViewModel scoped to a navigation back stack entry, copies the
 * required bookId argument into it, wires the tab pager and the observers, and calls loadBookInfo.
 * Requests write their results into the view model's LiveData fields (loading, bookInfo, ratings,
 * pickupLocations), and the observers registered here receive them, so no request touches a view
 * directly. requestHold and navigateOrShowError also read the view model and bookId set in
 * onViewCreated, so they depend on it having run first.
 */
package com.bridatix.librarieshawaii.ui.fragments.book

import app.book.adapters.BookDetailsPagerAdapter as BookPagerAdapter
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding2.BaseBindingFragment as BaseFragment
import bookscreen.BookFragmentArgs
import bookscreen.BookObserver
import app.ui.binding2.RetryAction
import com.bridatix.librarieshawaii.constants.ErrorSource
import com.bridatix.librarieshawaii.data.models.requests.book.GetBookInfoRequest
import com.bridatix.librarieshawaii.ui.views.ErrorOverlayView
import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView
import com.google.android.gms.internal.measurement.W1_2
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import listeners.ButtonClickListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.DashboardBinding as FragmentBookBinding
import app.navigation.HomeLoginDirections as LoginDirections
import remote.ApiCalls
import network.Resource
import network.ResourceHelpers
import pager.PageChangeListener
import account.repository.BookHoldFunction as AccountBookRequest
import account.repository.BookInfoFetcher as BookInfoMapper
import app.ui.ebook.FilterItemBinder as TabTitleStrategy
import tabs.TabSelectedListener
import graphics.gl.GlStrings as PairUtils
import ui.viewmodel.ReviewsResultObserver as BookInfoCallback
import ui.viewmodel.BookReviewsViewModel as BookViewModel
import ui.viewmodel.ResultForwarder as LiveDataSetter

class BookFragment : BaseFragment<FragmentBookBinding>() {
    /**
     * Set in onViewCreated. Reading it before then throws UninitializedPropertyAccessException,
     * which loadBookInfo and requestHold would hit if they were called earlier.
     */
    lateinit var bookViewModel: BookViewModel
    @JvmField
    var pagerAdapter: BookPagerAdapter? = null

    /**
     * Order matters here. The view model must be assigned and given bookId before loadBookInfo
     * runs at the end, and the pager must have its adapter before TabLayoutMediator.attach.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the ViewModelProvider to a back stack entry gives every fragment that asks for
        // the same entry the same BookViewModel instance, so the hold dialog and the tab fragments
        // see the data loaded here. getBackStackEntry throws IllegalArgumentException when that
        // destination is not on the back stack.
        bookViewModel = ViewModelProvider(
            NavHostFragment.findNavController(this).getBackStackEntry(2131230840)
        ).get(BookViewModel::class.java)

        // Reads the required "bookId" navigation argument
        val bundle = arguments!!
        // The arguments!! just above throws NullPointerException when the fragment has no
        // arguments at all.
        val args = BookFragmentArgs()
        bundle.classLoader = BookFragmentArgs::class.java.classLoader
        // A missing key and a null value fail separately: a missing key throws here, and a key
        // present with null throws at the elvis below. An empty string passes both checks and is
        // caught later by the TextUtils.isEmpty checks.
        if (!bundle.containsKey("bookId")) {
            throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
        }
        val bookId = bundle.getString("bookId")
            ?: throw IllegalArgumentException("Argument \"bookId\" is marked as non-null but was passed a null value.")
        args.arguments.put("bookId", bookId)
        // Every later request reads bookId from the view model, so this assignment must come
        // before loadBookInfo and requestHold.
        bookViewModel.bookId = args.bookId

        // A fresh adapter is made for every new view, because the pager view is also new.
        pagerAdapter = BookPagerAdapter(this)
        binding.contentPager.adapter = pagerAdapter

        // attach links the tab layout to the pager. It throws IllegalStateException if the pager
        // has no adapter yet, which is why the adapter is set first.
        TabLayoutMediator(
            binding.tabLayout,
            binding.contentPager,
            TabTitleStrategy(this, 1)
        ).attach()

        // Tab selection and page changes are handled by separate listener objects, each given this
        // fragment.
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this, 1))
        binding.contentPager.registerOnPageChangeCallback(PageChangeListener(this, 2))

        // When isReviewsOnly is true, the button is neither made visible nor given a listener
        // here, so it keeps the visibility the layout gives it.
        if (!bookViewModel.isReviewsOnly) {
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.setOnClickListener(ButtonClickListener(this, 11))
        }

        // Each observer is bound to viewLifecycleOwner. It is removed when this view is destroyed
        // and added again on the next onViewCreated, and it receives the field's current value
        // once active if one is set.
        bookViewModel.loading.observe(viewLifecycleOwner, BookObserver(this, 0))
        bookViewModel.bookInfo.observe(viewLifecycleOwner, BookObserver(this, 1))
        bookViewModel.ratings.observe(viewLifecycleOwner, BookObserver(this, 2))
        bookViewModel.pickupLocations.observe(viewLifecycleOwner, BookObserver(this, 3))

        // This runs on every view creation, including after returning from the back stack.
        // loadBookInfo decides for itself whether a new request is needed.
        loadBookInfo()
    }

    /**
     * Fetches book info into bookViewModel.bookInfo. It returns without a request when W1_2.c
     * passes for the value already held. Otherwise an empty bookId posts an error tagged
     * BOOK_FETCH_INFO, and a real one starts the API call.
     */
    fun loadBookInfo() {
        val viewModel = bookViewModel
        val bookInfo = viewModel.bookInfo
        if (W1_2.c(bookInfo.value as Resource<*>?)) {
            return
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either one posts the error
        // instead of sending a request with no id.
        if (TextUtils.isEmpty(viewModel.bookId)) {
            // postValue hands the value to the main thread later, so observers see it after this
            // method returns.
            bookInfo.postValue(Resource.error<Any>(ErrorSource.BOOK_FETCH_INFO))
            return
        }
        val repository = viewModel.repository
        val bookId = viewModel.bookId
        val request = GetBookInfoRequest(bookId)
        // The API LiveData is mapped through BookInfoMapper built with the same bookId. The mapped
        // LiveData is then handed to observeUntilDone together with a BookInfoCallback that holds
        // the view model. Call errors carry BOOK_FETCH_INFO, the same source as the empty-id case
        // above.
        ResourceHelpers.observeUntilDone(
                ApiCalls.execute(
                    repository.api.apiClient.getBookInfo(request),
                    ErrorSource.BOOK_FETCH_INFO
                ).map(
                BookInfoMapper(bookId, 1)
            ),
            BookInfoCallback(viewModel, 0)
        )
    }

    /**
     * When isHoldable is true, it navigates to a fixed destination. Otherwise it shows a retry
     * snackbar with a fixed string and a RetryAction tied to this fragment.
     */
    fun navigateOrShowError(isHoldable: Boolean) {
        if (isHoldable) {
            // Since this map is empty, pairs is an empty array and bundleOf yields an empty
            // Bundle.
            val map: Map<*, *> = emptyMap<String, Any?>()
            val pairs: Array<Pair<String, Any?>> = if (map.isEmpty()) {
                arrayOf()
            } else {
                val list = ArrayList<Pair<String, Any?>>(map.size)
                for (entry in map.entries) {
                    PairUtils.addNamedPair(entry.key as String, entry.value, list)
                }
                list.toTypedArray()
            }
            val bundle = bundleOf(*pairs)
            // The NavOptions argument is null, so the destination's own defaults apply.
            NavHostFragment.findNavController(this).navigate(
                2131230787,
                bundle,
                null
            )
            // Returning here keeps the holdable case from also showing the snackbar.
            return
        }
        showRetrySnackbar(
            getString(2131886142),
            RetryAction(this, 2))
    }

    /**
     * Signed-in users send a request through the account repository, and its result is written
     * into pickupLocations. Signed-out users are sent to login instead.
     */
    fun requestHold() {
        // A null active account counts as signed out and falls through to the login navigation at
        // the end.
        if (sessionViewModel.accountStore.findActiveAccount() != null) {
            val viewModel = bookViewModel
            val accountRepository = viewModel.libraryRepository
            val pickupLocations = viewModel.pickupLocations
            // Returns with nothing else done when no account comes back. pickupLocations is
            // passed in along with the repository.
            val account = accountRepository.getCurrentAccountWithState(pickupLocations) ?: return
            // An empty id posts a generic error on pickupLocations, the same LiveData the normal
            // result lands on, so its observers see both outcomes.
            if (TextUtils.isEmpty(viewModel.bookId)) {
                pickupLocations.postValue(Resource.genericError<Any>())
                return
            }
            val repository = viewModel.repository
            val bookId = viewModel.bookId
            // restoreSession receives the account and an AccountBookRequest built from the
            // repository and bookId. The LiveData it returns is what gets forwarded.
            val result = repository.accountRepository.restoreSession(
                account,
                AccountBookRequest(repository, bookId, 1)
            )
            ResourceHelpers.observeUntilDone(result, LiveDataSetter(pickupLocations, 0))
            return
        }
        val navigationParams = LoginDirections()
        NavHostFragment.findNavController(this).navigate(navigationParams)
    }

    /**
     * Inflates the layout without attaching it, then looks up each required child in a fixed
     * order. missingId is set to each ID just before its lookup, so when a lookup returns null the
     * exception names that ID. For example, if the action button is found but the next
     * ConstraintLayout is not, missingId is still 2131230873 and its resource name is reported.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With attachToRoot false, the fragment system adds the returned view to the container
        // itself.
        val view = inflater.inflate(2131427378, container, false)
        var missingId = 2131230849
        val actionButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131230849)
        if (actionButton != null) {
            missingId = 2131230873
            // Some children, such as this ConstraintLayout, are only checked for presence and are
            // not passed to the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131230873) != null) {
                missingId = 2131231030
                val coverImage = ViewBindings.findChildViewById<ImageView>(view, 2131231030)
                if (coverImage != null) {
                    missingId = 2131231046
                    if (ViewBindings.findChildViewById<LinearLayout>(view, 2131231046) != null) {
                        missingId = 2131231050
                        val locationLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131231050)
                        if (locationLayout != null) {
                            missingId = 2131231176
                            val myRating = ViewBindings.findChildViewById<RatingBar>(view, 2131231176)
                            if (myRating != null) {
                                missingId = 2131231298
                                val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, 2131231298)
                                if (tabLayout != null) {
                                    missingId = 2131231316
                                    val textAverageRating = ViewBindings.findChildViewById<TextView>(view, 2131231316)
                                    if (textAverageRating != null) {
                                        missingId = 2131231324
                                        val textAvailability = ViewBindings.findChildViewById<TextView>(view, 2131231324)
                                        if (textAvailability != null) {
                                            missingId = 2131231331
                                            val textAuthor = ViewBindings.findChildViewById<TextView>(view, 2131231331)
                                            if (textAuthor != null) {
                                                missingId = 2131231346
                                                val textTitle = ViewBindings.findChildViewById<TextView>(view, 2131231346)
                                                if (textTitle != null) {
                                                    missingId = 2131231348
                                                    val textPngTitle = ViewBindings.findChildViewById<TextView>(view, 2131231348)
                                                    if (textPngTitle != null) {
                                                        missingId = 2131231353
                                                        val textOtherBarcode = ViewBindings.findChildViewById<TextView>(view, 2131231353)
                                                        if (textOtherBarcode != null) {
                                                            missingId = 2131231361
                                                            if (ViewBindings.findChildViewById<ErrorOverlayView>(view, 2131231361) != null) {
                                                                missingId = 2131231362
                                                                val loaderOverlay = ViewBindings.findChildViewById<LoaderOverlayView>(view, 2131231362)
                                                                if (loaderOverlay != null) {
                                                                    missingId = 2131231376
                                                                    val pager = ViewBindings.findChildViewById<ViewPager2>(view, 2131231376)
                                                                    if (pager != null) {
                                                                        // The cast throws ClassCastException if the layout's
                                                                        // root is not a FrameLayout.
                                                                        val root = view as FrameLayout
                                                                        // The binding is assigned only when every lookup has
                                                                        // succeeded, and onViewCreated relies on it being
                                                                        // set.
                                                                        binding = FragmentBookBinding(
                                                                            root,
                                                                            actionButton,
                                                                            coverImage,
                                                                            locationLayout,
                                                                            myRating,
                                                                            tabLayout,
                                                                            textAverageRating,
                                                                            textAvailability,
                                                                            textAuthor,
                                                                            textTitle,
                                                                            textPngTitle,
                                                                            textOtherBarcode,
                                                                            loaderOverlay,
                                                                            pager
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
            }
        }
        // Reached only when a lookup failed. getResourceName turns missingId into its resource
        // name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
