/*
 * Immutable snapshot of book search results, with flags for a load in progress and for having
 * reached the last page.
 */
package com.bridatix.librarieshawaii.domain.models.state;

import com.bridatix.librarieshawaii.domain.models.Book;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public class BookSearchState {
    private final List<Book> books;
    private final boolean loading;
    private final boolean lastPage;
}
