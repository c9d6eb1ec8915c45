/*
 * Pairs a FrameLayout root with a WebView as final fields. The constructor stores whatever the
 * caller passes, and getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import layout.LayoutBinding;

public final class WebBinding implements LayoutBinding {
    public final FrameLayout rootView;
    public final WebView webView;

    public WebBinding(
            FrameLayout rootView,
            WebView webView
    ) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
