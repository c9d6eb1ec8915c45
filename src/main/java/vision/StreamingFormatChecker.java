/*
 * Watches incoming frames whose format is -1 and logs a throttled warning when they arrive
 * quickly. It keeps the timestamps of the last five such frames and the time of the last warning;
 * frames in any other format are ignored.
 */
package vision;

import android.os.SystemClock;
import android.util.Log;

import camera.image.ImageHolder;

import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public final class StreamingFormatChecker {
    public static final androidx.work.impl.model.e logger = new androidx.work.impl.model.e("StreamingFormatChecker", "");
    /**
     * A value of -1 means no warning has been logged yet.
     */
    public long lastWarningTime = -1;
    public final LinkedList recentFrameTimes = new LinkedList();

    public final void onFrame(ImageHolder imageHolder) {
        if (imageHolder.format == -1) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            this.recentFrameTimes.add(Long.valueOf(elapsedRealtime));
            // Trimming to five keeps peekFirst pointing at the fifth most recent matching frame.
            if (this.recentFrameTimes.size() > 5) {
                this.recentFrameTimes.removeFirst();
            }
            // Warn at most once every five seconds when five such frames arrive within five seconds.
            if (this.recentFrameTimes.size() == 5) {
                Long oldest = (Long) this.recentFrameTimes.peekFirst();
                Preconditions.checkNotNull(oldest);
                if (elapsedRealtime - oldest.longValue() < 5000) {
                    long lastWarning = this.lastWarningTime;
                    // Example: matching frames at 0, 1000, 2000, 3000 and 4000 ms warn at 4000,
                    // since the span of 4000 is under 5000 and no warning came before. A sixth
                    // frame at 5000 stays silent because only 1000 ms have passed since that
                    // warning; a later warning needs both a dense window and at least 5000 ms
                    // since 4000.
                    if (lastWarning == -1 || elapsedRealtime - lastWarning >= TimeUnit.SECONDS.toMillis(5)) {
                        this.lastWarningTime = elapsedRealtime;
                        if (Log.isLoggable(logger.c_2, Log.WARN)) {
                            Log.w("StreamingFormatChecker", logger.v("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
                        }
                    }
                }
            }
        }
    }
}
