/*
 * One page of reviews plus paging counts, where the four-argument constructor derives pageCount
 * itself.
 */
package com.bridatix.librarieshawaii.domain.models;

import java.util.List;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class PaginatedBookReviews {
  private final List<BookReview> bookReviews;
  private final int bookReviewCount;
  private final int page;
  private final int pageSize;
  private final int pageCount;

  public PaginatedBookReviews(
      List<BookReview> bookReviews, int bookReviewCount, int page, int pageSize) {
    // Rounds up so a partial page counts: 25 reviews at page size 10 give ceil(2.5) = 3 pages.
    this(bookReviews, bookReviewCount, page, pageSize, (int) Math.ceil((double) bookReviewCount / pageSize));
  }
}
