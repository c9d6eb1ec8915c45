/*
 * Runs NotificationWorker through WorkManager, one run per step, against a server whose data is an
 * altered copy of the library file. A first run posts nothing; the server is then restarted on the
 * unaltered file, the cards log in again, and the next run posts one notification per new item on
 * its channel. A further run with nothing new posts nothing. Posted notifications are read from
 * Robolectric's shadow NotificationManager and indexed by title.
 */
package com.bridatix.librarieshawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.bridatix.librarieshawaii.app.background.NotificationWorker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import libraryserver.LibraryApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.TestSupport;

/**
 * The background notifications: NotificationWorker run by WorkManager, against the stand-in whose
 * data changes between runs (a day earlier without the new fine, ready holds and item due tomorrow).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationWorkerTest {
    /**
     * The path is relative to the working directory; dayBefore copies from it, and nextDay serves
     * it unchanged.
     */
    private static final String DATA = "stubs/libraryserver/library-data.json";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = app.getSystemService(NotificationManager.class);
    private LibraryApiServer server;

    @Before
    public void setUp() throws Exception {
        // Granting POST_NOTIFICATIONS lets the worker post on platforms that require this
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // no validated network here, so the App's periodic work (it needs one) waits and the runs are the test's own
        server = TestSupport.startServer(dayBefore());
    }

    @After
    public void tearDown() {
        server.stop();
        TestSupport.resetSingletons();
    }

    @Test
    public void firstRunStoresThenNewItemsNotifyOnTheirChannelsOnce() throws Exception {
        TestSupport.logIn("21234000012345", "1234");
        runWorker();
        // The first run only records the current state and posts nothing.
        assertEquals(0, shadowOf(manager).size());

        nextDay();
        // The restarted server holds no earlier sessions, so the card logs in again.
        TestSupport.logIn("21234000012345", "1234");
        runWorker();
        Map<String, Notification> posted = postedByTitle();
        // Three titles: the new fine, the ready hold and the item due tomorrow.
        assertEquals(3, posted.size());
        assertEquals("fines", posted.get("New fines").getChannelId());
        assertEquals(R.drawable.ic_notification, posted.get("New fines").getSmallIcon().getResId());
        assertEquals("reminders", posted.get("Holds ready").getChannelId());
        assertEquals("reminders", posted.get("Items due tomorrow").getChannelId());
        assertEquals("Some of your items are due tomorrow",
                posted.get("Items due tomorrow").extras.getString(Notification.EXTRA_TEXT));

        // cancelAll empties the shadow's list, so a zero count after the next run shows the same
        // items are not notified twice.
        manager.cancelAll();
        runWorker();
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void eachKindOpensTheCardItIsAbout() throws Exception {
        TestSupport.logIn("21234000012345", "1234");
        TestSupport.logIn("21234000067890", "5678");
        // This baseline run records both cards before anything changes.
        runWorker();

        nextDay(); // a new fine on the first card, a ready hold on the second (posted last)
        TestSupport.logIn("21234000012345", "1234");
        TestSupport.logIn("21234000067890", "5678");
        runWorker();
        Map<String, Notification> posted = postedByTitle();
        // Each notification's content intent carries the accountBarcode of the card its item
        // belongs to.
        assertEquals("21234000012345", shadowOf(posted.get("New fines").contentIntent)
                .getSavedIntent().getStringExtra("accountBarcode"));
        assertEquals("21234000067890", shadowOf(posted.get("Holds ready").contentIntent)
                .getSavedIntent().getStringExtra("accountBarcode"));
    }

    /** Hands the worker to WorkManager and waits until it has run. */
    private void runWorker() throws Exception {
        WorkManager workManager = WorkManager.getInstance(app);
        OneTimeWorkRequest request = OneTimeWorkRequest.from(NotificationWorker.class);
        // get() waits only until the request is enqueued, not until the worker has run.
        workManager.enqueue(request).getResult().get();
        TestSupport.runUntil(() -> {
            try {
                // Polls the state of this request until it reaches SUCCEEDED.
                return workManager.getWorkInfoById(request.getId()).get().getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                // The lambda cannot throw the checked exceptions from Future.get, so they are
                // wrapped.
                throw new IllegalStateException(e);
            }
        });
    }

    /** The library's data a day earlier: the first card without its newest fine, no hold ready, nothing due tomorrow. */
    private String dayBefore() throws Exception {
        // The edits below change only this parsed tree; the file at DATA is never rewritten.
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(DATA))).getAsJsonObject();
        JsonArray patrons = data.getAsJsonArray("patrons");
        JsonObject first = patrons.get(0).getAsJsonObject();
        // This relies on the newest fine being first in the array.
        first.getAsJsonArray("fines").remove(0);
        // With dueInDays 2, the first loan is not due tomorrow on the earlier day.
        first.getAsJsonArray("loans").get(0).getAsJsonObject().addProperty("dueInDays", 2);
        first.getAsJsonArray("holds").get(0).getAsJsonObject().addProperty("ready", false);
        // The second patron's second hold is made not ready, so it counts as new on the next day.
        patrons.get(1).getAsJsonObject().getAsJsonArray("holds").get(1).getAsJsonObject().addProperty("ready", false);
        // The copy goes into the TemporaryFolder, which is deleted after the test.
        File file = folder.newFile("library-data.json");
        Files.writeString(file.toPath(), data.toString());
        return file.getPath();
    }

    /** The library's data today; sessions of the day before have ended, so the cards log in again. */
    private void nextDay() {
        // The old server is stopped before the field is replaced, so tearDown always stops the
        // server currently running.
        server.stop();
        server = TestSupport.startServer(DATA);
    }

    private Map<String, Notification> postedByTitle() {
        Map<String, Notification> posted = new HashMap<>();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            // Keyed by title, so two notifications with the same title would keep only the last
            // one.
            posted.put(notification.extras.getString(Notification.EXTRA_TITLE), notification);
        }
        // An empty result fails here instead of later as a null lookup.
        assertTrue(posted.size() > 0);
        return posted;
    }
}
