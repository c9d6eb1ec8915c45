package app.util;

import androidx.core.view.u0_2;

public final class StatusBarHeightProvider {
    
    public static final StatusBarHeightProvider INSTANCE = new StatusBarHeightProvider();
    
    public final int getStatusBarHeight() {
        return u0_2.m();
    }
}
