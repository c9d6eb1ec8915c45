/*
 * Drives the real MainActivity under Robolectric against a server started with startOnline. Each
 * test logs a card in, launches the app, selects the Account tab, taps rows of the account menu
 * and reads the resulting screens by view id. Loads are asynchronous, so each step waits with
 * TestSupport.runUntil for a view or value to appear instead of asserting at once. The last test
 * binds the hold and fine adapters directly, to check that a row reused for a second item keeps
 * none of the first item's details.
 */
package com.bridatix.librarieshawaii;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.requests.book.GetBooksOnHoldRequest;
import com.bridatix.librarieshawaii.domain.models.AccountFine;
import com.bridatix.librarieshawaii.domain.models.Book;
import com.bridatix.librarieshawaii.domain.models.BookOnHold;
import com.google.android.material.tabs.TabLayout;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import account.repository.AccountRepository;
import app.book.adapters.AccountDetailAdapter;
import app.book.adapters.FineAvailabilityAdapter;
import app.ui.binding2.ListFragment;
import libraryserver.LibraryApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import remote.ApiCalls;
import testing.TestSupport;

/** The Account tab: its counts, the account info and fines screens, and cancelling holds on the On hold screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Positions of the account menu rows, used both to read their values and to tap them.
     */
    private static final int INFO = 0, CHECKED_OUT = 1, ON_HOLD = 2, FINES = 3;
    private LibraryApiServer server;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.startOnline();
    }

    @After
    public void tearDown() {
        server.stop();
        TestSupport.resetSingletons();
    }

    /** Logs the card in, starts the app and taps the Account tab; returns its menu. */
    private RecyclerView accountTab(String barcode, String pin) {
        // The card is logged in before the activity is built, so the app starts with an active
        // account.
        TestSupport.logIn(barcode, pin);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.bottomNav.setSelectedItemId(R.id.overview_fragment);
        // Waiting for account_name makes sure the Account screen is in place before its menu is
        // looked up.
        TestSupport.runUntil(() -> activity.findViewById(R.id.account_name) != null);
        return activity.findViewById(R.id.recyclerView);
    }

    /**
     * Reads the row_value text of the menu row at the given position.
     */
    private static String value(RecyclerView menu, int row) {
        return ((TextView) TestSupport.row(menu, row).findViewById(R.id.row_value)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Waiting for account_name again makes sure the Account screen is back before the next row
        // is tapped.
        TestSupport.runUntil(() -> activity.findViewById(R.id.account_name) != null);
    }

    @Test
    public void theAccountTabCountsAndOpensInfoAndFines() {
        RecyclerView menu = accountTab("21234000012345", "1234");
        TestSupport.runUntil(() -> "Kai Nakamura".equals(text(R.id.account_name)));
        // The counts arrive separately, so the wait covers all three together: 3 loans, 2 holds,
        // and fines of $2.25, which is $1.50 plus $0.75.
        TestSupport.runUntil(() -> value(menu, CHECKED_OUT).equals("3") && value(menu, ON_HOLD).equals("2")
                && value(menu, FINES).equals("$2.25"));

        TestSupport.row(menu, INFO).performClick();
        TestSupport.runUntil(() -> activity.findViewById(R.id.info_name) != null);
        TestSupport.runUntil(() -> "Kai Nakamura".equals(text(R.id.info_name)));
        assertEquals("1234 Ala Moana Blvd, Honolulu, HI 96814", text(R.id.info_address));
        assertEquals("808-555-0101", text(R.id.info_phone));
        // The expected expiry is 400 days from today, formatted as MMM d, yyyy in US English.
        assertEquals(LocalDate.now().plusDays(400).format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)),
                text(R.id.info_expires));

        back();
        // The menu is looked up again after going back instead of reusing the earlier reference.
        TestSupport.row(activity.findViewById(R.id.recyclerView), FINES).performClick();
        // emptyText appearing shows that the fines screen is open. Its list fills later, so the
        // adapter's count of 2 is awaited separately.
        TestSupport.runUntil(() -> activity.findViewById(R.id.emptyText) != null);
        RecyclerView fines = activity.findViewById(R.id.recyclerView);
        TestSupport.runUntil(() -> fines.getAdapter() != null && fines.getAdapter().getItemCount() == 2);
        assertEquals("$1.50", value(fines, 0));

        back();
        TestSupport.row(activity.findViewById(R.id.recyclerView), CHECKED_OUT).performClick();
        // The loans row is checked only by the navigation destination it reaches, not by the list
        // it loads.
        TestSupport.runUntil(() -> NavHostFragment.findNavController(activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHost)).getCurrentDestination().getId() == R.id.books_checked_out);
    }

    @Test
    public void aCardWithoutFinesShowsNoFines() {
        // This second card has no fines, so the fines screen shows its empty text instead of rows.
        RecyclerView menu = accountTab("21234000067890", "5678");
        TestSupport.row(menu, FINES).performClick();
        TestSupport.runUntil(() -> activity.findViewById(R.id.emptyText) != null
                && activity.findViewById(R.id.emptyText).getVisibility() == View.VISIBLE);
        assertEquals("No fines", text(R.id.emptyText));
    }

    @Test
    public void cancellingASelectedHoldRemovesItAtTheServer() {
        RecyclerView menu = accountTab("21234000012345", "1234");
        TestSupport.row(menu, ON_HOLD).performClick();
        // The holds screen has two tabs, ready and not ready, in that order.
        TestSupport.runUntil(() -> activity.findViewById(R.id.hold_tabs) != null);
        TabLayout tabs = activity.findViewById(R.id.hold_tabs);
        assertEquals("Ready for pickup", tabs.getTabAt(0).getText().toString());
        assertEquals("Not ready", tabs.getTabAt(1).getText().toString());

        // The holds screen is the nav host's primary navigation fragment. Its ViewPager2 pages are
        // fragments tagged f0, f1 and so on, so f0 is the ready tab.
        Fragment holds = activity.getSupportFragmentManager().findFragmentById(R.id.navHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        TestSupport.runUntil(() -> holds.getChildFragmentManager().findFragmentByTag("f0") != null);
        RecyclerView ready = ((ListFragment) holds.getChildFragmentManager().findFragmentByTag("f0")).binding.recyclerView;
        TestSupport.runUntil(() -> ready.getAdapter().getItemCount() == 2); // the hold and the action row
        // Ticking the hold's checkbox selects it, the action row's header button asks to cancel
        // the selection, and the dialog's positive button confirms it.
        TestSupport.row(ready, 0).findViewById(R.id.checkbox).performClick();
        TestSupport.row(ready, 1).findViewById(R.id.action_header_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The cancellation is checked at the server, by fetching the holds with the active session
        // until the ready list is empty.
        String token = AccountRepository.getInstance().accountManager.findActiveAccount().getSession().getToken();
        TestSupport.runUntil(() -> ApiCalls.executeSync(ApiCalls.create().apiClient.getBooksOnHold(
                new GetBooksOnHoldRequest(token)), ErrorSource.BOOK_FETCH_HOLDS).data.getBooksOnHoldReady().isEmpty());
        back();
        RecyclerView menuAgain = activity.findViewById(R.id.recyclerView);
        // Back on the menu, the hold count drops from 2 to 1.
        TestSupport.runUntil(() -> value(menuAgain, ON_HOLD).equals("1"));
    }

    @Test
    public void aRecycledHoldOrFineRowShowsOnlyItsOwnDetails() {
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The adapters are driven without a RecyclerView: one holder is bound to two items in
        // turn, the way recycling reuses a row.
        AccountDetailAdapter holds = new AccountDetailAdapter(null, (byte) 0);
        Book book = new Book("i1", "Title", null, "Author", null, null, null);
        // The second hold, not ready and with 4 where the first has null, is bound last, so
        // hold_queue must be visible even though the view was first bound for the ready hold.
        holds.items = Arrays.asList(new BookOnHold(book, "Ready", new Date(), new Date(), null, "Main Library"),
                new BookOnHold(book, "Not ready", new Date(), null, 4, "Main Library"));
        RecyclerView.ViewHolder hold = holds.onCreateViewHolder(parent, 0);
        holds.onBindViewHolder(hold, 0);
        holds.onBindViewHolder(hold, 1);
        assertEquals(View.VISIBLE, hold.itemView.findViewById(R.id.hold_queue).getVisibility());

        // The second fine has empty strings and no date, so after binding it over the first, every
        // text view must be empty rather than still showing the first fine's text.
        FineAvailabilityAdapter fines = new FineAvailabilityAdapter(Arrays.asList(
                new AccountFine("Overdue", "Title", 1.5, new Date()), new AccountFine("", "", 0.75, null)), 0);
        RecyclerView.ViewHolder fine = fines.onCreateViewHolder(parent, 0);
        fines.onBindViewHolder(fine, 0);
        fines.onBindViewHolder(fine, 1);
        for (int id : new int[] {R.id.row_title, R.id.row_initial, R.id.row_subtitle, R.id.row_detail})
            assertEquals("", ((TextView) fine.itemView.findViewById(id)).getText().toString());
    }
}
