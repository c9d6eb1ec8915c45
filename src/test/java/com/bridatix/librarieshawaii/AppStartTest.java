/*
 * Robolectric tests of the application's start-up, which has already run once when the test
 * application is created. The first test checks that start: the three stores exist, the current
 * version code is recorded in "version_meta", the notification channels are registered, and one
 * work item is enqueued under App.NOTIFICATION_WORK_NAME. The second test seeds each preferences
 * file, writes an older version code and runs onCreate again to see which values survive. The
 * @After step resets the singletons so each test starts with empty stores.
 */
package com.bridatix.librarieshawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.bridatix.librarieshawaii.domain.usecases.AccountStore;
import com.bridatix.librarieshawaii.domain.usecases.NotificationStore;
import com.bridatix.librarieshawaii.domain.usecases.SettingsStore;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.TestSupport;

/** The App start: stores, version migration, notification channels and the periodic worker. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * The application Robolectric built for the test. Its onCreate has already run before each
     * test, and startAfter calls it again on this same instance.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        TestSupport.resetSingletons();
    }

    @Test
    public void startCreatesStoresChannelsAndPeriodicWork() throws Exception {
        assertNotNull(AccountStore.instance);
        assertNotNull(SettingsStore.instance);
        assertNotNull(NotificationStore.instance);
        // 50603 is the version code the start writes under last_version_code. The -1 default makes
        // a missing key fail this check rather than pass.
        assertEquals(50603, versionMeta().getInt("last_version_code", -1));

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals("Reminders", manager.getNotificationChannel("reminders").getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("fines").getImportance());

        List<WorkInfo> work = WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork(App.NOTIFICATION_WORK_NAME).get();
        // Exactly one item under the unique name, waiting to run.
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    @Test
    public void migrationClearsWhatOlderVersionsStored() {
        // below 50000: settings, accounts and notifications go
        startAfter(49999);
        assertFalse(prefs("setting_prefs").contains("settings"));
        assertFalse(prefs("account_prefs").contains("accounts"));
        assertFalse(prefs("notification_prefs").contains("account_notifications"));
        // After the migration, the start overwrites the old code with the current one.
        assertEquals(50603, versionMeta().getInt("last_version_code", -1));

        // 50000 to 50003: only notifications go
        startAfter(50003);
        // startAfter writes all three values again before each start, so every case checks only
        // what its own start removed.
        assertTrue(prefs("setting_prefs").contains("settings"));
        assertTrue(prefs("account_prefs").contains("accounts"));
        assertFalse(prefs("notification_prefs").contains("account_notifications"));

        // 50004 and later: nothing goes
        startAfter(50004);
        assertTrue(prefs("account_prefs").contains("accounts"));
        assertTrue(prefs("notification_prefs").contains("account_notifications"));
        assertEquals(50603, versionMeta().getInt("last_version_code", -1));
    }

    /**
     * Writes the three stored values and the given older version code, then runs the start again.
     * commit writes synchronously, so onCreate reads these values; for example, startAfter(50003)
     * keeps "settings" and "accounts" but removes "account_notifications".
     */
    private void startAfter(int lastVersion) {
        prefs("setting_prefs").edit().putString("settings", "{}").commit();
        prefs("account_prefs").edit().putString("accounts", "[]").commit();
        prefs("notification_prefs").edit().putString("account_notifications", "[]").commit();
        versionMeta().edit().putInt("last_version_code", lastVersion).commit();
        app.onCreate();
    }

    private SharedPreferences versionMeta() {
        return prefs("version_meta");
    }

    /**
     * Opens the same named files the app reads and writes.
     */
    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
