/*
 * Attached to one of a fragment's snackbars so that the fragment's field for it is cleared when
 * that snackbar goes away, whatever the reason.
 */
package app.ui.binding2

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * Forgets a fragment's snackbar once it is dismissed: kind 0 the message snackbar, any other kind
 * the timed retry snackbar.
 */
class SnackbarCallback(
    val fragment: BaseBindingFragment<*>,
    val kind: Int
) : BaseTransientBottomBar.BaseCallback<Snackbar>() {

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        if (kind == 0) {
            // The identity check protects a newer snackbar: if another was stored after this one
            // was shown, this dismissal leaves the field alone.
            if (fragment.messageSnackbar === transientBottomBar) {
                fragment.messageSnackbar = null
            }
        } else {
            if (fragment.timedSnackbar === transientBottomBar) {
                fragment.timedSnackbar = null
            }
        }
    }
}
