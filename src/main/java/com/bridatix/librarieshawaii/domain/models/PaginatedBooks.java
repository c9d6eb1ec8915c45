/*
 * One page of books with the total count, page number and page count, all supplied by the caller.
 */
package com.bridatix.librarieshawaii.domain.models;

import java.util.List;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class PaginatedBooks {
  private final List<Book> books;
  private final int bookCount;
  private final int page;
  private final int pageCount;
}
