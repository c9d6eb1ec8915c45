/*
 * Builds one AccountNotificationData for an account from a combined response that holds fines,
 * holds and checkouts. validate requires each of the three sections to be non-null. build hands
 * each section to its own parse method and bundles the three lists with the account. Each parse
 * method turns a null inner list into an empty result and skips entries missing their key fields
 * instead of failing. The entry rules match those of the separate fines, holds and checkouts
 * fetchers, so a change to one of them may need the same change here.
 */
package app.api.fetch;

import android.text.TextUtils;

import app.util.StringConverter;
import app.util.DateConverter;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.responses.GetAccountNotificationDataResponse;
import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.models.AccountFine;
import com.bridatix.librarieshawaii.domain.models.AccountNotificationData;
import com.bridatix.librarieshawaii.domain.models.Book;
import com.bridatix.librarieshawaii.domain.models.BookCheckedOut;
import com.bridatix.librarieshawaii.domain.models.BookOnHold;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.NonNull;

public final class AccountNotificationFetcher extends ResponseFetcher {

    /**
     * Not read from the response; build passes it into the result unchanged.
     */
    @NonNull
    public final Account account;

    public AccountNotificationFetcher(@NonNull Account account) {
        this.account = account;
    }

    @Override
    public final ErrorSource errorSource() {
        return ErrorSource.ACCOUNT_FETCH_NOTIFICATION_DATA;
    }

    @Override
    public final void validate(Object o) {
        final GetAccountNotificationDataResponse response = (GetAccountNotificationDataResponse) o;
        // Only the three section wrappers are checked here; the lists inside them may still be
        // null, and the parse methods handle that case.
        Objects.requireNonNull(response.getAccountFines(), "Account fines are NULL");
        Objects.requireNonNull(response.getBooksOnHold(), "Books on hold are NULL");
        Objects.requireNonNull(response.getBooksCheckedOut(), "Books checked out are NULL");
    }

    @Override
    public final Object build(Object o) {
        final GetAccountNotificationDataResponse response = (GetAccountNotificationDataResponse) o;
        final List<AccountFine> accountFines = parseAccountFines(response.getAccountFines());
        final List<BookOnHold> booksOnHold = parseBooksOnHold(response.getBooksOnHold());
        final List<BookCheckedOut> booksCheckedOut = parseBooksCheckedOut(response.getBooksCheckedOut());
        return new AccountNotificationData(account, accountFines, booksOnHold, booksCheckedOut);
    }

    /**
     * Converts the fines section. A null inner list gives an empty list rather than an error.
     */
    private List<AccountFine> parseAccountFines(GetAccountNotificationDataResponse.AccountFines response) {
        final List<AccountFine> fines = new ArrayList<>();
        final List<GetAccountNotificationDataResponse.AccountFines.AccountFine> accountFines = response.getAccountFines();
        if (accountFines != null) {
            for (GetAccountNotificationDataResponse.AccountFines.AccountFine fine : accountFines) {
                final String amount = StringConverter.convert(fine.getAmount());
                // A fine with an empty amount is left out without any report.
                if (TextUtils.isEmpty(amount)) continue;
                // "$5.00" parses to 5.0 once the dollar sign is removed and the text trimmed; a
                // non-numeric amount throws NumberFormatException and fails the whole build, not
                // just this entry.
                fines.add(new AccountFine(
                        StringConverter.convert(fine.getReason()),
                        StringConverter.convert(fine.getTitle()),
                        Double.parseDouble(amount.replace("$", "").trim()),
                        DateConverter.parse(StringConverter.convert(fine.getDate()))
                ));
            }
        }
        return fines;
    }

    /**
     * Reads only the ready list of the holds section and converts each entry to a BookOnHold; a
     * null list gives an empty result.
     */
    private List<BookOnHold> parseBooksOnHold(GetAccountNotificationDataResponse.BooksOnHold response) {
        final List<BookOnHold> booksOnHold = new ArrayList<>();
        final List<GetAccountNotificationDataResponse.BooksOnHold.BookOnHold> booksOnHoldReady = response.getBooksOnHoldReady();
        if (booksOnHoldReady != null) {
            for (GetAccountNotificationDataResponse.BooksOnHold.BookOnHold bookOnHold : booksOnHoldReady) {
                final String id = StringConverter.convert(bookOnHold.getId());
                if (TextUtils.isEmpty(id)) continue;
                final String title = StringConverter.convert(bookOnHold.getTitle());
                // A hold needs both a non-empty id and a non-empty title; if either is missing the
                // entry is dropped silently.
                if (TextUtils.isEmpty(title)) continue;
                // The Book gets null for the fields a hold entry does not carry. The queue
                // position is passed through without conversion, and the placed and expiry dates
                // go through DateConverter.
                booksOnHold.add(new BookOnHold(
                        new Book(
                                id,
                                title,
                                null,
                                StringConverter.convert(bookOnHold.getAuthor()),
                                null,
                                null,
                                StringConverter.convert(bookOnHold.getImage())
                        ),
                        StringConverter.convert(bookOnHold.getStatus()),
                        DateConverter.parse(StringConverter.convert(bookOnHold.getPlaced())),
                        DateConverter.parse(StringConverter.convert(bookOnHold.getExpires())),
                        bookOnHold.getQueuePosition(),
                        StringConverter.convert(bookOnHold.getPickupLocation())
                ));
            }
        }
        return booksOnHold;
    }

    /**
     * Converts the checked-out section; a null inner list gives an empty result.
     */
    private List<BookCheckedOut> parseBooksCheckedOut(GetAccountNotificationDataResponse.BooksCheckedOut response) {
        final List<BookCheckedOut> booksCheckedOut = new ArrayList<>();
        final List<GetAccountNotificationDataResponse.BooksCheckedOut.BookCheckedOut> booksCheckedOut_ = response.getBooksCheckedOut();
        if (booksCheckedOut_ != null) {
            for (GetAccountNotificationDataResponse.BooksCheckedOut.BookCheckedOut bookCheckedOut : booksCheckedOut_) {
                final String id = StringConverter.convert(bookCheckedOut.getId());
                if (TextUtils.isEmpty(id)) continue;
                final String title = StringConverter.convert(bookCheckedOut.getTitle());
                if (TextUtils.isEmpty(title)) continue;
                final String barcode = StringConverter.convert(bookCheckedOut.getBarcode());
                // An entry is kept only if its id, title and barcode are all non-empty. An entry
                // with an id and a title but an empty barcode is dropped.
                if (TextUtils.isEmpty(barcode)) continue;
                // The checkout and due dates go through DateConverter, while the renewed value
                // stays as text.
                booksCheckedOut.add(new BookCheckedOut(
                        new Book(
                                id,
                                title,
                                null,
                                StringConverter.convert(bookCheckedOut.getAuthor()),
                                null,
                                null,
                                StringConverter.convert(bookCheckedOut.getImage())
                        ),
                        barcode,
                        DateConverter.parse(StringConverter.convert(bookCheckedOut.getCheckedOut())),
                        DateConverter.parse(StringConverter.convert(bookCheckedOut.getCheckedOutDue())),
                        StringConverter.convert(bookCheckedOut.getRenewed())
                ));
            }
        }
        return booksCheckedOut;
    }
}
