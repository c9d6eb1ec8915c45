/*
 * Immutable loan record pairing a Book with a barcode, dates and renewal text; equality also
 * compares the nested Book across all its fields.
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
public class BookCheckedOut {

    @NonNull
    private final Book book;
    @NonNull
    private final String barcode;
    private final Date checkedOut;
    private final Date checkedOutDue;
    private final String renewed;
}
