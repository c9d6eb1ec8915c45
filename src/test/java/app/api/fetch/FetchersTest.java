/*
 * Calls the library API through the app's ApiClient against a local server and checks what the
 * fetchers and mappers make of the answers. The areas covered are search paging and filters,
 * account info, holds, loans and fines, pickup locations, book and eBook details, ratings and
 * reviews, settings, notification data, and how failed calls or unparsable bodies become errors.
 * Each test gets a fresh server and client, and singletons are reset afterwards. Some checks skip
 * the network: they parse a response from JSON with Gson and wrap it in Resource.success.
 */
package app.api.fetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bridatix.librarieshawaii.constants.BookFormat;
import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.datasources.api.Status;
import com.bridatix.librarieshawaii.data.models.requests.GetPickupLocationsRequest;
import com.bridatix.librarieshawaii.data.models.requests.account.GetAccountFinesRequest;
import com.bridatix.librarieshawaii.data.models.requests.account.GetAccountInfoRequest;
import com.bridatix.librarieshawaii.data.models.requests.account.LoginAccountRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.GetBooksCheckedOutRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.GetBooksOnHoldRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.SearchBooksRequest;
import com.bridatix.librarieshawaii.data.models.responses.account.GetAccountInfoResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.GetBookInfoResponse;
import com.bridatix.librarieshawaii.domain.models.AccountFine;
import com.bridatix.librarieshawaii.domain.models.AccountInfo;
import com.bridatix.librarieshawaii.domain.models.Book;
import com.bridatix.librarieshawaii.domain.models.BookCheckedOut;
import com.bridatix.librarieshawaii.domain.models.BooksOnHold;
import com.bridatix.librarieshawaii.domain.models.PaginatedBooks;
import com.bridatix.librarieshawaii.domain.models.PickupLocation;
import com.bridatix.librarieshawaii.constants.AuthorizationReason;
import com.bridatix.librarieshawaii.data.models.requests.GetSettingsRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.GetBookInfoRequest;
import com.bridatix.librarieshawaii.data.models.requests.book.GetEBookInfoRequest;
import com.bridatix.librarieshawaii.domain.models.AccountNotificationData;
import com.bridatix.librarieshawaii.domain.models.BookInfo;
import com.bridatix.librarieshawaii.domain.models.BookRating;
import com.bridatix.librarieshawaii.domain.models.EBookInfo;
import com.bridatix.librarieshawaii.domain.models.PaginatedBookReviews;
import com.bridatix.librarieshawaii.domain.models.Settings;
import com.bridatix.librarieshawaii.domain.usecases.SettingsStore;
import com.google.gson.Gson;

import java.util.List;

import account.repository.AccountRepository;

import mapping.ResultMapper;
import libraryserver.LibraryApiServer;
import network.Resource;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import remote.ApiCalls;
import remote.ApiClient;
import testing.TestSupport;

/** The fetchers' validation and mapping rules, on the answers of the library API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FetchersTest {
    private LibraryApiServer server;
    private ApiClient api;

    @Before
    public void startServer() {
        server = TestSupport.startServer();
        // The client is created per test, after the server has started.
        api = ApiCalls.create().apiClient;
    }

    @After
    public void stopServer() {
        server.stop();
        TestSupport.resetSingletons();
    }

    /**
     * Blocks on the login call through executeSync and returns only the session string that the
     * account and book requests need.
     */
    private String login(String barcode, String pin) {
        return ApiCalls.executeSync(api.login(new LoginAccountRequest("s", barcode, pin)), ErrorSource.ACCOUNT_LOGIN)
                .data.getSession();
    }

    /**
     * Runs the raw search synchronously and maps it with ResultMapper kind 18. When the call
     * succeeded, the result's data is a PaginatedBooks.
     */
    private Resource search(String query, String type, String format, int page) {
        return (Resource) new ResultMapper(18).invoke(ApiCalls.executeSync(
                api.searchBooks(new SearchBooksRequest(query, type, format, page)), ErrorSource.BOOKS_SEARCH));
    }

    @Test
    public void searchMapsPagesAndFilters() {
        // An empty query with type * matches every book, 12 in all. Page 2 of the 2 pages holds
        // the last 2 books, which fits pages of 10 (10 + 2 = 12).
        PaginatedBooks all = (PaginatedBooks) search("", "*", "", 2).data;
        assertEquals(12, all.getBookCount());
        assertEquals(2, all.getPage());
        assertEquals(2, all.getPageCount());
        assertEquals(2, all.getBooks().size());

        // A TITLE search for voyaging finds two books. Adding the eBook format filter leaves one,
        // whose format maps to BookFormat.EBOOK.
        List<Book> byTitle = ((PaginatedBooks) search("voyaging", "TITLE", "", 1).data).getBooks();
        assertEquals(2, byTitle.size());
        List<Book> ebooks = ((PaginatedBooks) search("voyaging", "TITLE", "eBook", 1).data).getBooks();
        assertEquals(1, ebooks.size());
        assertEquals(BookFormat.EBOOK, ebooks.get(0).getFormat());
        // The Audiobook filter yields a book mapped to AUDIODISC, whose title is Audio disc, so
        // the filter string and the enum name need not match.
        assertEquals("Audio disc", BookFormat.AUDIODISC.getTitle());
        assertEquals(BookFormat.AUDIODISC,
                ((PaginatedBooks) search("ortiz", "AUTHOR", "Audiobook", 1).data).getBooks().get(0).getFormat());
    }

    @Test
    public void accountInfoNeedsSessionAndName() {
        // The account info request is sent with a session from a real login.
        String session = login("21234000012345", "1234");
        GetAccountInfoResponse response = ApiCalls.executeSync(
                api.getAccountInfo(new GetAccountInfoRequest(session)), ErrorSource.ACCOUNT_FETCH_INFO).data;
        com.bridatix.librarieshawaii.domain.models.Account account =
                new com.bridatix.librarieshawaii.domain.models.Account("21234000012345", "1234",
                        new com.bridatix.librarieshawaii.domain.models.Session(session, new PickupLocation("MAIN", "Main Library"), false));
        // validateAndBuild turns the response into an AccountInfo, and for this patron the name,
        // the barcode and a card expiry date are all present.
        AccountInfo info = (AccountInfo) new AccountInfoFetcher(account).validateAndBuild(response);
        assertEquals("Kai Nakamura", info.getName());
        assertEquals("21234000012345", info.getBarcode());
        assertNotNull(info.getCardExpires());

        // A body with only a session and no name makes validation throw NullPointerException with
        // the message Name is NULL, rather than return a partial AccountInfo.
        GetAccountInfoResponse nameless = new Gson().fromJson("{\"session\":\"abc\"}", GetAccountInfoResponse.class);
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new AccountInfoFetcher(account).validateAndBuild(nameless));
        assertEquals("Name is NULL", e.getMessage());
    }

    @Test
    public void holdsLoansAndFinesOfAPatron() {
        String session = login("21234000012345", "1234");
        // BooksOnHoldFetcher splits the holds into ready and not-ready lists, and the first item
        // of each is checked by its id.
        BooksOnHold holds = (BooksOnHold) new BooksOnHoldFetcher().validateAndBuild(ApiCalls.executeSync(
                api.getBooksOnHold(new GetBooksOnHoldRequest(session)), ErrorSource.BOOK_FETCH_HOLDS).data);
        assertEquals("i1006", holds.getBooksReady().get(0).getBook().getId());
        assertEquals("i1009", holds.getBooksNotReady().get(0).getBook().getId());

        // The patron has three loans, and every one must carry a due date.
        List<BookCheckedOut> loans = (List<BookCheckedOut>) new BooksCheckedOutFetcher().validateAndBuild(ApiCalls.executeSync(
                api.getBooksCheckedOut(new GetBooksCheckedOutRequest(session)), ErrorSource.BOOK_FETCH_CHECKED_OUT).data);
        assertEquals(3, loans.size());
        assertTrue(loans.stream().allMatch(loan -> loan.getCheckedOutDue() != null));

        // Fine amounts are doubles, so the first is compared with a tolerance of 0.001.
        List<AccountFine> fines = (List<AccountFine>) new AccountFinesFetcher().validateAndBuild(ApiCalls.executeSync(
                api.getAccountFines(new GetAccountFinesRequest(session)), ErrorSource.ACCOUNT_FETCH_FINES).data);
        assertEquals(1.5, fines.get(0).getAmount(), 0.001);
    }

    @Test
    public void pickupLocationsOfTheLoginForm() {
        // ResultMapper kind 22 maps pickup locations. An entry is split at the vertical bar into
        // an id and an address, giving MAIN and Main Library for the first one.
        Resource locations = (Resource) new ResultMapper(22).invoke(ApiCalls.executeSync(
                api.getPickupLocations(new GetPickupLocationsRequest()), ErrorSource.PICKUP_LOCATIONS_FETCH));
        PickupLocation first = ((List<PickupLocation>) locations.data).get(0);
        assertEquals("MAIN", first.getId());
        assertEquals("Main Library", first.getAddress());

        // An entry with no vertical bar is dropped instead of failing the whole list, so only one
        // of the two entries survives.
        Resource withoutSeparator = (Resource) new ResultMapper(22).invoke(Resource.success(new Gson().fromJson(
                "{\"pickup_locations\":[\"Kapolei\",\"MAIN|Main Library\"]}",
                com.bridatix.librarieshawaii.data.models.responses.GetPickupLocationsResponse.class)));
        assertEquals(1, ((List<PickupLocation>) withoutSeparator.data).size());
    }

    @Test
    public void bookAndEBookDetailsNeedATitle() {
        // BookInfoFetcher kind 1 maps a physical book's details and kind 0 an eBook's. The id is
        // passed separately from the response.
        Resource book = (Resource) new account.repository.BookInfoFetcher("i1001", 1).invoke(ApiCalls.executeSync(
                api.getBookInfo(new GetBookInfoRequest("i1001")), ErrorSource.BOOK_FETCH_INFO));
        BookInfo info = (BookInfo) book.data;
        assertEquals("The Voyaging Canoe", info.getTitle());
        assertEquals("9781930001015", info.getISBN());
        assertTrue(info.getAvailabilities().size() > 0);

        // A body with nothing but a title still maps, and its availabilities come out as an empty
        // list rather than null.
        Resource noCopies = (Resource) new account.repository.BookInfoFetcher("i1", 1).invoke(Resource.success(
                new Gson().fromJson("{\"title\":\"No copies\"}", GetBookInfoResponse.class)));
        assertTrue(((BookInfo) noCopies.data).getAvailabilities().isEmpty());

        Resource ebook = (Resource) new account.repository.BookInfoFetcher("e2001", 0).invoke(ApiCalls.executeSync(
                api.eBookInfo(new GetEBookInfoRequest("e2001")), ErrorSource.EBOOK_FETCH_INFO));
        assertEquals("9781930002012", ((EBookInfo) ebook.data).getISBN());

        // For an unknown id the result is an error that keeps the BOOK_FETCH_INFO source.
        Resource unknown = (Resource) new account.repository.BookInfoFetcher("i9999", 1).invoke(ApiCalls.executeSync(
                api.getBookInfo(new GetBookInfoRequest("i9999")), ErrorSource.BOOK_FETCH_INFO));
        assertEquals(ErrorSource.BOOK_FETCH_INFO, unknown.errorSource);
    }

    @Test
    public void ratingsAndReviewPagesOfABook() {
        account.repository.BookRepository books = account.repository.BookRepository.getInstance();
        // BookRepository returns asynchronous results, which TestSupport.await waits for. Both the
        // rating and its count must be positive.
        BookRating rating = (BookRating) TestSupport.await(books.getRatings("9781930001015")).data;
        assertTrue(rating.getRating() > 0);
        assertTrue(rating.getRatingCount() > 0);

        // Page 1 of the reviews holds all five reviews in a single page, and each review has a
        // date.
        PaginatedBookReviews reviews = (PaginatedBookReviews) TestSupport.await(books.getReviews(1, "9781930001015")).data;
        assertEquals(5, reviews.getBookReviews().size());
        assertEquals(1, reviews.getPageCount());
        assertNotNull(reviews.getBookReviews().get(0).getDate());
    }

    @Test
    public void settingsAreParsedAndStoredWithTheAnnouncement() {
        // SettingsMapper kind 3 both maps the settings and stores them, so afterwards
        // SettingsStore holds the settings and the announcement from that same answer.
        Resource settings = (Resource) new mapping.SettingsMapper(account.repository.SettingsRepository.getInstance(), 3).invoke(
                ApiCalls.executeSync(api.getSettings(new GetSettingsRequest()), ErrorSource.SETTINGS_FETCH));
        assertFalse(((Settings) settings.data).getLinkSections().isEmpty());
        assertNotNull(SettingsStore.getInstance().getSettings());
        assertEquals("All branches are closed on state holidays.",
                SettingsStore.getInstance().getAnnouncement().getMessage());
    }

    @Test
    public void notificationDataOfAPatron() {
        // Notification data is built from an active account, so the repository logs in first.
        AccountRepository repository = AccountRepository.getInstance();
        repository.loginBlocking("21234000012345", "1234", new PickupLocation("MAIN", "Main Library"), true,
                AuthorizationReason.MANUAL);
        // ResponseMapper kind 1, applied to the active account, gathers fines, ready holds and
        // loans into one AccountNotificationData: 2 fines, 1 ready hold and 3 loans.
        Resource result = (Resource) new ResponseMapper(repository, 1).apply(repository.accountManager.findActiveAccount());
        AccountNotificationData data = (AccountNotificationData) result.data;
        assertEquals(2, data.getAccountFines().size());
        assertEquals(1, data.getBooksOnHoldReady().size());
        assertEquals(3, data.getBooksCheckedOut().size());
    }

    @Test
    public void failedCallsAndBadAnswersBecomeErrorsOfTheirSource() {
        // With the server stopped, the search call fails. ResultMapper passes the failure on with
        // its BOOKS_SEARCH source instead of mapping any data.
        server.stop();
        Resource failed = ApiCalls.executeSync(api.searchBooks(new SearchBooksRequest("", "*", "", 1)),
                ErrorSource.BOOKS_SEARCH);
        assertEquals(Status.ERROR, failed.status);
        Resource mapped = (Resource) new ResultMapper(18).invoke(failed);
        assertEquals(ErrorSource.BOOKS_SEARCH, mapped.errorSource);

        // An empty JSON object parses into a response with no locations. Mapping it yields an
        // ERROR tagged PICKUP_LOCATIONS_FETCH with null data, not an empty list.
        Resource unparsable = (Resource) new ResultMapper(22).invoke(Resource.success(
                new Gson().fromJson("{}", com.bridatix.librarieshawaii.data.models.responses.GetPickupLocationsResponse.class)));
        assertEquals(Status.ERROR, unparsable.status);
        assertEquals(ErrorSource.PICKUP_LOCATIONS_FETCH, unparsable.errorSource);
        assertNull(unparsable.data);
        // The server is restarted so tearDown has a running server to stop.
        server = TestSupport.startServer();
    }
}
