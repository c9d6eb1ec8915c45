/*
 * Immutable availability record; the constructor takes its four fields in declaration order and
 * rejects a null pickup location or barcode.
 */
package com.bridatix.librarieshawaii.domain.models;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class BookAvailability {

    @NonNull
    private final String pickupLocation;
    private final String shelfNumber;
    @NonNull
    private final String barcode;
    private final String status;
}
