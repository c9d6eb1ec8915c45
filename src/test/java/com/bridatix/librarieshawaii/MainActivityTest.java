/*
 * Checks MainActivity's start-up paths against a local library API server and the app's content
 * providers started in setUp. No network is validated by default: the first test relies on that to
 * get the alert, and every other test calls validatedNetwork first. The paths are: no network,
 * which shows a retry-or-cancel alert; no card, where MainActivity finishes and
 * OnboardingActivity's form logs in; a stored card, which gives the tabbed main screen;
 * notification extras that switch card and tab; and release of a process-lifecycle observer on
 * destroy. The account manager in AccountRepository is the shared state checked, and tearDown
 * resets the singletons.
 */
package com.bridatix.librarieshawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bridatix.librarieshawaii.domain.models.PickupLocation;

import account.repository.AccountRepository;
import libraryserver.LibraryApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.TestSupport;

/** MainActivity's start: network alert, onboarding and login, the tabs, and notification intents. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final PickupLocation MAIN = new PickupLocation("MAIN", "Main Library");
    private LibraryApiServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        TestSupport.startProviders();
    }

    @After
    public void tearDown() {
        server.stop();
        TestSupport.resetSingletons();
    }

    @Test
    public void withoutNetworkTheAlertOffersRetryAndCancel() {
        // No validatedNetwork call here, so setup runs offline and shows the network alert.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("No network connection. Check your connection and try again.",
                ((android.widget.TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // a notification tapped meanwhile is kept for the retry
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("source", "notification").putExtra("accountBarcode", "21234000012345")
                .putExtra("destinationId", 2131230769));
        // The new intent does not dismiss the alert, so the notification waits for a retry instead
        // of being handled now.
        assertTrue(alert.isShowing());
        // getIntent now returns the notification intent, which shows its extras were kept.
        assertEquals("notification", activity.getIntent().getStringExtra("source"));
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the work the button click posted, and only then is the finish visible.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutCardOnboardingLogsInAndOpensTheMainScreen() {
        // With a validated network there is no alert, and with no stored card MainActivity
        // finishes at once.
        TestSupport.validatedNetwork(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());

        // The started intent is passed on so onboarding receives the same extras MainActivity
        // sent.
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        Spinner locations = onboarding.findViewById(R.id.pickup_location_spinner);
        // The form is used only after the pickup locations have loaded into the spinner.
        TestSupport.runUntil(() -> locations.getAdapter() != null);
        Button submit = onboarding.findViewById(R.id.submit_button);
        ((EditText) onboarding.findViewById(R.id.barcode_edit)).setText("21234000012345");
        ((EditText) onboarding.findViewById(R.id.pin_edit)).setText("1234");
        // Both fields are non-empty, so submit is enabled.
        assertTrue(submit.isEnabled());
        submit.performClick();

        // After a successful login onboarding finishes and starts MainActivity.
        TestSupport.runUntil(onboarding::isFinishing);
        assertEquals("Logged in", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(),
                shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        assertEquals("21234000012345",
                AccountRepository.getInstance().accountManager.findActiveAccount().getBarcode());
    }

    @Test
    public void loginFormNeedsBarcodeAndPinAndClearsThePinOnFailure() {
        TestSupport.validatedNetwork(RuntimeEnvironment.getApplication());
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        Spinner locations = onboarding.findViewById(R.id.pickup_location_spinner);
        TestSupport.runUntil(() -> locations.getAdapter() != null);
        Button submit = onboarding.findViewById(R.id.submit_button);
        EditText barcode = onboarding.findViewById(R.id.barcode_edit);
        EditText pin = onboarding.findViewById(R.id.pin_edit);

        barcode.setText("21234000012345");
        // With only the barcode filled, submit stays disabled.
        assertFalse(submit.isEnabled());
        pin.setText("0000");
        assertTrue(submit.isEnabled());
        barcode.setText("");
        // Clearing either field disables submit again.
        assertFalse(submit.isEnabled());

        barcode.setText("21234000012345");
        // PIN 0000 does not match this card (1234 does), so the login fails.
        submit.performClick();
        TestSupport.runUntil(() -> "Login failed".equals(ShadowToast.getTextOfLatestToast()));
        // The failure clears only the PIN; the barcode stays in its field.
        assertEquals("", pin.getText().toString());
        assertFalse(onboarding.isFinishing());
        // A failed login stores no account.
        assertTrue(AccountRepository.getInstance().accountManager.loadAccounts().isEmpty());
    }

    @Test
    public void withCardTheMainScreenShowsFourTabsOnHome() {
        TestSupport.validatedNetwork(RuntimeEnvironment.getApplication());
        TestSupport.logIn("21234000012345", "1234");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(4, activity.binding.bottomNav.getMenu().size());
        // Home (libraries_fragment) is selected at launch.
        assertEquals(R.id.libraries_fragment, activity.binding.bottomNav.getSelectedItemId());
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(activity.binding.navHost.getId()));
        // Home loads the settings; their announcement shows in the bar
        TestSupport.runUntil(() -> activity.binding.announcementBar.getRoot().getVisibility() == android.view.View.VISIBLE);
        // The announcement text comes from the server's settings, and only its start is compared.
        assertTrue(activity.binding.announcementBar.messageText.getText().toString()
                .startsWith("The Main Library is open Sunday"));
    }

    @Test
    public void notificationIntentSwitchesTheCardAndSelectsTheAccountTab() {
        TestSupport.validatedNetwork(RuntimeEnvironment.getApplication());
        TestSupport.logIn("21234000012345", "1234");
        // 21234000067890 is logged in last and so is active, which means the intent has to switch
        // cards.
        TestSupport.logIn("21234000067890", "5678");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("source", "notification")
                .putExtra("accountBarcode", "21234000012345")
                .putExtra("destinationId", 2131230769);
        // The notification extras arrive in the launch intent rather than through newIntent.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        assertEquals("21234000012345",
                AccountRepository.getInstance().accountManager.findActiveAccount().getBarcode());
        // The selected tab is the one named by the destinationId extra.
        assertEquals(2131230769, activity.binding.bottomNav.getSelectedItemId());
    }

    @Test
    public void closingTheMainScreenStopsItsSettingsRefresh() {
        TestSupport.validatedNetwork(RuntimeEnvironment.getApplication());
        TestSupport.logIn("21234000012345", "1234");
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The observer count is taken before the activity exists; equality after destroy shows
        // that whatever the activity added to the process lifecycle was removed.
        int observers = process.getObserverCount();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().stop().destroy();
        assertEquals(observers, process.getObserverCount());
    }
}
