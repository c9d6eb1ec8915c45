/*
 * Exposes through a singleton the WindowInsetsCompat type mask for navigation bars, a flag
 * constant and not a pixel height.
 */
package app.util;

import androidx.core.view.WindowInsetsCompat;

public final class NavigationBarHeightProvider {
    
    public static final NavigationBarHeightProvider INSTANCE = new NavigationBarHeightProvider();
    
    public final int getNavigationBarHeight() {
        return WindowInsetsCompat.Type.navigationBars();
    }
}
