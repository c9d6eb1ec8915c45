/*
 * Read-only holder of a book's catalogue details and availabilities; Lombok generates a
 * constructor taking all ten fields in declaration order that throws NullPointerException when id
 * or title is null.
 */
package com.bridatix.librarieshawaii.domain.models;

import java.util.List;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class BookInfo {
  @NonNull private final String id;
  @NonNull private final String title;
  private final String ISBN;
  private final String author;
  private final String publisher;
  private final String format;
  private final String summary;
  private final List<String> subjects;
  private final List<BookAvailability> availabilities;
  private final String image;
}
