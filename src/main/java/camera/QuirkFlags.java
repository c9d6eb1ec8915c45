/*
 * Captures two quirk flags once, at construction, with the int choosing which quirks are read.
 * Mode 1 reads only the given container: the first flag is true when some
 * CaptureIntentPreviewQuirk in it asks for the preview-intent workaround, and the second when
 * ImageCaptureFailedForVideoSnapshotQuirk is present. Any other mode reads the auto-flash quirks,
 * as the comment in that branch describes.
 */
package camera;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.core.impl.Quirk;

import app.camera.CameraConfigHolder;

import java.util.ArrayList;
import java.util.Iterator;

public final class QuirkFlags {
    public final boolean hasPrimaryQuirk;
    public final boolean hasSecondaryQuirk;

    public QuirkFlags(quirks.QuirkContainer quirkContainer, int i) {
        switch (i) {
            case 1:
                // A null container throws NullPointerException here, before its list is read.
                quirkContainer.getClass();
                ArrayList arrayList = new ArrayList();
                // quirkList must be an ArrayList, or the cast fails.
                Iterator it = ((ArrayList) quirkContainer.quirkList).iterator();
                while (it.hasNext()) {
                    Quirk aEQuirk = (Quirk) it.next();
                    // isAssignableFrom also admits subclasses and implementations of
                    // CaptureIntentPreviewQuirk, not only the exact type.
                    if (CaptureIntentPreviewQuirk.class.isAssignableFrom(aEQuirk.getClass())) {
                        arrayList.add(aEQuirk);
                    }
                }
                // True if any preview-intent quirk reports itself as active.
                boolean anyEnabled;
                Iterator it2 = arrayList.iterator();
                // The scan stops at the first quirk that returns true; an empty match list leaves
                // the flag false.
                while (true) {
                    if (!it2.hasNext()) {
                        anyEnabled = false;
                        break;
                    }
                    if (((CaptureIntentPreviewQuirk) it2.next())
                            .workaroundByCaptureIntentPreview()) {
                        anyEnabled = true;
                        break;
                    }
                }
                this.hasPrimaryQuirk = anyEnabled;
                hasSecondaryQuirk = quirkContainer.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
                return;
            default:
                // In the default mode the first flag reads the given container, while the second
                // reads the global CameraConfigHolder.instance.
                this.hasPrimaryQuirk = quirkContainer.contains(ImageCaptureFailWithAutoFlashQuirk.class);
                boolean hasCrashQuirk = false;
                if (CameraConfigHolder.instance.get(
                        CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null) {
                    hasCrashQuirk = true;
                }
                this.hasSecondaryQuirk = hasCrashQuirk;
                return;
        }
    }
}
