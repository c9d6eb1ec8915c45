/*
 * Static glue between network resources and LiveData. map converts one resource with a
 * ResponseMapper. observeUntilDone follows a live data with an observer that removes itself.
 * forward feeds one live data into a mediator.
 */
package network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.datasources.api.Status;
import com.bridatix.librarieshawaii.domain.exception.UnauthorizedException;
import com.google.android.gms.internal.measurement.W1_2;

import java.util.function.Consumer;

import mapping.ResponseMapper;

/** The app's helpers for resources that flow through LiveData. */
public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    /**
     * Maps a successful resource's data through the mapper; a rejected session becomes an
     * UNAUTHORIZED error and any other failure of the mapper an error of the given source. Errors
     * keep their source and loading stays loading.
     */
    public static Resource map(Resource resource, ResponseMapper mapper, ErrorSource source) {
        // A missing resource counts as a failure of the given source instead of throwing.
        if (resource == null) {
            return Resource.error(source);
        }
        switch (resource.status) {
            case SUCCESS:
                try {
                    return Resource.success(mapper.apply(resource.data));
                } catch (UnauthorizedException e) {
                    return Resource.error(ErrorSource.UNAUTHORIZED);
                } catch (Exception e) {
                    return Resource.error(source);
                }
            case ERROR:
                // An error keeps its own source, and only a source-less error takes the one given
                // here. The message is rebuilt from that source's default text, so the incoming
                // message is not carried over.
                return Resource.error(resource.errorSource != null ? resource.errorSource : source);
            case LOADING:
                // A fresh LOADING resource is returned, so its data is null even if the input
                // carried some.
                return new Resource(Status.LOADING, null, null, null);
            default:
                // CANCELLED, and any other status, returns the very same object.
                return resource;
        }
    }

    /**
     * Hands every value of the live data to the consumer until the first one that is not loading,
     * then stops observing.
     */
    public static void observeUntilDone(LiveData liveData, Consumer consumer) {
        // observeForever is not tied to any lifecycle, so only the removal below ends the
        // subscription.
        liveData.observeForever(new Observer() {
            @Override
            public void onChanged(Object value) {
                // Each value, including the last one, reaches the consumer before the check, so
                // the consumer sees the final result.
                consumer.accept(value);
                if (!W1_2.b((Resource) value)) {
                    // The observer removes itself by passing this. That is why it is an anonymous
                    // class: a lambda in a static method has no this to pass.
                    liveData.removeObserver(this);
                }
            }
        });
    }

    /** Makes the target take every value of the source. */
    public static void forward(MediatorLiveData target, LiveData source) {
        // Each source value is passed on unchanged. Calling forward twice for the same pair fails,
        // because each call creates a new method reference and MediatorLiveData rejects a source
        // that is added again with a different observer.
        target.addSource(source, target::setValue);
    }
}
