/*
 * Four book detail filter constants, each holding a string resource id that getTitle turns into
 * text through a non-null Context.
 */
package com.bridatix.librarieshawaii.constants;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum BookDetailFilter {
  REVIEWS(2131886130),
  SUMMARY(2131886132),
  AVAILABILITY(2131886129),
  SUBJECT(2131886131);

  private final @StringRes int titleId;

  public String getTitle(@NonNull Context context) {
    return context.getString(titleId);
  }
}
