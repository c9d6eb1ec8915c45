/*
 * Immutable book value; equals and hashCode compare all seven fields, and the constructor takes
 * them in declaration order, rejecting a null id or title.
 */
package com.bridatix.librarieshawaii.domain.models;

import com.bridatix.librarieshawaii.constants.BookFormat;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@Getter
@EqualsAndHashCode
@RequiredArgsConstructor
public class Book {

    @NonNull
    private final String id;
    @NonNull
    private final String title;
    private final String ISBN;
    private final String author;
    private final BookFormat format;
    private final Double rating;
    private final String image;
}
