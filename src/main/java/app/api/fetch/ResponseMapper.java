/*
 * A Function whose behaviour is chosen by mode. Mode 0 treats owner as a BookReviewsFetcher and
 * item as a parsed review, and returns a BookReview. Every other mode treats owner as an
 * AccountRepository and item as an Account, makes a blocking API call for notification data and
 * returns a Resource. The owner and item types must match the mode or the casts throw a
 * ClassCastException. Because the raw Function type is used, callers must cast what apply returns.
 */
package app.api.fetch;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.requests.GetAccountNotificationDataRequest;
import com.bridatix.librarieshawaii.data.models.responses.GetAccountNotificationDataResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.GetBookReviewsResponse;
import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.models.AccountNotificationData;
import com.bridatix.librarieshawaii.domain.models.BookReview;
import com.google.android.gms.internal.measurement.W1_2;

import account.repository.AccountRepository;
import remote.ApiCalls;
import network.Resource;
import app.util.StringConverter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.Function;

/**
 * Internal function mapping a parsed review to its model, or an account to its notification data result
 */
public final class ResponseMapper implements Function {

    /**
     * Behaviour code
     */
    public final int mode;

    /**
     * Behaviour owner
     */
    public final Object owner;

    /**
     * Create mapper with specific behaviour code
     *
     * @param owner Behaviour owner
     * @param mode  Behaviour code
     */
    public ResponseMapper(Object owner, int mode) {
        // Only 0 selects review mapping; any other value, negative ones included, selects the
        // account branch.
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object apply(Object item) {
        switch (mode) {
            case 0: {
                BookReviewsFetcher fetcher = (BookReviewsFetcher) owner;
                GetBookReviewsResponse.Data.Result.Review review = (GetBookReviewsResponse.Data.Result.Review) item;
                String author = StringConverter.convert(review.getAuthor());
                Double rating = review.getRating();
                String dateText = StringConverter.convert(review.getDate());
                Date date = null;
                if (dateText != null) {
                    try {
                        // Locale.US makes the English day and month abbreviations parse whatever
                        // the device locale is. Trimming first removes surrounding whitespace, and
                        // any parse failure leaves date null. A new SimpleDateFormat is made on
                        // each call because that class is not thread-safe.
                        date = new SimpleDateFormat("E, d MMM yyyy HH:mm:ss", Locale.US).parse(dateText.trim());
                    } catch (Exception exception) {
                        // Unparsable dates stay empty
                    }
                }
                String text = StringConverter.convert(review.getText());
                // Rating is passed through unchanged, and date may be null.
                return new BookReview(author, rating, date, text);
            }
            default:
                // Bind to repository object
                AccountRepository repository = (AccountRepository) owner;
                // Take account from function parameters
                Account account = (Account) item;
                // Any exception thrown by the call or while building the result comes back as an
                // ACCOUNT_FETCH_NOTIFICATION_DATA error instead of propagating, so this branch
                // always returns a Resource.
                try {
                    // Notification data fetching API call
                    Resource apiResponse = ApiCalls.executeSync(
                            repository.dataSource.apiClient.getAccountNotificationData(
                                    new GetAccountNotificationDataRequest(account.getSession().getToken())),
                            ErrorSource.ACCOUNT_FETCH_NOTIFICATION_DATA);
                    // Only when W1_2.c(apiResponse) is true is apiResponse.data cast to the
                    // notification response type.
                    if (W1_2.c(apiResponse)) {
                        // Response successful
                        GetAccountNotificationDataResponse notificationDataResponse =
                                (GetAccountNotificationDataResponse) apiResponse.data;
                        // Even after a successful call, missing fines data or a logged-out flag
                        // gives UNAUTHORIZED rather than data.
                        if (notificationDataResponse.getAccountFines() != null && notificationDataResponse.getAccountFines().isLoggedIn()) {
                            // Build notification data for the account
                            return Resource.success(
                                    (AccountNotificationData) new AccountNotificationFetcher(account).validateAndBuild(notificationDataResponse));
                        } else {
                            // Unauthorized
                            return Resource.error(ErrorSource.UNAUTHORIZED);
                        }
                    } else {
                        // Response failed
                        ErrorSource errorSource = apiResponse.errorSource;
                        // A failed response without an error source is reported as UNKNOWN, so the
                        // returned error never carries a null source.
                        return Resource.error(errorSource == null ? ErrorSource.UNKNOWN : errorSource);
                    }
                } catch (Exception exception) {
                    // Exception
                    return Resource.error(ErrorSource.ACCOUNT_FETCH_NOTIFICATION_DATA);
                }
        }
    }

}
