/*
 * Pairs a fixed AccountItem with a mutable display value, null until set.
 */
package app.book.adapters;

import com.bridatix.librarieshawaii.constants.AccountItem;

public final class AccountRow {

  public final AccountItem item;

  public String value;

  public AccountRow(AccountItem item) {
    this.item = item;
  }
}
