/*
 * Read-only catalogue details like BookInfo, but with language, link and hold button text instead
 * of availabilities; the generated constructor takes all twelve fields in order and rejects a null
 * id or title.
 */
package com.bridatix.librarieshawaii.domain.models;

import java.util.List;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class EBookInfo {
  @NonNull private final String id;
  @NonNull private final String title;
  private final String ISBN;
  private final String author;
  private final String publisher;
  private final String language;
  private final String format;
  private final String summary;
  private final List<String> subjects;
  private final String link;
  private final String image;
  private final String onHoldButtonText;
}
