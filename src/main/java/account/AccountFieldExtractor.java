/*
 * Maps one account model object to a single field, chosen by the type code fixed at construction.
 * Type 1 reads a checked-out book's id, 4 its barcode, 2 the account name and 3 the fine amount.
 * Types 0, 5 and any other code read the id of a book on hold. The argument must be the class its
 * case casts to, or apply throws ClassCastException.
 */
package account;

import com.bridatix.librarieshawaii.domain.models.AccountFine;
import com.bridatix.librarieshawaii.domain.models.AccountInfo;
import com.bridatix.librarieshawaii.domain.models.BookCheckedOut;
import com.bridatix.librarieshawaii.domain.models.BookOnHold;

import java.math.BigDecimal;
import java.util.function.Function;

public final class AccountFieldExtractor implements Function {
    public final int type;

    public AccountFieldExtractor(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object o) {
        switch (type) {
            case 0:
                BookOnHold bookOnHold = ((BookOnHold) o);
                return bookOnHold.getBook().getId();
            case 1:
                BookCheckedOut bookCheckedOut = ((BookCheckedOut) o);
                return bookCheckedOut.getBook().getId();
            case 2:
                AccountInfo accountInfo = ((AccountInfo) o);
                return accountInfo.getName();
            case 3:
                AccountFine accountFine = ((AccountFine) o);
                // The amount passes through double before BigDecimal.valueOf, which uses the
                // double's shortest string form, so 2.5 stays 2.5 but any digits beyond double
                // precision are lost.
                return BigDecimal.valueOf(accountFine.getAmount().doubleValue());
            case 4:
                BookCheckedOut bookCheckedOut1 = ((BookCheckedOut) o);
                return bookCheckedOut1.getBarcode();
            case 5:
                BookOnHold bookOnHold1 = ((BookOnHold) o);
                return bookOnHold1.getBook().getId();
            default:
                BookOnHold bookOnHold2 = ((BookOnHold) o);
                return bookOnHold2.getBook().getId();
        }
    }
}
