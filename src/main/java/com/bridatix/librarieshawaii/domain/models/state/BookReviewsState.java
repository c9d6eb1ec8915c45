/*
 * Immutable snapshot of a review list, with flags for a load in progress and for having reached
 * the last page.
 */
package com.bridatix.librarieshawaii.domain.models.state;

import com.bridatix.librarieshawaii.domain.models.BookReview;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public class BookReviewsState {
    private final List<BookReview> bookReviews;
    private final boolean loading;
    private final boolean lastPage;
}
