package app.util;

import androidx.core.view.u0_2;

public final class NavigationBarHeightProvider {
    
    public static final NavigationBarHeightProvider INSTANCE = new NavigationBarHeightProvider();
    
    public final int getNavigationBarHeight() {
        return u0_2.o();
    }
}
