/*
 * Paged account detail list that builds its binding by hand from the loader_recycler_twoline_paged
 * layout and fills a RecyclerView from AccountDataViewModel. The view model comes from the parent
 * fragment's store under the default key, so every fragment looking it up by class on that parent
 * gets the same instance and its loaded data. The loader overlay is shown first, and then
 * accountData and notReadyResult are observed through BooksNotReadyObserver. showRefreshStatus
 * confirms a successful refresh and reloads, or shows a retry snackbar.
 */
package app.ui.binding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import app.book.adapters.AccountDetailAdapter
import app.dispatch.MultiCallback
import app.ui.binding.LoaderRecyclerTwoBinding
import com.bridatix.librarieshawaii.R
import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView
import androidx.viewbinding.ViewBindings
import ui.viewmodel.AccountDataViewModel
import ui.viewmodel.SwitchRunnable

open class PagedListFragment : BaseBindingFragment<LoaderRecyclerTwoBinding>() {

    lateinit var listViewModel: AccountDataViewModel
    @JvmField
    var adapter: AccountDetailAdapter? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val root = inflater.inflate(
            R.layout.loader_recycler_twoline_paged, parent, false
        )

        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.contentLayout
        // Each required view is looked up in turn, with missingId advanced beforehand, so a layout
        // lacking loaderOverlay but holding the other three views throws a message naming
        // loaderOverlay.
        if (ViewBindings.findChildViewById(root, R.id.contentLayout) as ConstraintLayout? != null) {
            missingId = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById(
                root,
                R.id.recyclerView
            ) as RecyclerView?
            if(recyclerView != null) {
                missingId = R.id.emptyText
                val messageView = ViewBindings.findChildViewById(root, R.id.emptyText) as TextView?
                if(messageView != null) {
                    missingId = R.id.loaderOverlay
                    val loaderOverlay =
                        ViewBindings.findChildViewById(root, R.id.loaderOverlay) as LoaderOverlayView?
                    if (loaderOverlay != null) {
                        // Throws ClassCastException if the inflated root is not a FrameLayout.
                        val layout = root as FrameLayout
                        binding = LoaderRecyclerTwoBinding(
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
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val parentFragment = requireParentFragment()
        // requireParentFragment throws IllegalStateException if this fragment has no parent
        // fragment. The instance lives as long as the parent's store, not this fragment's.
        val provider = ViewModelProvider(parentFragment.viewModelStore, parentFragment.defaultViewModelProviderFactory, parentFragment.defaultViewModelCreationExtras)
        val modelClass = AccountDataViewModel::class
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        listViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass.java)

        // Shown before any data is observed, so the overlay is up by the time the first values
        // arrive.
        binding!!.loaderOverlay.show()
        // A fresh adapter is created for every new view rather than reused, so nothing from a
        // previous view's list remains.
        val newAdapter = AccountDetailAdapter(MultiCallback(this, 23), 0.toByte())
        adapter = newAdapter
        binding!!.recyclerView.adapter = newAdapter


        // accountData and notReadyResult each get a BooksNotReadyObserver, with indexes 0 and 1.
        listViewModel.accountData.observe(
            viewLifecycleOwner, BooksNotReadyObserver(this,0)
        )
        listViewModel.notReadyResult.observe(
            viewLifecycleOwner, BooksNotReadyObserver(this,1)
        )
    }

    fun showRefreshStatus(succeeded: Boolean) {
        // A successful refresh shows the short OK snackbar and reloads account data. A failed one
        // shows the six-second retry snackbar, whose retry action is SwitchRunnable(this, 27).
        if (succeeded) {
            showErrorSnackbar(getString(R.string.text_refreshed))
            listViewModel.loadAccountData()
            return
        }
        showRetrySnackbar(getString(R.string.text_refresh_retry), SwitchRunnable(this, 27))
    }


}
