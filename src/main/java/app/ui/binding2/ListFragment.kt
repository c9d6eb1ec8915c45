/*
 * Account detail list screen that builds its binding by hand from the loader_recycler_twoline
 * layout and fills a RecyclerView from AccountDataViewModel. The view model is taken from the
 * parent fragment's store, so sibling fragments under the same parent share one instance and the
 * data it has loaded. The loader overlay is shown as soon as the view is ready, and then
 * accountData and readyResult are observed through BooksReadyObserver. showRefreshStatus reports a
 * refresh outcome with a snackbar and either reloads the account data or offers a retry.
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
import app.ui.binding.LoaderRecyclerThreeBinding
import com.bridatix.librarieshawaii.R
import com.bridatix.librarieshawaii.ui.views.LoaderOverlayView
import androidx.viewbinding.ViewBindings
import ui.viewmodel.AccountDataViewModel
import ui.viewmodel.SwitchRunnable

open class ListFragment : BaseBindingFragment<LoaderRecyclerThreeBinding>() {

    lateinit var listViewModel: AccountDataViewModel
    @JvmField
    var adapter: AccountDetailAdapter? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val root = inflater.inflate(
            R.layout.loader_recycler_twoline, parent, false
        )

        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.contentLayout
        // Views are looked up in order, with missingId set before each lookup, so the thrown
        // message names the first required view that is missing. For example, it names emptyText
        // when contentLayout and recyclerView exist but emptyText does not.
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
                        binding = LoaderRecyclerThreeBinding(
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
        // requireParentFragment throws IllegalStateException when this fragment is not nested in
        // another fragment. The default key gives the same instance that a lookup by class on the
        // parent's store returns.
        val provider = ViewModelProvider(parentFragment.viewModelStore, parentFragment.defaultViewModelProviderFactory, parentFragment.defaultViewModelCreationExtras)
        val modelClass = AccountDataViewModel::class
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        listViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass.java)

        // The overlay is shown before any LiveData is observed, so it is already up when the first
        // values arrive.
        binding!!.loaderOverlay.show()
        // A new adapter is made on every view creation, so list content from an earlier view is
        // not carried over.
        val newAdapter = AccountDetailAdapter(MultiCallback(this, 24), 0.toByte())
        adapter = newAdapter
        binding!!.recyclerView.adapter = newAdapter


        // accountData and readyResult each get a BooksReadyObserver, with indexes 0 and 1.
        listViewModel.accountData.observe(
            viewLifecycleOwner, BooksReadyObserver(this,0)
        )
        listViewModel.readyResult.observe(
            viewLifecycleOwner, BooksReadyObserver(this,1)
        )
    }

    fun showRefreshStatus(succeeded: Boolean) {
        // On success the confirmation uses showErrorSnackbar, the short snackbar with an OK
        // action, and the account data is loaded again. On failure a six-second retry snackbar
        // offers SwitchRunnable(this, 28) as its retry action.
        if (succeeded) {
            showErrorSnackbar(getString(R.string.text_refreshed))
            listViewModel.loadAccountData()
            return
        }
        showRetrySnackbar(getString(R.string.text_refresh_retry), SwitchRunnable(this, 28))
    }

}
