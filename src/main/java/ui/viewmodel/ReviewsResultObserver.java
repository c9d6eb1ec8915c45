package ui.viewmodel;

import com.google.android.gms.internal.measurement.W1_2;

import java.util.function.Consumer;

import network.Resource;

/**
 * Type 0 publishes book info and loads ratings when W1_2.c holds for it. Other types set
 * reviewSubmitted before publishing to pickupLocations, so observers already see the flag.
 */
public final class ReviewsResultObserver implements Consumer {
    public final int type;
    public final BookReviewsViewModel viewModel;

    public ReviewsResultObserver(BookReviewsViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        Resource incoming = (Resource) o;
        switch (type) {
            case 0:
                viewModel.bookInfo.setValue(incoming);
                if (W1_2.c(incoming)) viewModel.loadRatings();
                return;
            default:
                if (W1_2.c(incoming)) viewModel.reviewSubmitted = true;
                viewModel.pickupLocations.setValue(incoming);
                return;
        }
    }
}
