package heartbeat;

import android.content.Context;

import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;

import platforminfo.UserAgentSource;

/**
 * Stand-in for firebase-common's DefaultHeartBeatController (not in the build): holds what its
 * factory hands it.
 */
public final class HeartBeatController {
    public final Context context;
    public final String persistenceKey;
    public final Set<Object> consumers;
    public final Provider<UserAgentSource> userAgentProvider;
    public final Executor executor;

    /**
     * Only keeps its arguments; firebase-common's DefaultHeartBeatController also stores
     * heartbeats and builds their header.
     */
    public HeartBeatController(Context context, String persistenceKey, Set<Object> consumers,
            Provider<UserAgentSource> userAgentProvider, Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
        this.executor = executor;
    }
}
