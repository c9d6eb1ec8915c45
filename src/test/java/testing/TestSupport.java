/*
 * Sets up Robolectric tests of the app: it starts a local LibraryApiServer and points
 * ApiCalls.baseUrl at it, runs the manifest's content providers, marks the network as validated
 * and reports a back camera. The stores and repositories are process-wide singletons, and each
 * repository keeps the API client of the base URL it was made with. That is why startServer clears
 * the repositories after setting the URL, and why resetSingletons belongs between tests. runUntil,
 * await and row pump the main looper in 10 ms steps, for at most 5 s, so that results posted by
 * server calls reach the test thread.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.bridatix.librarieshawaii.constants.AuthorizationReason;
import com.bridatix.librarieshawaii.data.datasources.api.Status;
import com.bridatix.librarieshawaii.domain.models.PickupLocation;
import com.bridatix.librarieshawaii.domain.usecases.AccountStore;
import com.bridatix.librarieshawaii.domain.usecases.NotificationStore;
import com.bridatix.librarieshawaii.domain.usecases.SettingsStore;

import account.repository.AccountRepository;
import libraryserver.LibraryApiServer;
import java.util.function.BooleanSupplier;

import androidx.startup.InitializationProvider;

import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import network.Resource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import remote.ApiCalls;

/** Test helpers: the stand-in server, singletons reset between tests, waiting for live data. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the library API stand-in on a free port and points the app at it. */
    public static LibraryApiServer startServer() {
        return startServer("stubs/libraryserver/library-data.json");
    }

    /** The app online as on a phone: the stand-in started, the start-up providers run, a validated network. */
    public static LibraryApiServer startOnline() {
        LibraryApiServer server = startServer();
        startProviders();
        validatedNetwork(RuntimeEnvironment.getApplication());
        return server;
    }

    /** Logs the card in at the stand-in (pickup at the Main Library) and makes it the active card. */
    public static void logIn(String barcode, String pin) {
        // Needs a server started first, because the repository's API client is built from
        // ApiCalls.baseUrl.
        AccountRepository.getInstance().loginBlocking(barcode, pin, new PickupLocation("MAIN", "Main Library"), true,
                AuthorizationReason.MANUAL);
    }

    /** Forgets the app's singletons, so the next test's App makes its own. */
    public static void resetSingletons() {
        // Without this, the next test's getInstance calls return the previous test's objects,
        // which are still bound to the previous server's base URL.
        AccountStore.instance = null;
        SettingsStore.instance = null;
        NotificationStore.instance = null;
        resetRepositories();
    }

    /** Forgets the repositories, which hold the API client of the base URL they were made with. */
    private static void resetRepositories() {
        // Only these three repositories are cleared. startServer calls this after every URL
        // change, so each new server gets fresh repositories.
        AccountRepository.instance = null;
        account.repository.BookRepository.instance = null;
        account.repository.SettingsRepository.instance = null;
    }

    /**
     * Does what Android does before the activities start and Robolectric does not: runs the manifest's providers (ML Kit's
     * first, as its initOrder says). ML Kit's context can be made once a process, and all tests share the sandbox's.
     */
    public static void startProviders() {
        // MlKitContext.getInstance throws IllegalStateException while no context exists, and only
        // in that case is ML Kit's provider run. Making the context twice in one process fails,
        // and later tests reuse the first one.
        try {
            MlKitContext.getInstance();
        } catch (IllegalStateException notYetMade) {
            Robolectric.setupContentProvider(MlKitInitProvider.class, "com.bridatix.librarieshawaii.mlkitinitprovider");
        }
        // Runs the androidx.startup initializers on every call, after ML Kit's provider, in the
        // same order as the manifest.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.bridatix.librarieshawaii.androidx-startup");
    }

    /** Makes the active network a validated one with internet, as MainActivity requires. */
    public static void validatedNetwork(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Attaches the capabilities to whichever network is active at the time of the call, so a
        // test that changes the active network must call this again afterwards.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper until the condition holds (5 s at most), so calls to the stand-in can come back. */
    public static void runUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time, 5000 ms from the call. The condition is checked before
        // any idling, so a condition that already holds returns at once without running the
        // looper.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // idle() runs everything posted to the main looper so far. The 10 ms sleep gives
            // server and worker threads time to post their results before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper until the live data holds a resource that is not loading (5 s at most). */
    public static Resource await(LiveData<?> liveData) {
        // LiveData becomes active only with an active observer, so a source that starts its work
        // in onActive produces nothing until this empty observer is added.
        liveData.observeForever(value -> { });
        long end = System.currentTimeMillis() + 5000;
        // The looper is idled before each read, so a value posted since the last pass is seen.
        // Null, a non-Resource value or LOADING keeps the wait going. For example, LOADING
        // followed by a failure returns the failure, since any status other than LOADING ends the
        // wait.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Object value = liveData.getValue();
            if (value instanceof Resource && ((Resource) value).status != Status.LOADING) {
                return (Resource) value;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // The message includes the last value, so a report can tell a list stuck in LOADING from
        // one that never got a value.
        throw new AssertionError("no result in time: " + liveData.getValue());
    }

    /** The item view of the list's row at the position, once the list has laid it out (5 s at most). */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // The list is measured and laid out at a fixed 1080x1920 pixels on every pass, so adapter
        // data that arrives later also gets laid out. RecyclerView binds only the rows that fit,
        // so a row beyond that height stays unbound and the wait fails after 5 s.
        runUntil(() -> {
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // The second lookup relies on the layout from the last pass, which still holds the row's
        // view holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Reports a back camera, as a phone does; the camera stand-in makes its frames from the picture (the setting camera). */
    public static void backCamera(Context context, String picture) {
        // ProcessCameraProvider.getInstance reads this property when the screen asks for the
        // camera, so it must be set first. It stays set for later tests in the same JVM.
        System.setProperty("camera", picture);
        // Both features are set, so a check for either one finds a camera.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    }

    /** Starts the stand-in on another data file (a test's changed copy of the library's data). */
    public static LibraryApiServer startServer(String dataFile) {
        LibraryApiServer server = LibraryApiServer.start(0, dataFile);
        ApiCalls.baseUrl = "http://localhost:" + server.port() + "/";
        resetRepositories();
        return server;
    }
}
