/*
 * Shows a login form for a barcode, a PIN and a pickup location, and logs in through the account
 * view model's repository. When the view is created it copies an optional account from the
 * navigation arguments into the view model. If an active account exists and the arguments do not
 * force the form, it leaves at once. Otherwise it wires the form, observes state, pickup locations
 * and login result, and loads pickup locations. binding and viewModel must be set in onCreateView
 * and onViewCreated before the other methods run, because each uses !!.
 */
package com.bridatix.librarieshawaii.ui.fragments

import app.book.adapters.PickupLocationAdapter
import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import listeners.LoginFormWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.FormCheckBinding
import com.bridatix.librarieshawaii.R
import com.bridatix.librarieshawaii.constants.AppDeepLink
import com.bridatix.librarieshawaii.constants.AuthorizationReason
import com.bridatix.librarieshawaii.constants.ErrorSource
import com.bridatix.librarieshawaii.data.models.requests.GetPickupLocationsRequest
import com.bridatix.librarieshawaii.domain.models.Account
import com.bridatix.librarieshawaii.domain.models.PickupLocation
import com.bridatix.librarieshawaii.domain.models.Session
import com.google.android.gms.internal.measurement.W1_2
import app.ui.binding2.BaseBindingFragment
import app.ui.binding2.LoginEditorActionListener
import app.ui.binding2.LoginFragmentArgs
import app.ui.binding2.LoginObserver
import remote.ApiCalls
import network.Resource
import network.ResourceHelpers
import ui.viewmodel.AccountViewModel
import ui.viewmodel.ResultForwarder

class LoginFragment : BaseBindingFragment<FormCheckBinding?>() {
    @JvmField
    var viewModel: AccountViewModel? = null
    @JvmField
    var adapter: PickupLocationAdapter? = null

    /**
     * The binding set here is what every later binding!! depends on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormCheckBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        // arguments!! throws if the fragment is created without an arguments bundle.
        val safeArgs = LoginFragmentArgs.fromBundle(arguments!!)
        // navigateToReturnDestination reads this later to pick the screen to open after
        // login.
        viewModel!!.returnDestinationId = safeArgs.returnDestinationId
        val accountUi = safeArgs.accountUi
        // Rebuilds a domain Account from the UI account. The session timestamp and active flag are
        // set through apply because the constructors are not given them.
        val account = accountUi?.let {
            Account(it.getBarcode(), it.getPin(),
                Session(
                    it.session.getToken(),
                    PickupLocation(it.session.defaultPickupLocation.id, it.session.defaultPickupLocation.address),
                    it.session.isAllowedNotifications
                ).apply { sessionTimestamp = it.session.sessionTimestamp }
            ).apply { isActive = it.isActive }
        }
        // An account is stored only when the arguments carry one, so an account already in the
        // view model is otherwise kept.
        if (account != null) {
            viewModel!!.account = account
        }
        // This return comes before any listener, observer or fetch is set up, so none of them
        // exist on this path.
        if (sessionViewModel.accountStore.findActiveAccount() != null && !safeArgs.isForce) {
            navigateToReturnDestination()
            return
        }
        val validationWatcher = LoginFormWatcher(this, 1)
        binding!!.nameEdit.addTextChangedListener(validationWatcher)
        binding!!.emailEdit.addTextChangedListener(validationWatcher)
        binding!!.emailEdit.setOnEditorActionListener(LoginEditorActionListener(this))
        binding!!.submitButton.setOnClickListener { login() }
        viewModel!!.state.observe(viewLifecycleOwner, LoginObserver(this, 0))
        viewModel!!.pickupLocations.observe(viewLifecycleOwner, LoginObserver(this, 1))
        viewModel!!.loginResult.observe(viewLifecycleOwner, LoginObserver(this, 2))
        fetchPickupLocations()
    }

    fun login() {
        val activity = requireActivity()
        // The keyboard is hidden only when some view has focus, since the window token comes from
        // that view.
        val view = activity.currentFocus
        if (view != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        val model = viewModel!!
        val barcode = binding!!.nameEdit.text.toString()
        val pin = binding!!.emailEdit.text.toString()
        val location = binding!!.typeSpinner.selectedItem as PickupLocation?
        val remember = binding!!.rememberCheckBox.isChecked
        val result = model.loginResult
        // With no spinner selection, for example before locations have loaded, an error resource
        // is posted to loginResult and the repository is never called.
        if (location == null) {
            result.value = Resource.error<Any>()
            return
        }
        val authorization = model.libraryRepository.loginAsync(barcode, pin, location, remember, AuthorizationReason.MANUAL)
        // Results from the repository call are passed on into loginResult, the LiveData observed
        // in onViewCreated.
        ResourceHelpers.observeUntilDone(authorization, ResultForwarder(result, 0))
    }

    fun fetchPickupLocations() {
        val model = viewModel!!
        val locations = model.pickupLocations
        val cachedResource = locations.value
        // The current pickupLocations value goes through this check first, and when it returns
        // true no new request is made.
        val proceed = W1_2.c(cachedResource as Resource<*>?)
        if (proceed) {
            return
        }
        val repository = model.repository
        val request = GetPickupLocationsRequest()
        // The API call is tagged with PICKUP_LOCATIONS_FETCH as its error source, mapped, and
        // forwarded into the same pickupLocations LiveData that feeds the observer.
        ResourceHelpers.forward(
            locations,
                ApiCalls.execute(
                    repository.api.apiClient.getPickupLocations(request),
                    ErrorSource.PICKUP_LOCATIONS_FETCH
                ).map(
                mapping.ResultMapper(22)
            )
        )
    }

    /**
     * On success, notification permission is asked for only on API 33 (TIRAMISU) or later and only
     * when "remember" is ticked. On failure, the PIN field is cleared and focused and the keyboard
     * is shown, so the user can retype the PIN.
     */
    fun handleLoginResult(authorized: Boolean) {
        if (authorized) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && binding!!.rememberCheckBox.isChecked) {
                requestPermission(Manifest.permission.POST_NOTIFICATIONS, null, null)
            }
            showToast(getString(R.string.login_success))
            navigateToReturnDestination()
        } else {
            binding!!.emailEdit.setText("")
            val view = binding!!.emailEdit
            view.requestFocus()
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            showToast(getString(R.string.login_fail))
        }
    }

    /**
     * Used both after a successful login and when onViewCreated finds an active account.
     */
    fun navigateToReturnDestination() {
        val navController = NavHostFragment.findNavController(this)
        val deepLink = AppDeepLink.fromDestinationId(viewModel!!.returnDestinationId)
        val currentDestination = navController.currentDestination
        // If that id maps to no deep link, or there is no current destination, this falls back
        // to popping the back stack.
        if (deepLink != null && currentDestination != null) {
            val deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(deepLink.uri).build()
            // Open the requested screen and drop the login screen from the back stack
            val navOptions = NavOptions.Builder().setPopUpTo(currentDestination.id, true).build()
            navController.navigate(deepLinkRequest, navOptions)
            return
        }
        navController.popBackStack()
    }
}
