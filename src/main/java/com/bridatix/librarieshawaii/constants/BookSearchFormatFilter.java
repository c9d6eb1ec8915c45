/*
 * Search format filters, each pairing a title string resource, read through getTitle, with a type
 * text that only has a generated getter.
 */
package com.bridatix.librarieshawaii.constants;

import android.content.Context;

import androidx.annotation.StringRes;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum BookSearchFormatFilter {
  ALL(2131886218, ""),
  BOOK(2131886220, "Book"),
  EBOOK(2131886222, "eBook"),
  AUDIOBOOK(2131886219, "Audiobook"),
  DVD(2131886221, "DVD");

  private final @StringRes int titleId;
  @Getter
  private final String type;

  public String getTitle(Context context) {
    return context.getString(titleId);
  }
}
