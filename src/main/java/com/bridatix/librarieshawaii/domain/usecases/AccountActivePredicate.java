/*
 * Raw Predicate that casts its argument to Account and passes it when isActive() is true; an
 * argument of any other type throws ClassCastException.
 */
package com.bridatix.librarieshawaii.domain.usecases;

import com.bridatix.librarieshawaii.domain.models.Account;

import java.util.function.Predicate;

public final class AccountActivePredicate implements Predicate {

    @Override
    public final boolean test(Object obj) {
        return ((Account)obj).isActive();
    }
}
