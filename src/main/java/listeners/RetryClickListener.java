/*
 * Runs an optional retry action when a retry control is clicked. For kind 6 it first hides the
 * error overlay. For any other kind, the owner is never cast or touched.
 */
package listeners;

import android.view.View;

import com.bridatix.librarieshawaii.ui.views.ErrorOverlayView;

/**
 * The retry buttons of the screens. Kind 5 is the action of a retry snackbar (owner: the fragment);
 * kind 6 is the button of an error overlay (owner: the overlay), which hides the overlay first.
 * Either way the retry runs, when there is one.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Runnable retry;

    public RetryClickListener(Object owner, int kind, Runnable retry) {
        this.owner = owner;
        this.kind = kind;
        this.retry = retry;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                ((ErrorOverlayView) owner).hide();
                break;
            default:
                break;
        }
        // With a null retry, a click only hides the overlay for kind 6 and does nothing for other
        // kinds.
        if (retry != null) {
            retry.run();
        }
    }
}
