/*
 * Book formats, each with a display title and a physical flag; BOOK and AUDIODISC are physical,
 * while the two electronic formats are not.
 */
package com.bridatix.librarieshawaii.constants;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum BookFormat {
  BOOK("Books", true),
  AUDIODISC("Audio disc", true),
  EBOOK("eBook", false),
  EAUDIOBOOK("eAudiobook", false);

  private final String title;
  private final boolean physical;

  /**
   * Matches titles case-insensitively, so "ebook" gives EBOOK; a null or unknown title falls back
   * to BOOK.
   */
  public static BookFormat get(String title) {
    if (title != null) {
      for (BookFormat format : BookFormat.values()) {
        if (format.getTitle().equalsIgnoreCase(title)) {
          return format;
        }
      }
    }

    return BOOK;
  }
}
