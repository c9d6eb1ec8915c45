package com.bridatix.librarieshawaii

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.bridatix.librarieshawaii.app.background.NotificationWorker
import com.bridatix.librarieshawaii.constants.NotificationChannelConfig
import com.bridatix.librarieshawaii.domain.usecases.AccountStore
import com.bridatix.librarieshawaii.domain.usecases.NotificationStore
import com.bridatix.librarieshawaii.domain.usecases.SettingsStore
import java.util.concurrent.TimeUnit

/**
 * Custom application class that sets up the stores, notification channels and background work
 */
class App : Application(), Configuration.Provider {
    companion object {
        /** The unique name of the periodic notification work. */
        const val NOTIFICATION_WORK_NAME = "account_notifications"
    }

    /** WorkManager starts on demand with the default configuration. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /**
     * Forces the light theme, initializes the stores, clears data of older versions
     * and schedules the periodic notification worker
     */
    override fun onCreate() {
        super.onCreate()

        // Always use the light theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Initialize repositories
        if (SettingsStore.instance == null) {
            // The stores are created before the migration block below, which reads their prefs.
            // The null checks keep any instance that is already set.
            SettingsStore.instance = SettingsStore(this)
        }
        if (AccountStore.instance == null) {
            AccountStore.instance = AccountStore(this)
        }
        if (NotificationStore.instance == null) {
            NotificationStore.instance = NotificationStore(this)
        }

        // Perform migration cleanup by clearing data stored by older versions
        val versionMetaStore = applicationContext.getSharedPreferences("version_meta", MODE_PRIVATE)
        // -1 means this key was never written, so such a start passes every version check below.
        val lastVersion = versionMetaStore.getInt("last_version_code", -1)
        // This block runs once per upgrade, because it ends by storing 50603 and later starts skip
        // it. A stored 50003 clears only notifications. A stored 50004 through 50602 clears
        // nothing but still updates the stored code.
        if (lastVersion < 50603) {
            // Clear settings and accounts if upgrading from a version before 50000
            if (lastVersion < 50000) {
                SettingsStore.getInstance().prefs.edit().clear().apply()
                AccountStore.getInstance().prefs.edit().clear().apply()
            }

            // Clear notifications if upgrading from a version before 50004
            if (lastVersion < 50004) {
                // If the store is missing this throws instead of skipping the clear.
                val notificationStore = NotificationStore.instance
                    ?: throw IllegalStateException(NotificationStore::class.java.name + " not initialized")
                notificationStore.prefs.edit().clear().apply()
            }

            // Update app version metadata
            versionMetaStore.edit().putInt("last_version_code", 50603).apply()
        }

        // Instantiate notification channels
        val notificationManager = getSystemService(NotificationManager::class.java)
        // Creating a channel with an id that already exists does not duplicate it. Its name and
        // description are updated, so running this on every start is fine.
        NotificationChannelConfig.entries.forEach { notificationChannelConfig ->
            val channel = NotificationChannel(
                notificationChannelConfig.id,
                notificationChannelConfig.getName(this),
                notificationChannelConfig.importanceLevel
            ).apply {
                // Inside apply, `this` is the channel, so the App context is named explicitly.
                description = notificationChannelConfig.getDescription(this@App)
            }
            notificationManager.createNotificationChannel(channel)
        }

        // Run the notification worker every 60 minutes while a network connection is available
        val accountCheckWorkRequest = PeriodicWorkRequest.Builder(
            NotificationWorker::class.java, 60, TimeUnit.MINUTES
        )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
        WorkManager
            .getInstance(this)
            .enqueueUniquePeriodicWork(
                NOTIFICATION_WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                accountCheckWorkRequest
            )
    }
}
