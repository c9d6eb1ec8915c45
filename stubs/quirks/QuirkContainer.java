package quirks;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.List;

/** Stand-in name for CameraX's Quirks as camera-core's device-quirk holder keeps them. */
public class QuirkContainer extends Quirks {
    public QuirkContainer(List<Quirk> quirks) {
        super(quirks);
    }
}
