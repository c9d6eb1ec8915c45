/*
 * Tests renewing loans on the Checked out screen, with a card logged in against a local
 * LibraryApiServer. renewFirstTwo builds MainActivity, opens the Account tab and taps its second
 * row to reach the list. It then ticks the first two loans, taps the button in the fourth row and
 * confirms the dialog. The tests then poll the screen's snackbars and due dates. navHost is set
 * only by renewFirstTwo, so screen() works only after it has run. The last test binds
 * AccountDetailAdapter directly to check a recycled row.
 */
package com.bridatix.librarieshawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.librarieshawaii.domain.models.Book;
import com.bridatix.librarieshawaii.domain.models.BookCheckedOut;
import com.bridatix.librarieshawaii.ui.fragments.AccountFragment;
import com.bridatix.librarieshawaii.ui.fragments.BooksCheckedOutFragment;
import com.google.android.material.snackbar.Snackbar;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

import app.book.adapters.AccountDetailAdapter;
import libraryserver.LibraryApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testing.TestSupport;

/** The Checked out screen's renew job: the chosen loans renewed, or the library's refusal with Retry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's height: the three loans and the button under them
public class CheckedOutTest {
    private LibraryApiServer server;
    private Fragment navHost;

    @Before
    public void setUp() {
        server = TestSupport.startOnline();
        TestSupport.logIn("21234000012345", "1234");
    }

    @After
    public void tearDown() {
        server.stop();
        TestSupport.resetSingletons();
    }

    /**
     * The fragment currently shown by the nav host.
     */
    private Fragment screen() {
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns null until the list has laid out a holder for that position, so the result can be
     * polled.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String due(RecyclerView list, int position) {
        // Reads the due_date text of a row that has been laid out.
        return ((TextView) row(list, position).findViewById(R.id.due_date)).getText().toString();
    }

    private static String text(Snackbar snackbar, int id) {
        return ((TextView) snackbar.getView().findViewById(id)).getText().toString();
    }

    /** Account tab, the Checked out row, the first two loans ticked, "Renew selected", "Renew". */
    private BooksCheckedOutFragment renewFirstTwo() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        navHost = activity.getSupportFragmentManager().findFragmentById(activity.binding.navHost.getId());
        activity.binding.bottomNav.setSelectedItemId(R.id.overview_fragment);
        // Waits for the Account screen and its row at position 1, which leads to the Checked out
        // list.
        TestSupport.runUntil(() -> screen() instanceof AccountFragment
                && row(((AccountFragment) screen()).binding.recyclerView, 1) != null);
        row(((AccountFragment) screen()).binding.recyclerView, 1).performClick();

        // Row 3, after the three loans, must exist, because it holds the renew button used below.
        TestSupport.runUntil(() -> screen() instanceof BooksCheckedOutFragment
                && row(((BooksCheckedOutFragment) screen()).binding.recyclerView, 3) != null);
        BooksCheckedOutFragment checkedOut = (BooksCheckedOutFragment) screen();
        RecyclerView list = checkedOut.binding.recyclerView;
        row(list, 0).findViewById(R.id.checkbox).performClick();
        row(list, 1).findViewById(R.id.checkbox).performClick();
        // This button opens the confirmation dialog; its positive button is clicked next.
        row(list, 3).findViewById(R.id.action_header_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Returns as soon as the renewal is confirmed, so callers must poll for its result.
        return checkedOut;
    }

    @Test
    public void renewingTwoLoansSaysRenewedAndShowsTheNewDueDates() {
        BooksCheckedOutFragment checkedOut = renewFirstTwo();
        RecyclerView list = checkedOut.binding.recyclerView;
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);
        // due in 1 and 3 days ago, each moved by 14 days
        String first = "Due " + shown.format(LocalDate.now().plusDays(15));
        String second = "Due " + shown.format(LocalDate.now().plusDays(11));
        // Waits for the message snackbar and both new dates together, because the list may refresh
        // after the snackbar appears.
        TestSupport.runUntil(() -> checkedOut.getMessageSnackbar() != null
                && first.equals(due(list, 0)) && second.equals(due(list, 1)));
        assertEquals("Renewed", text(checkedOut.getMessageSnackbar(), com.google.android.material.R.id.snackbar_text));
        // The third loan was not ticked, so its due date, 17 days from today, is unchanged.
        assertEquals("Due " + shown.format(LocalDate.now().plusDays(17)), due(list, 2));
        // After a successful renewal the adapter's selection is empty.
        assertTrue(((Set<?>) checkedOut.adapter.selection).isEmpty());
    }

    @Test
    public void withRenewalsTurnedOffTheLibrarysMessageShowsWithRetry() {
        // The server refuses every renewal, so the message names both ticked titles.
        server.disableRenewals(true);
        BooksCheckedOutFragment checkedOut = renewFirstTwo();
        // The refusal arrives in the timed snackbar, not the message snackbar.
        TestSupport.runUntil(() -> checkedOut.getTimedSnackbar() != null);
        Snackbar snackbar = checkedOut.getTimedSnackbar();
        assertEquals("Renewals are turned off; not renewed: Mountain of the Morning Sun, Reef Fishes of the Islands",
                text(snackbar, com.google.android.material.R.id.snackbar_text));
        assertEquals("Retry", text(snackbar, com.google.android.material.R.id.snackbar_action));
    }

    @Test
    public void aRecycledLoanRowShowsNoRenewalOfTheLoanBefore() {
        // The adapter is built with null and its items are set directly, without a screen.
        AccountDetailAdapter loans = new AccountDetailAdapter(null);
        Book book = new Book("i1", "Title", null, "Author", null, null, null);
        // The first loan's last argument is "2" and the second's is null; after binding the second
        // over the first, its renewed text must be empty.
        loans.items = Arrays.asList(new BookCheckedOut(book, "b1", new Date(), new Date(), "2"),
                new BookCheckedOut(book, "b2", new Date(), new Date(), null));
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        RecyclerView.ViewHolder loan = loans.onCreateViewHolder(parent, 0);
        loans.onBindViewHolder(loan, 0);
        loans.onBindViewHolder(loan, 1);
        assertEquals("", ((TextView) loan.itemView.findViewById(R.id.renewed)).getText().toString());
    }
}
