/*
 * Mutable search request made of a text query plus a type filter and a format filter, with a check
 * that all three are filled in.
 */
package com.bridatix.librarieshawaii.domain.models.state;

import android.text.TextUtils;

import com.bridatix.librarieshawaii.constants.BookSearchFormatFilter;
import com.bridatix.librarieshawaii.constants.BookSearchTypeFilter;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class BookSearchQuery {
    private String query;
    private BookSearchTypeFilter typeFilter;
    private BookSearchFormatFilter formatFilter;

    /**
     * Valid only when the query is neither null nor empty and both filters are non-null. A query
     * of " " still passes, because TextUtils.isEmpty checks only the length.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(query) && typeFilter != null && formatFilter != null;
    }
}
