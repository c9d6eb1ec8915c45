/*
 * Tests the book and eBook detail screens end to end. Each test logs in a card against a local
 * LibraryApiServer, builds MainActivity and reaches a screen through open, which searches Home and
 * taps one of the two result rows. Checks poll the UI with TestSupport.runUntil over texts, which
 * flattens the visible TextViews into one newline-joined string so a whole header can be matched
 * at once. placeHold drives the hold dialog and returns its toast, and the hold test confirms the
 * hold on the server with a direct synchronous API call. The last test binds two adapters directly
 * to check recycled rows.
 */
package com.bridatix.librarieshawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.librarieshawaii.constants.AuthorizationReason;
import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.requests.book.GetBooksOnHoldRequest;
import com.bridatix.librarieshawaii.domain.models.BookAvailability;
import com.bridatix.librarieshawaii.domain.models.BookReview;
import com.bridatix.librarieshawaii.domain.models.BooksOnHold;
import com.bridatix.librarieshawaii.ui.fragments.HomeFragment;
import com.bridatix.librarieshawaii.ui.fragments.book.BookFragment;
import com.bridatix.librarieshawaii.ui.fragments.book.BookOnHoldFragment;
import com.bridatix.librarieshawaii.ui.fragments.ebook.EbookFragment;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

import account.repository.AccountRepository;
import app.api.fetch.BooksOnHoldFetcher;
import app.book.adapters.FineAvailabilityAdapter;
import app.book.adapters.ReviewViewHolder;
import app.book.adapters.ReviewsAdapter;
import libraryserver.LibraryApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import remote.ApiCalls;

import testing.TestSupport;

/** The book and eBook screens, opened from a Home search: header, rating, tabs, placing a hold, the eBook's link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, where both results show
public class BookScreensTest {
    private LibraryApiServer server;
    private MainActivity activity;
    /**
     * The navigation host. The primary navigation fragment of its child fragment manager is the
     * current screen, and its controller reports the current destination.
     */
    private NavHostFragment host;

    @Before
    public void setUp() {
        server = TestSupport.startOnline();
        TestSupport.logIn("21234000012345", "1234");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(activity.binding.navHost.getId());
    }

    @After
    public void tearDown() {
        server.stop();
        TestSupport.resetSingletons();
    }

    @Test
    public void bookScreenShowsTheBookItsRatingAndFourTabs() {
        BookFragment book = (BookFragment) open(0);
        // The rating text appears once the details have loaded, so waiting for it comes before the
        // header and rating bar checks.
        TestSupport.runUntil(() -> texts(book.getView()).contains("4.5 (38 ratings)"));
        assertTrue(texts(book.getView()).contains("The Voyaging Canoe\nby Kahananui, Keala\nFormat: Books\n"));
        // The bar's rating must be 4.5, within 0.01.
        assertEquals(4.5f, book.binding.ratingBar.getRating(), 0.01f);
        // Title and page text come in pairs, so these eight strings mean four tabs.
        assertTabs(book, book.binding.tabLayout, "Reviews", "A clear and moving account of wayfinding.",
                "Summary", "How Pacific navigators crossed", "Availability", "Windward Branch Library",
                "Subjects", "Canoes and canoeing -- Hawaii");
    }

    @Test
    public void placingAHoldAtAPickupLocationWorksOnceThenIsRefused() {
        BookFragment book = (BookFragment) open(0);
        TestSupport.runUntil(() -> texts(book.getView()).contains("The Voyaging Canoe"));

        assertEquals("Hold placed", placeHold(book));
        // Reads the card's holds straight from the server with the active account's session token.
        // BooksOnHoldFetcher turns the response into the BooksOnHold model, so the check does not
        // rest on the toast alone.
        String session = AccountRepository.getInstance().accountManager.findActiveAccount().getSession().getToken();
        BooksOnHold holds = (BooksOnHold) new BooksOnHoldFetcher().validateAndBuild(ApiCalls.executeSync(
                ApiCalls.create().apiClient.getBooksOnHold(new GetBooksOnHoldRequest(session)), ErrorSource.BOOK_FETCH_HOLDS).data);
        // i1001 is the book opened from row 0; its hold must be listed among those not yet ready.
        assertTrue(holds.getBooksNotReady().stream().anyMatch(hold -> hold.getBook().getId().equals("i1001")));

        // A second hold on the same book gets the failure toast.
        assertEquals("The hold could not be placed", placeHold(book));
    }

    @Test
    public void withoutACardPlaceHoldLeadsToTheLogin() {
        BookFragment book = (BookFragment) open(0);
        TestSupport.runUntil(() -> texts(book.getView()).contains("The Voyaging Canoe"));
        // the card is logged out meanwhile (as the Library cards screen's "Log out" does)
        AccountRepository.getInstance().deactivateAccount("21234000012345", AuthorizationReason.MANUAL);
        // With no active card, the action button goes to the login destination; idling lets that
        // navigation run.
        book.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fragmentHomeLogin, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void ebookScreenShowsTheEbookItsRatingAndThreeTabs() {
        EbookFragment ebook = (EbookFragment) open(1);
        // The eBook's rating text shows it has loaded before its header is read.
        TestSupport.runUntil(() -> texts(ebook.getView()).contains("4.4 (11 ratings)"));
        String header = texts(ebook.getView());
        assertTrue(header.contains("The Voyaging Canoe\nby Kahananui, Keala\nFormat: eBook\n"));
        assertTrue(header.contains("Language: English\nPublisher: Island Lantern Press\n"));
        assertTabs(ebook, ebook.binding.tabLayout, "Reviews", "Same great book, easier to carry.",
                "Summary", "The e-book edition of the history of Pacific wayfinding.", "Subjects", "Navigation -- Pacific Ocean");
    }

    @Test
    public void ebookLinkButtonShowsAndOpensTheLink() {
        EbookFragment ebook = (EbookFragment) open(1);
        // The button text becomes "Borrow" once the eBook has loaded, and that is what this waits
        // for.
        TestSupport.runUntil(() -> "Borrow".contentEquals(ebook.binding.actionButton.getText()));
        assertEquals(View.VISIBLE, ebook.binding.actionButton.getVisibility());
        ebook.binding.actionButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The link is served by the local server, so its port appears in the expected URL.
        assertEquals("http://localhost:" + server.port() + "/ebooks/e2001", started.getDataString());
    }

    @Test
    public void aRecycledAvailabilityOrReviewRowShowsOnlyItsOwnDetails() {
        // A parent themed with AppTheme, so the row layouts inflate with the app's theme
        // attributes.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The second copy has empty strings and a null; binding it over the first must clear all
        // four texts.
        FineAvailabilityAdapter copies = new FineAvailabilityAdapter(Arrays.asList(
                new BookAvailability("Main Library", "919.6 KAH", "3100", "Available"), new BookAvailability("", null, "", "")), 1);
        RecyclerView.ViewHolder copy = copies.onCreateViewHolder(parent, 0);
        copies.onBindViewHolder(copy, 0);
        copies.onBindViewHolder(copy, 1);
        for (int id : new int[] {R.id.row_title, R.id.row_initial, R.id.row_subtitle, R.id.row_value})
            assertEquals("", ((TextView) copy.itemView.findViewById(id)).getText().toString());

        ReviewsAdapter reviews = new ReviewsAdapter();
        // The second review has a null date, so its date view must be empty rather than still show
        // the first review's date.
        reviews.submitList(Arrays.asList(new BookReview("A", 4.0, new Date(), "Good"), new BookReview("B", 3.0, null, "Fine")));
        ReviewViewHolder review = reviews.onCreateViewHolder(parent, 0);
        reviews.onBindViewHolder(review, 0);
        reviews.onBindViewHolder(review, 1);
        assertEquals("", ((TextView) review.itemView.findViewById(R.id.review_date)).getText().toString());
    }

    /** Searches Home for "canoe" (the book, then its eBook) and taps the result row; returns the screen it opens. */
    private Fragment open(int row) {
        // At start-up Home is the nav host's current screen.
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Waits for the results list, because the query is handled by a page that must already
        // exist.
        TestSupport.runUntil(() -> results(home) != null);
        home.binding.searchView.setQuery("canoe", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the search waits for typing to pause
        // Both results, book and eBook, must be listed before a row is tapped.
        TestSupport.runUntil(() -> results(home).getChildCount() == 2);
        results(home).getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen the tap navigated to.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static RecyclerView results(HomeFragment home) {
        // The first results page, found by its tag "f0". The method returns null until the page
        // and its view exist.
        Fragment page = home.getChildFragmentManager().findFragmentByTag("f0");
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recyclerView);
    }

    /** Taps "Place hold", confirms the offered pickup location (the card's own) and returns the toast. */
    private String placeHold(BookFragment book) {
        // Clears earlier toasts, so the text read back belongs to this attempt.
        ShadowToast.reset();
        book.binding.actionButton.performClick();
        // A one-element array lets the polling lambda store the fragment it finds.
        BookOnHoldFragment[] dialog = new BookOnHoldFragment[1];
        TestSupport.runUntil(() -> {
            // Scans every fragment and keeps the last BookOnHoldFragment whose view exists.
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (fragment instanceof BookOnHoldFragment && fragment.getView() != null) {
                    dialog[0] = (BookOnHoldFragment) fragment;
                }
            }
            // The spinner's shown text ends with "Main Library" once the pickup locations have
            // loaded with that one selected.
            return dialog[0] != null && texts(dialog[0].binding.categorySpinner).endsWith("Main Library\n");
        });
        dialog[0].getView().findViewById(R.id.confirm_button).performClick();
        // The toast appears only after the server has answered the hold.
        TestSupport.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Selects each tab in turn: its title, and a text its page shows. */
    private static void assertTabs(Fragment screen, TabLayout tabs, String... titlesAndTexts) {
        // Half as many tabs as strings; for example, six strings mean three tabs.
        assertEquals(titlesAndTexts.length / 2, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            assertEquals(titlesAndTexts[2 * i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            // Each tab's page is found by the tag "f" plus its position.
            String tag = "f" + i;
            String text = titlesAndTexts[2 * i + 1];
            TestSupport.runUntil(() -> {
                Fragment page = screen.getChildFragmentManager().findFragmentByTag(tag);
                return page != null && texts(page.getView()).contains(text);
            });
        }
    }

    /** The texts a view shows, one a line, in layout order. */
    private static String texts(View view) {
        // A null view, or a view not VISIBLE, adds nothing, and neither do its children, so hidden
        // text never matches.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Buttons and other TextView subclasses are read here too, each followed by one newline,
        // for example "Format: Books\n".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        // Children are read in index order, and nested groups are read recursively.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
