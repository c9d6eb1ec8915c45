/*
 * Dialog button listener that answers a pending WebView geolocation request for one origin,
 * granting it when kind is 0 and denying it otherwise.
 */
package com.bridatix.librarieshawaii.domain.usecases;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class GeolocationClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationClickListener(GeolocationPermissions.Callback callback, String origin, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // 0 grants the geolocation request, anything else denies it
        switch (this.kind) {
            case 0:
                // The third argument is false, so the decision is not retained and the same origin
                // is asked again on its next request.
                this.callback.invoke(this.origin, true, false);
                return;
            default:
                this.callback.invoke(this.origin, false, false);
                return;
        }
    }
}
