/*
 * Immutable bundle of an account with its fines, ready holds and checked-out books; the
 * constructor throws NullPointerException for any null argument, but it accepts empty lists.
 */
package com.bridatix.librarieshawaii.domain.models;

import java.util.List;

import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class AccountNotificationData {

    @NonNull
    private final Account account;
    @NonNull
    private final List<AccountFine> accountFines;
    @NonNull
    private final List<BookOnHold> booksOnHoldReady;
    @NonNull
    private final List<BookCheckedOut> booksCheckedOut;
}
