/*
 * Answers WebView geolocation prompts based on the app's fine location permission. If the
 * permission is already granted, the page is allowed at once. Otherwise two runnables carrying the
 * origin and callback are stored on the hosting WebViewFragment as onPermissionGranted and
 * onPermissionDenied, and the fragment's permission launcher asks the user.
 */
package com.bridatix.librarieshawaii.domain.usecases;

import app.dispatch.DispatchRunnable;
import app.dispatch.MultiCallback;
import app.dispatch.TaskRunnable;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import com.bridatix.librarieshawaii.ui.fragments.WebViewFragment;
import androidx.core.content.ContextCompat;

public final class GeolocationWebChromeClient extends WebChromeClient {

    public final Context context;
    public final MultiCallback host;

    public GeolocationWebChromeClient(final Context context, final MultiCallback host) {
        this.context = context;
        this.host = host;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        final boolean isLocationGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (isLocationGranted) {
            // Not retained, so every new prompt checks the permission again.
            callback.invoke(origin, true, false);
        } else {
            final TaskRunnable onGranted = new TaskRunnable(this, 5, origin, callback);
            final DispatchRunnable onDenied = new DispatchRunnable(callback, 17, origin);
            // host.delegate must be a WebViewFragment, or this cast throws ClassCastException.
            final WebViewFragment fragment = (WebViewFragment) host.delegate;
            // Both handlers are stored before the launch so they are already in place when the
            // result arrives; a later prompt overwrites them.
            fragment.onPermissionGranted = onGranted;
            fragment.onPermissionDenied = onDenied;
            fragment.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }
}
