package progress;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Stand-in for Material's MaterialShapeDrawable as the FAB's shadow animators see it:
 * `setProgress` = setElevation, `state.progress` = the elevation kept in the drawable's state.
 */
public class ProgressListener extends MaterialShapeDrawable {
    public final State state = new State();

    public void setProgress(int elevation) {
        setElevation(elevation);
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        state.progress = elevation;
    }

    /** The drawable state's elevation. */
    public static final class State {
        public float progress;
    }
}
