package mapping;

import android.text.TextUtils;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.responses.book.CancelBooksOnHoldResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.PostBookOnHoldResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.RenewBooksCheckedOutResponse;
import com.google.android.gms.internal.measurement.D1_2;

import app.api.fetch.BooksSearchFetcher;
import app.api.fetch.PickupLocationsFetcher;
import kotlin.jvm.functions.Function1;
import network.Resource;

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
                return D1_2.a(resource,
                        r -> !TextUtils.isEmpty(((CancelBooksOnHoldResponse) r).getSession()),
                        ErrorSource.BOOK_CANCEL_HOLD);
            case 16: // place a hold
                return D1_2.a(resource,
                        r -> Boolean.TRUE.equals(((PostBookOnHoldResponse) r).getStatus()),
                        ErrorSource.BOOK_PLACE_HOLD);
            case 17: // prepare a hold: the pickup locations
                return D1_2.a(resource, r -> new PickupLocationsFetcher(0).validateAndBuild(r), ErrorSource.BOOK_PREPARE_HOLD);
            case 18: // search
                return D1_2.a(resource, r -> new BooksSearchFetcher().validateAndBuild(r), ErrorSource.BOOKS_SEARCH);
            case 19: // renew: the library's message
                return D1_2.a(resource,
                        r -> ((RenewBooksCheckedOutResponse) r).getMessage(),
                        ErrorSource.BOOK_RENEW_CHECKED_OUT);
            default: // 22: the pickup locations for the login form
                return D1_2.a(resource, r -> new PickupLocationsFetcher(1).validateAndBuild(r), ErrorSource.PICKUP_LOCATIONS_FETCH);
        }
    }
}
