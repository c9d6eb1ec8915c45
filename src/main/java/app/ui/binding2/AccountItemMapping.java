/*
 * Maps each AccountItem ordinal to a case number from 1 to 4, filled once at class load; ordinals
 * not listed stay 0.
 */
package app.ui.binding2;

import com.bridatix.librarieshawaii.constants.AccountItem;

public abstract class AccountItemMapping {
    // Maps each AccountItem ordinal to its case number in a switch
    public static final int[] ACCOUNT_ITEM_CASES = new int[AccountItem.values().length];

    static {
        // Separate try blocks mean that a constant missing at run time (NoSuchFieldError) leaves
        // only its own slot at 0.
        try {
            ACCOUNT_ITEM_CASES[AccountItem.ACCOUNT_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ACCOUNT_ITEM_CASES[AccountItem.ACCOUNT_FINES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ACCOUNT_ITEM_CASES[AccountItem.BOOKS_CHECKED_OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ACCOUNT_ITEM_CASES[AccountItem.BOOKS_ON_HOLD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
