/*
 * Rating and count pair; the constructor throws NullPointerException when either value is null.
 */
package com.bridatix.librarieshawaii.domain.models;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class BookRating {
  @NonNull private final Double rating;
  @NonNull private final Integer ratingCount;
}
