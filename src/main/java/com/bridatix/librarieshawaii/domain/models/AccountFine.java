/*
 * Value object for one fine; equality covers all four fields, and the all-args constructor rejects
 * a null amount.
 */
package com.bridatix.librarieshawaii.domain.models;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Getter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class AccountFine {

    private String reason;
    private String title;
    @NonNull
    private Double amount;
    private Date date;
}
