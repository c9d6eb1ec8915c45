/*
 * Runs as a single test: it starts the library API server, points ApiCalls at it, prepares
 * providers, a validated network, and the optional camera and card, then launches MainActivity. If
 * MainActivity finishes after starting another activity, that activity is launched instead. Once
 * the main looper has had time to handle responses, the window is drawn into a bitmap and saved as
 * a PNG.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.bridatix.librarieshawaii.MainActivity;
import com.bridatix.librarieshawaii.constants.AuthorizationReason;
import com.bridatix.librarieshawaii.domain.models.PickupLocation;

import java.io.FileOutputStream;

import account.repository.AccountRepository;
import libraryserver.LibraryApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import remote.ApiCalls;
import testing.TestSupport;

/**
 * Starts the app as Android would, with Robolectric as the host: the library API stand-in on this
 * machine, the manifest's providers, a validated network, then MainActivity. With -Dcard=... -Dpin=... that card is logged in
 * first; with -Dcamera=picture.png the device has a back camera that sees that picture. What the screen shows is written to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        // Integer.getInteger gives 0 when -Dport is unset; the URL below uses server.port(), so it
        // always matches the port the server reports.
        LibraryApiServer server = LibraryApiServer.start(Integer.getInteger("port", 0),
                System.getProperty("data", "stubs/libraryserver/library-data.json"));
        // The base URL is set before any activity is built, so every API call goes to this server.
        ApiCalls.baseUrl = "http://localhost:" + server.port() + "/";

        TestSupport.startProviders();
        TestSupport.validatedNetwork(RuntimeEnvironment.getApplication());
        if (System.getProperty("camera") != null) {
            TestSupport.backCamera(RuntimeEnvironment.getApplication(), System.getProperty("camera"));
        }

        if (System.getProperty("card") != null) {
            // The login blocks, so the card is stored before MainActivity starts; the PIN defaults
            // to an empty string and the pickup location is fixed to MAIN.
            AccountRepository.getInstance().loginBlocking(System.getProperty("card"), System.getProperty("pin", ""),
                    new PickupLocation("MAIN", "Main Library"), false, AuthorizationReason.MANUAL);
        }

        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // For example, with no card MainActivity finishes and starts onboarding, which is then
        // built from that same intent and drawn instead.
        if (activity.isFinishing() && next != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // 100 passes of idle plus a 20 ms sleep give roughly two seconds of real time for
        // responses to arrive on the main looper.
        for (int i = 0; i < 100; i++) { // let the screen's calls to the stand-in come back
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        View root = activity.getWindow().getDecorView();
        // The decor view's size follows the @Config qualifiers; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The screen (" + activity.getClass().getSimpleName() + ") is in target/screen.png");
        server.stop();
    }
}
