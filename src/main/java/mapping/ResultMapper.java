/*
 * Rewraps an API call's resource so that its data is what a screen uses, with one mapping and one
 * error source per kind. Every branch goes through ResourceHelpers.map, so only successful data is
 * mapped. A mapping that throws yields an error of that branch's source, and loading states or
 * earlier errors pass through. Any kind not listed, not only 22, takes the pickup-locations
 * branch.
 */
package mapping;

import android.text.TextUtils;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.responses.book.CancelBooksOnHoldResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.PostBookOnHoldResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.RenewBooksCheckedOutResponse;

import app.api.fetch.BooksSearchFetcher;
import app.api.fetch.PickupLocationsFetcher;
import kotlin.jvm.functions.Function1;
import network.Resource;
import network.ResourceHelpers;

/** The app's mappers of an API call's resource to the resource of what the screens use, by kind. */
public final class ResultMapper implements Function1 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        switch (kind) {
            case 15: // cancel holds: answered with the session when the patron was logged in
                // A null or empty session maps to a successful false, not to an error.
                return ResourceHelpers.map(resource,
                        r -> !TextUtils.isEmpty(((CancelBooksOnHoldResponse) r).getSession()),
                        ErrorSource.BOOK_CANCEL_HOLD);
            case 16: // place a hold
                // Boolean.TRUE.equals turns a null status into false instead of failing on
                // unboxing.
                return ResourceHelpers.map(resource,
                        r -> Boolean.TRUE.equals(((PostBookOnHoldResponse) r).getStatus()),
                        ErrorSource.BOOK_PLACE_HOLD);
            case 17: // prepare a hold: the pickup locations
                // Uses the same fetcher as the default branch, but built with 0 instead of 1.
                return ResourceHelpers.map(resource, r -> new PickupLocationsFetcher(0).validateAndBuild(r), ErrorSource.BOOK_PREPARE_HOLD);
            case 18: // search
                return ResourceHelpers.map(resource, r -> new BooksSearchFetcher().validateAndBuild(r), ErrorSource.BOOKS_SEARCH);
            case 19: // renew: the library's message
                // The message is passed on unchanged. A null message gives a success with null
                // data.
                return ResourceHelpers.map(resource,
                        r -> ((RenewBooksCheckedOutResponse) r).getMessage(),
                        ErrorSource.BOOK_RENEW_CHECKED_OUT);
            default: // 22: the pickup locations for the login form
                return ResourceHelpers.map(resource, r -> new PickupLocationsFetcher(1).validateAndBuild(r), ErrorSource.PICKUP_LOCATIONS_FETCH);
        }
    }
}
