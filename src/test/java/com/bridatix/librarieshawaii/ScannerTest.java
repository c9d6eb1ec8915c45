/*
 * Exercises Home's scan button with a simulated back camera that sees a stored EAN-13 picture, set
 * up before MainActivity is built. With the camera permission granted, the scanner reads the ISBN
 * and returns to Home with the ISBN search filled in, and the server answers it with one book.
 * With the permission denied, a toast explains why and Home stays on screen. shown() finds the
 * fragment the nav host is displaying, and shows() searches the view tree for visible text.
 */
package com.bridatix.librarieshawaii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import com.bridatix.librarieshawaii.ui.fragments.HomeFragment;

import libraryserver.LibraryApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import testing.TestSupport;

/** ISBN scanning from Home's scan button: the back camera sees the EAN-13 of the catalogue's book i1001. */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    private LibraryApiServer server;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.startOnline();
        // The camera is configured before the activity is built, so the scanner finds it when it
        // opens.
        TestSupport.backCamera(RuntimeEnvironment.getApplication(), "stubs/camera-picture/isbn-9781930001015.png");
        TestSupport.logIn("21234000012345", "1234");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Clears the camera system property so it does not carry into later tests in the same JVM.
        System.clearProperty("camera");
        server.stop();
        TestSupport.resetSingletons();
    }

    private Fragment shown() {
        // The nav host's child fragment manager holds the current destination as its primary
        // navigation fragment.
        return activity.getSupportFragmentManager().findFragmentById(activity.binding.navHost.getId())
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static boolean shows(View view, String text) {
        // Depth-first search for an exact text match; isShown skips views that are hidden
        // themselves or through a hidden parent.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void scanPutsTheIsbnIntoHomesSearchWhichFindsTheBook() {
        // The permission is granted before the click, so no permission request interrupts the
        // scan.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeFragment home = (HomeFragment) shown();
        assertTrue(home.binding.addButton.isShown());
        home.binding.addButton.performClick();

        // the scanner opens, the camera's frames reach its analyzer, and the ISBN read takes the app back to Home's search
        TestSupport.runUntil(() -> shown() instanceof HomeFragment && home.binding.searchView.getQuery().length() > 0);
        // The fragment is looked up again, since Home may be a new instance after navigating back
        // from the scanner.
        HomeFragment searched = (HomeFragment) shown();
        assertEquals("9781930001015", searched.binding.searchView.getQuery().toString());
        // Returning from the scanner also selects the ISBN search tab.
        assertEquals("ISBN", searched.binding.tabLayout.getTabAt(searched.binding.tabLayout.getSelectedTabPosition()).getText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the search's debounce
        TestSupport.runUntil(() -> shows(activity.getWindow().getDecorView(), "The Voyaging Canoe"));
        // The search finds exactly one book.
        assertTrue(shows(activity.getWindow().getDecorView(), "1 result"));
    }

    @Test
    public void deniedPermissionTellsSoAndStaysHome() {
        HomeFragment home = (HomeFragment) shown();
        home.binding.addButton.performClick();
        // No permission was granted in this test, so the click makes the activity request CAMERA.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The denial is delivered straight to the activity, as Android would deliver the user's
        // answer.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        // Idling runs the work the denial posted, including the toast.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Camera permission is needed to scan a barcode", ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof HomeFragment);
    }
}
