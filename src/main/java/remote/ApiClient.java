/*
 * Retrofit interface for the library's API, with paths relative to the base URL set in ApiCalls.
 * Every account and catalogue command posts to the same api path, so only the body tells one
 * command from another. Gson parses each reply into its paired response class. The ratings and
 * reviews calls GET the same reviews path with maps the caller builds. The barcode call hands back
 * the raw body.
 */
package remote;

import com.bridatix.librarieshawaii.data.models.requests.GetAccountNotificationDataRequest;
import com.bridatix.librarieshawaii.data.models.requests.GetPickupLocationsRequest;
import com.bridatix.librarieshawaii.data.models.requests.GetSettingsRequest;
import com.bridatix.librarieshawaii.data.models.requests.account.GetAccountFinesRequest;
import com.bridatix.librarieshawaii.data.models.requests.account.GetAccountInfoRequest;
import com.bridatix.librarieshawaii.data.models.requests.account.LoginAccountRequest;
import com.bridatix.librarieshawaii.data.models.requests.account.LogoutAccountRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.CancelBooksOnHoldRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.GetBookInfoRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.GetBooksCheckedOutRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.GetBooksOnHoldRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.GetEBookInfoRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.PostBookOnHoldRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.PrepareBookOnHoldRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.RenewBooksCheckedOutRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.SearchBooksRequest;
import com.bridatix.librarieshawaii.data.models.responses.GetAccountNotificationDataResponse;
import com.bridatix.librarieshawaii.data.models.responses.GetPickupLocationsResponse;
import com.bridatix.librarieshawaii.data.models.responses.GetSettingsResponse;
import com.bridatix.librarieshawaii.data.models.responses.account.GetAccountFinesResponse;
import com.bridatix.librarieshawaii.data.models.responses.account.GetAccountInfoResponse;
import com.bridatix.librarieshawaii.data.models.responses.account.LoginAccountResponse;
import com.bridatix.librarieshawaii.data.models.responses.account.LogoutAccountResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.CancelBooksOnHoldResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.GetBookInfoResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.GetBookRatingsResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.GetBookReviewsResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.GetBooksCheckedOutResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.GetBooksOnHoldResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.GetEBookInfoResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.PostBookOnHoldResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.PrepareBookOnHoldResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.RenewBooksCheckedOutResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.SearchBooksResponse;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The library's API: each catalogue and account command is a POST of its request as JSON (the
 * request names its api_cmd); ratings, reviews and the card's barcode image take query maps.
 */
public interface ApiClient {
    /**
     * Each method returns a Call that has not been started. It runs only when it is executed or
     * enqueued, for example through ApiCalls.execute or executeSync. A Call can run only once.
     */
    @POST("api") Call<LoginAccountResponse> login(@Body LoginAccountRequest request);
    @POST("api") Call<LogoutAccountResponse> logout(@Body LogoutAccountRequest request);
    /**
     * Account reads for information, fines and notification data. Each has its own request and
     * response class.
     */
    @POST("api") Call<GetAccountInfoResponse> getAccountInfo(@Body GetAccountInfoRequest request);
    @POST("api") Call<GetAccountFinesResponse> getAccountFines(@Body GetAccountFinesRequest request);
    @POST("api") Call<GetAccountNotificationDataResponse> getAccountNotificationData(
            @Body GetAccountNotificationDataRequest request);
    /**
     * Settings and the list of pickup locations.
     */
    @POST("api") Call<GetSettingsResponse> getSettings(@Body GetSettingsRequest request);
    @POST("api") Call<GetPickupLocationsResponse> getPickupLocations(@Body GetPickupLocationsRequest request);
    /**
     * Catalogue search, and the detail calls for a physical item and for an eBook. The eBook call
     * is named eBookInfo, without the get prefix the others use.
     */
    @POST("api") Call<SearchBooksResponse> searchBooks(@Body SearchBooksRequest request);
    @POST("api") Call<GetBookInfoResponse> getBookInfo(@Body GetBookInfoRequest request);
    @POST("api") Call<GetEBookInfoResponse> eBookInfo(@Body GetEBookInfoRequest request);
    /**
     * The patron's items on hold and items checked out.
     */
    @POST("api") Call<GetBooksOnHoldResponse> getBooksOnHold(@Body GetBooksOnHoldRequest request);
    @POST("api") Call<GetBooksCheckedOutResponse> getBooksCheckedOut(@Body GetBooksCheckedOutRequest request);
    /**
     * ApiCalls only checks the HTTP code and whether there is a body, so whether a write such as
     * renewing or cancelling holds worked is decided later from the body's fields. ResultMapper
     * does this with the message for a renewal and the session for a cancellation.
     */
    @POST("api") Call<RenewBooksCheckedOutResponse> renewBooksCheckedOut(@Body RenewBooksCheckedOutRequest request);
    @POST("api") Call<CancelBooksOnHoldResponse> cancelBooksOnHold(@Body CancelBooksOnHoldRequest request);
    /**
     * ResultMapper kind 17 builds pickup locations from the prepare answer, and kind 16 reads the
     * status of the place answer.
     */
    @POST("api") Call<PrepareBookOnHoldResponse> prepareBookOnHold(@Body PrepareBookOnHoldRequest request);
    @POST("api") Call<PostBookOnHoldResponse> postBookOnHold(@Body PostBookOnHoldRequest request);

    /**
     * Each map entry becomes a URL query parameter. Retrofit rejects a null key or value in the
     * map.
     */
    @GET("reviews") Call<GetBookRatingsResponse> getBookRatings(@QueryMap Map<String, String> query);
    @GET("reviews") Call<GetBookReviewsResponse> getBookReviews(@QueryMap Map<String, String> query);
    /**
     * The barcode image comes back as a raw OkHttp ResponseBody and bypasses Gson. The caller must
     * read it and close it, because an open body holds its connection.
     */
    @GET("barcode") Call<ResponseBody> getBarcodeImage(@QueryMap Map<String, String> query);
}
