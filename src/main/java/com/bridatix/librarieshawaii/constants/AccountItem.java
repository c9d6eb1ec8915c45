/*
 * Four account item constants, each holding a string resource id that getTitle resolves against a
 * Context into display text.
 */
package com.bridatix.librarieshawaii.constants;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum AccountItem {
  ACCOUNT_INFO(2131886119),
  ACCOUNT_FINES(2131886117),
  BOOKS_CHECKED_OUT(2131886113),
  BOOKS_ON_HOLD(2131886115);

  private final @StringRes int titleId;

  public String getTitle(@NonNull Context context) {
    return context.getString(titleId);
  }
}
