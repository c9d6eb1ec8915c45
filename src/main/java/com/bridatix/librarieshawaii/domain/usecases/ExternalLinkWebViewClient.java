/*
 * Decides for each navigation whether the WebView loads the URL itself (returns false) or the
 * click is handled here (returns true). A missing scheme, http and https stay in the WebView.
 * intent and market links, and any other scheme, are sent to other apps as intents. Store pages
 * serve as fallbacks when no app can open the link. Some launch failures return false and leave
 * the URL to the WebView.
 */
package com.bridatix.librarieshawaii.domain.usecases;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ExternalLinkWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        // Constant false; returning it lets the WebView load the URL itself.
        final boolean shouldOverride = false;
        final Uri url = request.getUrl();
        final String scheme = url.getScheme();

        // A URI with no scheme is left to the WebView rather than sent to other apps.
        if (scheme == null) {
            return shouldOverride;
        }

        final Context context = view.getContext();

        switch (scheme) {
            case "intent":
                try {
                    // Parses the full intent: URI, including its action, package and extras, into
                    // an Intent.
                    final Intent intent = Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME);
                    // Web content may only reach browsable activities, never explicit internal components
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    // The selector is cleared too, because a selector intent would be resolved in
                    // place of this one and could sidestep the browsable restriction above.
                    intent.setSelector(null);
                    // Starts the activity only if something resolves, so no intent is launched
                    // that nobody handles.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                        return true;
                    }
                    // With no handler installed, the package named in the URI is opened in the
                    // store app, or on the store web page if no store app exists. With no package
                    // nothing is launched, but true is still returned, so the WebView never tries
                    // to load the intent: URL.
                    final String fallbackPackage = intent.getPackage();
                    if (!TextUtils.isEmpty(fallbackPackage)) {
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + fallbackPackage)));
                        } catch (ActivityNotFoundException e2) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + fallbackPackage)));
                        }
                    }
                    return true;
                } catch (Exception ignored) {
                    return shouldOverride;
                }
            case "market":
                try {
                    // market: links go to an installed store app first.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, url));
                    return true;
                } catch (ActivityNotFoundException e3) {
                    try {
                        // The query is reused unchanged; for example, id=org.sample is appended to
                        // the web details page address.
                        final Uri marketUrl = Uri.parse("https://play.google.com/store/apps/details?" + url.getQuery());
                        context.startActivity(new Intent(Intent.ACTION_VIEW, marketUrl));
                        return true;
                    } catch (ActivityNotFoundException ignored2) {
                        return shouldOverride;
                    }
                }
            case "http":
            case "https":
                // Ordinary web pages keep loading inside the WebView.
                return shouldOverride;
            default: {
                // Any other scheme, for example tel: or mailto:, is offered to the system as a
                // VIEW intent; if no handler exists, the WebView gets it back.
                final Intent intent = new Intent(Intent.ACTION_VIEW, url);
                try {
                    context.startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException ignored3) {
                    return shouldOverride;
                }
            }
        }
    }
}
