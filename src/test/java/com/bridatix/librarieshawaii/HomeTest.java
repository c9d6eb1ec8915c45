/*
 * Tests Home in MainActivity against a local LibraryApiServer with a logged-in card: catalogue
 * search, link sections and result rows. type enters a query without submitting it. page idles for
 * one second, then waits for the tab page tagged "f" plus its position and for that page's count
 * text. The retry test stops the server so a search fails, then restarts it on the same port with
 * the same data file before tapping the snackbar's action.
 */
package com.bridatix.librarieshawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.PictureDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.librarieshawaii.constants.BookFormat;
import com.bridatix.librarieshawaii.constants.BookSearchFormatFilter;
import com.bridatix.librarieshawaii.domain.models.Book;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.Arrays;

import app.book.adapters.BookFormatFilterAdapter;
import app.book.adapters.BookViewHolder;
import app.book.adapters.BooksAdapter;
import app.ui.binding2.BookSearchFragment;
import libraryserver.LibraryApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testing.TestSupport;

/** Home: searching the catalogue by type and format, paging, errors with retry, and the link sections. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private LibraryApiServer server;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.startOnline();
        TestSupport.logIn("21234000012345", "1234");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        TestSupport.resetSingletons();
    }

    private Fragment home() {
        // The nav host's current screen, which is Home in these tests.
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHost)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The result tab's page once it shows the count text. */
    private BookSearchFragment page(int tab, String count) {
        settle();
        // Tab pages are created only when needed, so the fragment itself is waited for before its
        // count.
        TestSupport.runUntil(() -> home().getChildFragmentManager().findFragmentByTag("f" + tab) != null);
        BookSearchFragment page = (BookSearchFragment) home().getChildFragmentManager().findFragmentByTag("f" + tab);
        // emptyText holds the count, singular for one, for example "12 results" or "1 result".
        TestSupport.runUntil(() -> count.equals(page.binding.emptyText.getText().toString()));
        return page;
    }

    /** Lets a second go by: searches wait 500 ms for more typing, pages slide in. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * submit is false, so the search starts from the text change after the typing pause.
     */
    private void type(String query) {
        ((SearchView) activity.findViewById(R.id.search_view)).setQuery(query, false);
    }

    @Test
    public void searchingByTypeAndFormatCountsAndPagesTheResults() {
        type("hawaii");
        // The first load shows 10 of the 12 results; scrolling far past the end loads the other 2.
        RecyclerView all = page(0, "12 results").binding.recyclerView;
        TestSupport.runUntil(() -> all.getAdapter().getItemCount() == 10);
        all.scrollBy(0, 100_000);
        settle();
        TestSupport.runUntil(() -> all.getAdapter().getItemCount() == 12);

        ((TabLayout) activity.findViewById(R.id.search_tabs)).getTabAt(1).select();
        // Tab 1 counts one match for the same query.
        page(1, "1 result");
        ((TabLayout) activity.findViewById(R.id.search_tabs)).getTabAt(0).select();
        Spinner format = activity.findViewById(R.id.format_spinner);
        // The spinner's position for EBOOK comes from its adapter, and the filter narrows tab 0 to
        // three results.
        format.setSelection(((BookFormatFilterAdapter) format.getAdapter()).getPosition(BookSearchFormatFilter.EBOOK));
        page(0, "3 results");

        type("zzzz");
        // A query with no match still shows a count, "0 results".
        page(0, "0 results");
    }

    @Test
    public void aFailedSearchOffersRetryWhichSearchesAgain() {
        // The port is saved before stopping, so the restarted server answers on the URL the app
        // already uses.
        int port = server.port();
        server.stop();
        type("hawaii");
        settle();
        // The failed search shows a snackbar whose action is Retry.
        TestSupport.runUntil(() -> activity.findViewById(com.google.android.material.R.id.snackbar_action) != null);

        // Restarted with the same data file, so the retried search counts 12 again.
        server = LibraryApiServer.start(port, "stubs/libraryserver/library-data.json");
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        page(0, "12 results");
    }

    @Test
    public void linkSectionsOpenInTheAppOrTheBrowser() {
        RecyclerView sections = activity.findViewById(R.id.sections_list);
        ImageView icon = TestSupport.row(sections, 1).findViewById(R.id.search_section_icon);
        TestSupport.runUntil(() -> icon.getDrawable() instanceof PictureDrawable); // the served SVG, drawn
        TestSupport.row(sections, 1).performClick(); // Events
        // Events opens inside the app, so its web view appears in the activity.
        TestSupport.runUntil(() -> activity.findViewById(R.id.web_view) != null);
        TestSupport.runUntil(() -> shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl() != null);
        assertEquals("http://localhost:" + server.port() + "/events",
                shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());

        // Going back returns to Home and its sections list.
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestSupport.runUntil(() -> activity.findViewById(R.id.sections_list) != null);
        TestSupport.row(activity.findViewById(R.id.sections_list), 3).performClick(); // Research Databases
        // Research Databases leaves the app and starts a view activity.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://localhost:" + server.port() + "/databases", browser.getDataString());
    }

    @Test
    public void aRecycledResultRowShowsOnlyItsOwnBook() {
        // The adapter is built with null and given three books directly, without a screen.
        BooksAdapter results = new BooksAdapter(null);
        results.submitList(Arrays.asList(new Book("i1", "No author", null, null, BookFormat.BOOK, null, null),
                new Book("i2", "With author", "9781930001015", "Author", BookFormat.BOOK, null, null),
                new Book("", "Without id", null, null, BookFormat.BOOK, null, null)));
        BookViewHolder row = results.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        results.onBindViewHolder(row, 0);
        results.onBindViewHolder(row, 1);
        // Binding the second book after the first, which has no author, must make both author
        // views visible again.
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tvAuthor).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.review_author).getVisibility());
        // a book without id opens nothing, not the book the row showed before
        results.onBindViewHolder(row, 2);
        // performClick returns false when no click listener is set, so the row with an empty id
        // has none.
        assertFalse(row.itemView.performClick());
    }
}
