/*
 * Drives the card list and the Library card tab against a local library API server started online,
 * with card 21234000067890 logged in by setUp before each test adds one or two more cards through
 * start and builds MainActivity. openCards reaches the list through Home's first section and waits
 * until the adapter holds as many rows as the store has cards. rowOf and longPress locate rows by
 * barcode: a long press opens a dialog whose negative button logs the card out and whose positive
 * button reopens the filled login form. Assertions read the card store through cards(), and
 * tearDown stops the server and resets singletons so each test starts with no cards.
 */
package com.bridatix.librarieshawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.requests.account.GetAccountInfoRequest;
import com.bridatix.librarieshawaii.domain.models.AccountInfo;
import com.bridatix.librarieshawaii.domain.usecases.AccountStore;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import account.repository.AccountRepository;
import app.book.adapters.AccountDetailAdapter;
import libraryserver.LibraryApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import remote.ApiCalls;
import testing.TestSupport;

/** Home's "Library cards" screen (switch, log out, log in again, add a card) and the Library card tab. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCardsTest {
    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server.
     */
    private LibraryApiServer server;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.startOnline();
        // This card is logged in before start adds the others, so it is never the active card when
        // the activity launches.
        TestSupport.logIn("21234000067890", "5678");
    }

    @After
    public void tearDown() {
        server.stop();
        TestSupport.resetSingletons();
    }

    /**
     * Reads the repository singleton's accountManager field directly, so tests see the same store
     * the app uses.
     */
    private static AccountStore cards() {
        return AccountRepository.getInstance().accountManager;
    }

    /** Logs in the cards (the second, or all three; 21234000012345 last, so active) and starts the app. */
    private void start(int count) {
        // Any count other than 3 adds only 21234000012345, which gives two cards in the store.
        if (count == 3) {
            TestSupport.logIn("21234000099999", "0000");
        }
        TestSupport.logIn("21234000012345", "1234");
        // The activity is built after the logins so it starts with every card already stored.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps Home's "Library cards" section; returns the card list once it shows the cards. */
    private RecyclerView openCards() {
        // runUntil polls until the condition holds, because the sections list appears only once
        // Home's fragment is in place.
        TestSupport.runUntil(() -> activity.findViewById(R.id.sections_list) != null);
        // Row 0 of Home's sections is the Library cards entry.
        TestSupport.row(activity.findViewById(R.id.sections_list), 0).performClick();
        TestSupport.runUntil(() -> activity.findViewById(R.id.cards_list) != null);
        RecyclerView list = activity.findViewById(R.id.cards_list);
        // The expected row count comes from the store rather than a fixed number, so the same wait
        // works for two or three cards while the adapter fills asynchronously.
        int count = cards().loadAccounts().size();
        TestSupport.runUntil(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** The card's row (rows are sorted by name). */
    private static int rowOf(RecyclerView list, String barcode) {
        AccountDetailAdapter adapter = (AccountDetailAdapter) list.getAdapter();
        // Linear scan over the adapter's items, casting each one to AccountInfo to compare
        // barcodes.
        for (int i = 0; i < adapter.items.size(); i++) {
            if (((AccountInfo) adapter.items.get(i)).getBarcode().equals(barcode)) {
                return i;
            }
        }
        // A missing card fails the test with its barcode in the message instead of giving a bad
        // row index.
        throw new AssertionError("no row for " + barcode);
    }

    private static AlertDialog longPress(RecyclerView list, String barcode) {
        TestSupport.row(list, rowOf(list, barcode)).performLongClick();
        // The dialog is whatever Robolectric recorded as the latest dialog, so it must be read
        // right after the long press.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void tappingARowMakesThatCardActive() {
        start(3);
        RecyclerView list = openCards();
        // 21234000067890 was logged in first, so it starts inactive and only the click can make it
        // active.
        TestSupport.row(list, rowOf(list, "21234000067890")).performClick();
        assertEquals("21234000067890", cards().findActiveAccount().getBarcode());
    }

    @Test
    public void logOutLogsTheCardOutAtTheServerAndRemovesIt() {
        start(3);
        RecyclerView list = openCards();
        // The token is read before logging out because the card is gone from the store afterwards.
        String token = cards().findByBarcode("21234000012345").getSession().getToken();
        longPress(list, "21234000012345").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // Three cards minus the one logged out leaves two rows.
        TestSupport.runUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Card logged out", ShadowToast.getTextOfLatestToast());
        assertNull(cards().findByBarcode("21234000012345"));
        // With the active card removed, the store's active card is now 21234000067890, not
        // 21234000099999.
        assertEquals("21234000067890", cards().findActiveAccount().getBarcode());
        // Queries the server with the old token; isLoggedIn being false shows the session ended at
        // the server and was not only dropped locally.
        assertFalse(ApiCalls.executeSync(ApiCalls.create().apiClient.getAccountInfo(new GetAccountInfoRequest(token)),
                ErrorSource.ACCOUNT_FETCH_INFO).data.isLoggedIn());
    }

    @Test
    public void logInAgainOpensTheFilledFormAndLogsIn() {
        start(3);
        RecyclerView list = openCards();
        longPress(list, "21234000067890").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Submit becomes enabled only once both fields are filled, so this wait also covers the
        // prefill.
        TestSupport.runUntil(() -> activity.findViewById(R.id.submit_button) != null
                && activity.findViewById(R.id.submit_button).isEnabled());

        assertEquals("21234000067890", ((EditText) activity.findViewById(R.id.barcode_edit)).getText().toString());
        // The PIN is prefilled from the stored card along with its barcode.
        assertEquals("5678", ((EditText) activity.findViewById(R.id.pin_edit)).getText().toString());
        activity.findViewById(R.id.submit_button).performClick();
        TestSupport.runUntil(() -> "Logged in".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theAddButtonOpensAnEmptyFormForANewCard() {
        // Two cards only, so 21234000099999 is still free to be added as a new card.
        start(2);
        openCards();
        activity.findViewById(R.id.add_card_button).performClick();
        // The spinner's adapter is set once pickup locations have loaded, which marks the form as
        // ready.
        TestSupport.runUntil(() -> activity.findViewById(R.id.pickup_location_spinner) != null
                && ((Spinner) activity.findViewById(R.id.pickup_location_spinner)).getAdapter() != null);
        EditText barcode = activity.findViewById(R.id.barcode_edit);
        EditText pin = activity.findViewById(R.id.pin_edit);
        assertEquals("", barcode.getText().toString());
        assertEquals("", pin.getText().toString());

        barcode.setText("21234000099999");
        pin.setText("0000");
        activity.findViewById(R.id.submit_button).performClick();
        TestSupport.runUntil(() -> "Logged in".equals(ShadowToast.getTextOfLatestToast()));
        // A newly added card becomes the active one.
        assertEquals("21234000099999", cards().findActiveAccount().getBarcode());
    }

    /** Taps the Library card tab and checks it shows the card: name, number and a barcode image of the number. */
    private void libraryCardTabShows(String name, String barcode) throws Exception {
        // navigation_settings is the item that opens the Library card tab.
        activity.binding.bottomNav.setSelectedItemId(R.id.navigation_settings);
        TestSupport.runUntil(() -> activity.findViewById(R.id.barcode_image) != null);
        ImageView image = activity.findViewById(R.id.barcode_image);
        // The image gets a BitmapDrawable only after the barcode bitmap is generated.
        TestSupport.runUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        assertEquals(name, ((TextView) activity.findViewById(R.id.name_text)).getText().toString());
        assertEquals(barcode, ((TextView) activity.findViewById(R.id.barcode_text)).getText().toString());
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The array holds one ARGB int per pixel, width times height.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // ZXing decodes the pixels; decode throws when it finds no barcode, so a match proves the
        // image encodes exactly this number.
        assertEquals(barcode, new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLibraryCardTabShowsTheActiveCardAndFollowsASwitch() throws Exception {
        start(2);
        libraryCardTabShows("Kai Nakamura", "21234000012345");

        // Returns to Home first, because the card list is reached only through Home's sections.
        activity.binding.bottomNav.setSelectedItemId(R.id.libraries_fragment);
        RecyclerView list = openCards();
        TestSupport.row(list, rowOf(list, "21234000067890")).performClick();
        // After the switch, the tab must show the newly active card's name, number and image.
        libraryCardTabShows("Leilani Akana", "21234000067890");
    }
}
