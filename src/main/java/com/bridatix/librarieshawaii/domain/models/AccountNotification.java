/*
 * Notification payload for one account: its barcode and fines, plus the IDs of holds that are
 * ready and loans due tomorrow.
 */
package com.bridatix.librarieshawaii.domain.models;

import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Getter
@AllArgsConstructor
@NoArgsConstructor
public class AccountNotification {

    @NonNull
    private String accountBarcode;
    @NonNull
    private List<AccountFine> accountFines;
    @NonNull
    private List<String> bookOnHoldReadyIds;
    @NonNull
    private List<String> bookCheckedOutDueTomorrowIds;

    /**
     * Needed because the no-arg constructor leaves every field null, while the all-args
     * constructor already rejects nulls; empty lists pass both checks.
     */
    public void validate() {
        Objects.requireNonNull(accountBarcode, "Account barcode is required");
        Objects.requireNonNull(accountFines, "Account fines is required");
        Objects.requireNonNull(bookOnHoldReadyIds, "Book on hold ready IDs is required");
        Objects.requireNonNull(bookCheckedOutDueTomorrowIds, "Book checked out due tomorrow IDs is required");
    }
}
