/*
 * Builds the Retrofit client for the library API and turns its Call objects into Resource values.
 * create reads baseUrl when it builds the client, so a later change to baseUrl only affects
 * clients created afterwards. execute runs a call in the background and reports through live data,
 * while executeSync blocks until the answer arrives. Both share toResource's rule for what counts
 * as success.
 */
package remote;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.datasources.api.Status;

import network.Resource;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Holds the library's API client and runs its calls as resources. */
public final class ApiCalls {
    /** The one setting for where the library's API is: this machine unless set otherwise. */
    public static String baseUrl = System.getProperty("library.api.url", "http://localhost:8080/");

    public final ApiClient apiClient;

    public ApiCalls(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public static ApiCalls create() {
        // Retrofit requires a base URL that has a path to end with a slash. Gson writes the
        // request bodies as JSON and reads the responses from it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return new ApiCalls(retrofit.create(ApiClient.class));
    }

    /** Starts the call; the live data is LOADING, then SUCCESS with the body or an ERROR of the source. */
    public static <T> LiveData<Resource<T>> execute(Call<T> call, ErrorSource source) {
        MutableLiveData<Resource<T>> result =
                new MutableLiveData<>(new Resource<>(Status.LOADING, null, null, null));
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // postValue can be called from any thread, so the result is delivered whichever
                // thread runs the callback. Values posted in quick succession can merge into the
                // last one.
                result.postValue(toResource(response, source));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network and conversion failures lose their cause here and become the source's
                // default error.
                result.postValue(Resource.error(source));
            }
        });
        return result;
    }

    /** Runs the call on this thread. */
    public static <T> Resource<T> executeSync(Call<T> call, ErrorSource source) {
        // On the main thread, Android throws on network access. The catch below turns that into an
        // error too, like any I/O failure.
        try {
            return toResource(call.execute(), source);
        } catch (Exception e) {
            return Resource.error(source);
        }
    }

    private static <T> Resource<T> toResource(Response<T> response, ErrorSource source) {
        // A success code with a null body counts as a failure. For example, a 204 reply, or a 200
        // whose body Gson read as null, gives an error of the source. Every non-2xx code does the
        // same, and its error body is never read.
        return response.isSuccessful() && response.body() != null
                ? Resource.success(response.body())
                : Resource.error(source);
    }
}
