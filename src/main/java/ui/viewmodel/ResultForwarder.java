/*
 * Consumer that routes one value by type. Type 0 and the default type publish the Resource into
 * the target live data. Type 1 publishes e-book info and may load ratings. Type 2 marks an Account
 * active or inactive against a barcode held as the target.
 */
package ui.viewmodel;

import androidx.lifecycle.MediatorLiveData;

import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.usecases.SingleEventLiveData;
import com.google.android.gms.internal.measurement.W1_2;

import java.util.function.Consumer;

import network.Resource;

public final class ResultForwarder implements Consumer {
    public final int type;
    public final Object target;

    public ResultForwarder(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                ((SingleEventLiveData) target).setValue((Resource) o);
                return;
            case 1:
                {
                    EBookReviewsViewModel viewModel = (EBookReviewsViewModel) target;
                    Resource incoming = (Resource) o;
                    viewModel.bookInfo.setValue(incoming);
                    // bookInfo is set first because loadRatings reads the ISBN from it; the load
                    // runs only when W1_2.c holds for the new value.
                    if (W1_2.c(incoming)) viewModel.loadRatings();
                    return;
                }
            case 2:
                {
                    String barcode = (String) target;
                    Account account = (Account) o;
                    // Sets the flag both ways: a matching barcode makes the account active, and
                    // any other barcode, including null, makes it inactive.
                    account.setActive(barcode.equals(account.getBarcode()));
                    return;
                }
            default:
                ((MediatorLiveData) target).setValue((Resource) o);
                return;
        }
    }
}
