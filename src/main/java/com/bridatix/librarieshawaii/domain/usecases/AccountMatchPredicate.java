/*
 * Raw Predicate that compares account barcodes, with kind deciding whether the target and the
 * argument are barcodes, accounts or notifications.
 */
package com.bridatix.librarieshawaii.domain.usecases;

import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.models.AccountNotification;

import java.util.function.Predicate;

public final class AccountMatchPredicate implements Predicate {
    public final int kind;
    /**
     * A barcode String for kinds 0 and 1, and an AccountNotification for any other kind; a
     * mismatched type throws ClassCastException in test.
     */
    public final Object target;

    public AccountMatchPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        // 0: barcode vs. account, 1: barcode vs. notification, otherwise: notification vs. notification
        switch (this.kind) {
            case 0:
                // The target is on the left, so a null barcode on the argument simply gives false,
                // while a null target throws NullPointerException.
                return ((String)this.target).equals(((Account)obj).getBarcode());
            case 1:
                return ((String)this.target).equals(((AccountNotification)obj).getAccountBarcode());
            default:
                AccountNotification accountNotification = (AccountNotification) this.target;
                AccountNotification accountNotification2 = (AccountNotification) obj;
                // The target notification's barcode is dereferenced here, so a target with a null
                // barcode throws, while a null barcode on the argument gives false.
                return accountNotification.getAccountBarcode().equals(accountNotification2.getAccountBarcode());
        }
    }
}
