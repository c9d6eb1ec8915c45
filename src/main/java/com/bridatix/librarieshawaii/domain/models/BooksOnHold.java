/*
 * Splits holds into ready and not-ready lists; neither list is null-checked.
 */
package com.bridatix.librarieshawaii.domain.models;

import java.util.List;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class BooksOnHold {
  private final List<BookOnHold> booksReady;
  private final List<BookOnHold> booksNotReady;
}
