/*
 * Holds one quirk flag, fixed at construction, that gates two scans over capture requests, plus a
 * static helper that copies a capture config and forces the flash off. containsFlashOn and
 * containsAutoFlash report false unless both the flag and the caller's z argument are true, and
 * they stop at the first matching request.
 */
package camera;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.core.b0_2;
import androidx.camera.core.impl.C_2;
import androidx.camera.core.impl.F_2;
import androidx.camera.core.impl.U_2;
import androidx.camera.core.impl.Z_2;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import app.camera.CameraConfigHolder;
import app.startup.StartupInitializer;

import camera2.Camera2Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public final class FlashModeHelper {
    public final boolean hasQuirk;

    /**
     * Mode 2 checks TorchIsClosedAfterImageCapturingQuirk and any mode other than 2 or 3 checks
     * StillCaptureFlashStopRepeatingQuirk, both in CameraConfigHolder.instance; mode 3 checks
     * SurfaceOrderQuirk through StartupInitializer.sharedHandle. A non-null lookup sets the flag.
     */
    public FlashModeHelper(int i) {
        switch (i) {
            case 2:
                this.hasQuirk = CameraConfigHolder.instance.get(TorchIsClosedAfterImageCapturingQuirk.class) != null;
                return;
            case 3:
                this.hasQuirk =
                        StartupInitializer.sharedHandle.get(
                                        SurfaceOrderQuirk.class) != null;
                return;
            default:
                this.hasQuirk = CameraConfigHolder.instance.get(
                        StillCaptureFlashStopRepeatingQuirk.class) != null;
        }
    }

    /**
     * Sets the flag from whether the given container holds Preview3AThreadCrashQuirk.
     */
    public FlashModeHelper(quirks.QuirkContainer quirkContainer) {
        this.hasQuirk = quirkContainer.contains(Preview3AThreadCrashQuirk.class);
    }

    /**
     * Builds a new config from flashOnConfig's c, the F_2 entries of a, and b, then passes, after
     * b, a second options bundle whose only entry sets FLASH_MODE to FLASH_MODE_OFF.
     */
    public static C_2 withFlashOff(C_2 flashOnConfig) {
        b0_2 aEBuilder = new b0_2();
        aEBuilder.a = flashOnConfig.c;
        C_2 config = flashOnConfig;
        for (F_2 option : Collections
                .unmodifiableList(
                        config.a)) {
            ((HashSet) aEBuilder.d).add(option);
        }
        aEBuilder.f(config.b);
        U_2 mutableOptionsBundle = U_2.q();

        mutableOptionsBundle.v(
                Camera2Config.captureRequestOption(
                        CaptureRequest.FLASH_MODE),
                Integer.valueOf(CameraMetadata.FLASH_MODE_OFF));

        aEBuilder.f(
                new Camera2Config(
                        Z_2.n(mutableOptionsBundle)));
        return aEBuilder.g();
    }

    /**
     * Returns true on the first request whose FLASH_MODE is FLASH_MODE_TORCH; requests without
     * FLASH_MODE are skipped, and an empty list gives false.
     */
    public final boolean containsFlashOn(ArrayList arrayList, boolean z) {
        if (this.hasQuirk && z) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Integer num = (Integer) ((CaptureRequest) it.next()).get(CaptureRequest.FLASH_MODE);
                if (num != null && num.intValue() == CameraMetadata.FLASH_MODE_TORCH) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean containsAutoFlash(ArrayList arrayList, boolean z) {
        if (this.hasQuirk && z) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Unlike containsFlashOn, this unboxes the AE mode without a null check, so each
                // scanned request must carry CONTROL_AE_MODE; either AUTO_FLASH or ALWAYS_FLASH
                // counts as a match.
                int intValue = ((Integer) ((CaptureRequest) it.next()).get(CaptureRequest.CONTROL_AE_MODE)).intValue();
                if (intValue == CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH || intValue == CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH) {
                    return true;
                }
            }
        }
        return false;
    }
}
