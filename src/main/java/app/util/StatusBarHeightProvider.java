/*
 * Exposes through a singleton the WindowInsetsCompat type mask for status bars, a constant rather
 * than a measured height.
 */
package app.util;

import androidx.core.view.WindowInsetsCompat;

public final class StatusBarHeightProvider {
    
    public static final StatusBarHeightProvider INSTANCE = new StatusBarHeightProvider();
    
    public final int getStatusBarHeight() {
        return WindowInsetsCompat.Type.statusBars();
    }
}
