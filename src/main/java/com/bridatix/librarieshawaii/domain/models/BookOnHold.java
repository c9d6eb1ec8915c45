/*
 * Value object for one hold on a book; Lombok derives equals and hashCode from all six fields, and
 * the constructor rejects a null book.
 */
package com.bridatix.librarieshawaii.domain.models;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@Getter
@EqualsAndHashCode
@RequiredArgsConstructor
public class BookOnHold {
  @NonNull private final Book book;
  private final String holdStatus;
  private final Date holdPlaced;
  private final Date holdExpires;
  private final Integer holdQueuePosition;
  private final String holdPickupLocation;
}
