/*
 * Two hold filter constants, READY and NOT_READY, whose getTitle resolves their string resource id
 * against a Context.
 */
package com.bridatix.librarieshawaii.constants;

import android.content.Context;

import androidx.annotation.StringRes;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum BookOnHoldFilter {
  READY(2131886163),
  NOT_READY(2131886162);

  private final @StringRes int titleId;

  public String getTitle(Context context) {
    return context.getString(titleId);
  }
}
