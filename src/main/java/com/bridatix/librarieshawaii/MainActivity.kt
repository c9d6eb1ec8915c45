/*
 * Sets up the main screen only when the active network reports both the internet and validated
 * capabilities. Without an active network, capabilities or either capability, it shows a
 * non-cancelable alert that retries by recreating the activity or closes it. On the connected path
 * it inflates the binding, creates the view models and ties the toolbar and bottom navigation to
 * one nav controller. It then observes sorting, account and settings data, and handles
 * notification intents. A notification for a different stored account makes that account active
 * before the requested tab is selected.
 */
package com.bridatix.librarieshawaii

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import databinding.ActivityMainBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ui.viewmodel.AccountViewModel
import ui.viewmodel.AuthorizationViewModel
import ui.viewmodel.SettingsViewModel
import app.navigation.MainActivityObserver
import ui.viewmodel.MainViewModel
import java.util.HashSet

/**
 * Main activity hosting the toolbar, the bottom navigation and the navigation host.
 */
class MainActivity : AppCompatActivity() {
    /**
     * These lateinit fields are assigned only on the connected path, so reading them while the
     * no-network alert shows throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    lateinit var mainViewModel: MainViewModel
    lateinit var accountViewModel: AccountViewModel

    companion object {
        const val DEFAULT_TAB_INDEX: Int = 0
    }

    /**
     * Inflates the main layout with an orientation change lock on portrait.
     * Initializes view binding, view models, toolbar and bottom navigation.
     * Shows an alert instead when no validated network connection is available.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Check for network connectivity
        val mgr = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
        mgr?.activeNetwork?.let { network ->
            mgr?.getNetworkCapabilities(network)?.let { cap ->
                val hasNet = cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                // When this is false, or when the active network or its capabilities are null,
                // control falls through to the alert below.
                if (hasNet) {
                    enableEdgeToEdge()

                    binding = ActivityMainBinding.inflate(layoutInflater)
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    setContentView(binding.root)

                    // Create ViewModels
                    mainViewModel = ViewModelProvider(this@MainActivity)[MainViewModel::class.java]
                    accountViewModel = ViewModelProvider(this@MainActivity)[AccountViewModel::class.java]

                    // Toolbar button
                    binding.toolbarHeader.toolbarButton.setOnClickListener { this@MainActivity.finish() }

                    // Configure the action bar for the nav controller
                    val topLevelDestinationIds = HashSet<Int>().apply {
                        // These four destinations count as top level, so the toolbar shows no Up
                        // button on them.
                        intArrayOf(
                            R.id.libraries_fragment,
                            R.id.calendar_fragment,
                            R.id.navigation_settings,
                            R.id.overview_fragment
                        ).forEach { add(it) }
                    }
                    val appBarConfiguration = AppBarConfiguration.Builder(
                        topLevelDestinationIds
                    ).build()
                    // This lookup needs setContentView to have run first, which is why the layout
                    // is set before navigation is wired.
                    val navController =
                        (supportFragmentManager.findFragmentById(binding.navHost.id) as NavHostFragment?
                            ?: throw IllegalStateException("NavHostFragment not found in layout. Ensure it's defined and setContentView() has been called")
                            ).navController
                    val mainToolbar = binding.toolbar

                    NavigationUI.setupWithNavController(
                        mainToolbar,
                        navController,
                        appBarConfiguration
                    )

                    // Configure the nav controller for the nav view
                    val navigationView = binding.bottomNav
                    NavigationUI.setupWithNavController(navigationView, navController)

                    // Insets
                    val rootView = binding.root
                    // Edge-to-edge lets content draw behind the system bars, so the root is padded
                    // by their insets.
                    ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
                        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                        insets
                    }

                    // Main view model observer(s)
                    mainViewModel.sortingOption.observe(this) { sortingOption ->
                        accountViewModel.sortAccounts(sortingOption)
                    }

                    // Account view model observer(s)
                    accountViewModel.libraryRepository.accountData.observe(this) { account ->
                        if (account == null) {
                            // Onboarding starts when no account exists, and finish removes this
                            // activity so Back does not return to an empty main screen.
                            startActivity(Intent(this@MainActivity, OnboardingActivity::class.java))
                            finish()
                        }
                    }

                    // Settings: the announcement bar, and a reload when an authorization asks for one
                    val settingsViewModel = ViewModelProvider(this@MainActivity)[SettingsViewModel::class.java]
                    settingsViewModel.settings.observe(this, MainActivityObserver(this, 0))
                    accountViewModel.libraryRepository.accountManager.accountsLiveData.observe(this, MainActivityObserver(this, 1))

                    // Handle any intent data
                    handleIntent(intent)
                    // Returning here skips the no-network alert, which is reached only when one of
                    // the checks above fails.
                    return
                }
            }
        }

        // No active network
        val alert = MaterialAlertDialogBuilder(this)
        val title: CharSequence = getString(R.string.app_name)
        alert.setTitle(title)
        alert.setMessage(getString(R.string.alert_questions))
        alert.setCancelable(false)
        // recreate runs onCreate again, which repeats the network check and, on success, handles
        // the stored intent.
        alert.setPositiveButton(getString(R.string.alert_accept)) { _, _ -> recreate() }
        alert.setNegativeButton(getString(R.string.alert_cancel)) { _, _ -> finish() }
        alert.show()
    }

    /**
     * Processes new intent data on deep link from notifications
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Storing the intent means the getIntent call made by a later onCreate returns this newest
        // intent rather than the one that launched the activity.
        setIntent(intent)
        // While the no-network alert shows, the screen is not set up yet: the stored intent is
        // handled when the alert's retry runs onCreate again.
        if (::accountViewModel.isInitialized) handleIntent(intent)
    }

    /**
     * Handle intent calls from notifications
     */
    fun handleIntent(intent: Intent?) {
        intent?.let {
            // TextUtils.equals accepts null, so an intent without a source extra is ignored.
            if (TextUtils.equals("notification", it.getStringExtra("source"))) {
                val barcode: String? = it.getStringExtra("accountBarcode")
                // The value -1 marks a missing destination, and such intents are skipped below.
                val destinationId: Int = it.getIntExtra("destinationId", -1)

                // The isEmpty check rejects both null and empty barcodes, which the !! below
                // depends on.
                if (!TextUtils.isEmpty(barcode) && destinationId != -1) {
                    val currentAccount = accountViewModel.libraryRepository.accountManager.findActiveAccount()
                    val newAccount = accountViewModel.libraryRepository.accountManager.findByBarcode(barcode!!)

                    // The active account changes only when both accounts are found and their
                    // barcodes differ. For example, with A active and a notification for B, B
                    // becomes active, while a notification for A changes nothing. If no account is
                    // active, only the tab is selected.
                    if (currentAccount != null && newAccount != null && !TextUtils.equals(
                            currentAccount.barcode,
                            newAccount.barcode
                        )
                    ) {
                        ViewModelProvider(this)[AuthorizationViewModel::class.java].setActiveAccount(newAccount.barcode)
                    }

                    // Selecting the bottom navigation item navigates to that destination through
                    // the nav controller wired in onCreate, which reads binding and needs the
                    // connected setup to have run.
                    binding.bottomNav.setSelectedItemId(destinationId)
                }
            }
        }
    }
}
