package quirks;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in name for CameraX's Quirks as camera-core's device-quirk holder keeps them; `quirkList`
 * = its private list of quirks.
 */
public class QuirkContainer extends Quirks {
    public final List<Quirk> quirkList;

    public QuirkContainer(List<Quirk> quirks) {
        super(quirks);
        this.quirkList = new ArrayList<>(quirks);
    }
}
