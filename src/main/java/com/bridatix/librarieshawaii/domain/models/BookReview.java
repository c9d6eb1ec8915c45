/*
 * One review's author, rating, date and text; nothing is null-checked, and equality compares all
 * four fields.
 */
package com.bridatix.librarieshawaii.domain.models;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@EqualsAndHashCode
@RequiredArgsConstructor
public class BookReview {
  private final String author;
  private final Double rating;
  private final Date date;
  private final String text;
}
