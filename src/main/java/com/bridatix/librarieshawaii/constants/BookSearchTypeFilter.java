/*
 * Search type filters, each pairing a title string resource with a type text; ALL sends "*", and
 * ABOUT sends "SUBJECT" rather than its own name.
 */
package com.bridatix.librarieshawaii.constants;

import android.content.Context;

import androidx.annotation.StringRes;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum BookSearchTypeFilter {
  ALL(2131886225, "*"),
  TITLE(2131886228, "TITLE"),
  AUTHOR(2131886226, "AUTHOR"),
  ISBN(2131886227, "ISBN"),
  ABOUT(2131886224, "SUBJECT");

  private final @StringRes int titleId;
  @Getter
  private final String type;

  public String getTitle(Context context) {
    return context.getString(titleId);
  }
}
