/*
 * Takes over the back button on the web page screen. It is built enabled, so it intercepts back
 * presses as soon as it is registered. Each press walks the WebView's history first.
 */
package listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.bridatix.librarieshawaii.ui.fragments.WebViewFragment;

import app.ui.binding.WebBinding;

/**
 * Back on a web page: goes back in the page's history while it can, else leaves the screen.
 */
public final class WebPageBackCallback extends OnBackPressedCallback {
    public final WebViewFragment fragment;

    public WebPageBackCallback(WebViewFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        WebBinding binding = (WebBinding) fragment.binding;
        // A null binding skips straight to leaving the screen.
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        // The callback is disabled first so that the dispatcher's onBackPressed below passes the
        // press on instead of calling this callback again.
        setEnabled(false);
        // popBackStack returns false when there is nothing to pop. The press then goes to the
        // activity's other back handling.
        if (!NavHostFragment.findNavController(fragment).popBackStack()) {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
