package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.bridatix.librarieshawaii.data.datasources.api.Status;
import com.bridatix.librarieshawaii.domain.usecases.AccountStore;
import com.bridatix.librarieshawaii.domain.usecases.NotificationStore;
import com.bridatix.librarieshawaii.domain.usecases.SettingsStore;

import account.repository.AccountRepository;
import libraryserver.LibraryApiServer;
import network.Resource;
import remote.ApiCalls;

/** Test helpers: the stand-in server, singletons reset between tests, waiting for live data. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the library API stand-in on a free port and points the app at it. */
    public static LibraryApiServer startServer() {
        LibraryApiServer server = LibraryApiServer.start(0, "stubs/libraryserver/library-data.json");
        ApiCalls.baseUrl = "http://localhost:" + server.port() + "/";
        AccountRepository.instance = null;
        androidx.work.impl.model.m_2.instance = null;
        androidx.work.impl.model.i_2.instance = null;
        return server;
    }

    /** Forgets the app's singletons, so the next test's App makes its own. */
    public static void resetSingletons() {
        AccountStore.instance = null;
        SettingsStore.instance = null;
        NotificationStore.instance = null;
        AccountRepository.instance = null;
        androidx.work.impl.model.m_2.instance = null;
        androidx.work.impl.model.i_2.instance = null;
    }

    /** Runs the main looper until the live data holds a resource that is not loading (5 s at most). */
    public static Resource await(LiveData<?> liveData) {
        liveData.observeForever(value -> { });
        long end = System.currentTimeMillis() + 5000;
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
        throw new AssertionError("no result in time: " + liveData.getValue());
    }
}
