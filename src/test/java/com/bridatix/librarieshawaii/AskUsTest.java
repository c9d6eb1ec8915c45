/*
 * Tests the Ask us tab in a Robolectric MainActivity, with a card logged in against a local
 * LibraryApiServer. setUp waits for the settings to load, because the page's URL is compared with
 * their ask-us link. It then selects the tab and waits for the web view, which sits two fragment
 * levels deep. The tests call the web view's clients directly: the WebViewClient for links and the
 * WebChromeClient for location prompts. answerPermission delivers the system's permission result
 * to the activity, and a callback records each answer the page receives.
 */
package com.bridatix.librarieshawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.webkit.GeolocationPermissions;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bridatix.librarieshawaii.domain.usecases.SettingsStore;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import libraryserver.LibraryApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testing.TestSupport;

/** The Ask us tab: the settings' page in a web view, links to other apps, the page's location requests. */
@RunWith(RobolectricTestRunner.class)
public class AskUsTest {
    private LibraryApiServer server;
    private MainActivity activity;
    private WebView webView;
    private final List<String> answers = new ArrayList<>();
    private final GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(origin + " " + allow);

    @Before
    public void setUp() {
        server = TestSupport.startOnline();
        TestSupport.logIn("21234000012345", "1234");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.runUntil(() -> SettingsStore.getInstance().getSettings() != null);
        // The Ask us tab is reached through the calendar_fragment menu id.
        activity.binding.bottomNav.setSelectedItemId(R.id.calendar_fragment);
        // webView() returns null until every fragment level and its view exist, so it can be
        // polled.
        TestSupport.runUntil(() -> webView() != null);
        webView = webView();
    }

    @After
    public void tearDown() {
        server.stop();
        TestSupport.resetSingletons();
    }

    @Test
    public void loadsTheAskUsLinkAndHandsPhoneLinksToOtherApps() {
        assertEquals(SettingsStore.getInstance().getSettings().getAskUsLink(), shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("/ask-us"));

        // true means the client handled the tel: link itself by starting a view activity, so the
        // web view does not load it.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link("tel:8085550100")));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("tel:8085550100", started.getDataString());
        // a web link stays in the page
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link("https://example.org/hours")));
    }

    @Test
    public void locationRequestIsRefusedWhenThePermissionIsDenied() {
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", callback);
        // The prompt first requests ACCESS_FINE_LOCATION; on a denied result the page gets false.
        answerPermission(PackageManager.PERMISSION_DENIED);
        assertEquals(List.of("http://localhost false"), answers);
    }

    @Test
    public void locationPromptAfterThePermissionIsGrantedSpeaksTheAppsOwnWords() {
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", callback);
        // The permission is granted on the application as well as reported in the result passed to
        // the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        answerPermission(PackageManager.PERMISSION_GRANTED);

        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Share your location?", ((TextView) prompt.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("This page asks to use your location.",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Allow", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Deny", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Clicking Allow and then idling the main looper lets the dialog's handler answer the page
        // before answers is checked.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("http://localhost true"), answers);
    }

    /**
     * Walks from the nav host's primary fragment to its child in ask_us_container and then to that
     * child's web_view. It returns null at any missing level.
     */
    private WebView webView() {
        Fragment askUs = activity.getSupportFragmentManager().findFragmentById(activity.binding.navHost.getId())
                .getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment page = askUs == null ? null : askUs.getChildFragmentManager().findFragmentById(R.id.ask_us_container);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.web_view);
    }

    /** The system's answer to the permission request the page's prompt started. */
    private void answerPermission(int result) {
        // The activity's latest permission request. Its request code and permissions are passed
        // back unchanged, so the activity can match the result to the page's prompt.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
        // Runs the queued main-thread work that handles the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A link the page follows; the client reads only its URL. */
    private static WebResourceRequest link(String url) {
        // Every method called on the proxy returns the same parsed Uri, whatever the method.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
    }
}
