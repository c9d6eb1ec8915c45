/*
 * Deep-link constants, each holding a Uri parsed once in the constructor and an id resource for
 * its destination.
 */
package com.bridatix.librarieshawaii.constants;

import android.net.Uri;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.bridatix.librarieshawaii.R;

import lombok.Getter;

@Getter
public enum AppDeepLink {
  HOME_LIBRARY_CARDS("app://home/library_cards", R.id.library_cards);

  private final Uri uri;
  private final @IdRes int destinationId;

  AppDeepLink(String uri, @IdRes int destinationId) {
    this.uri = Uri.parse(uri);
    this.destinationId = destinationId;
  }

  /**
   * Linear scan over values(): returns the first constant whose destinationId equals id, or null
   * when none matches.
   */
  public static @Nullable AppDeepLink fromDestinationId(@IdRes int id) {
    for (AppDeepLink deepLink : AppDeepLink.values()) {
      if (deepLink.getDestinationId() == id) {
        return deepLink;
      }
    }
    return null;
  }
}
