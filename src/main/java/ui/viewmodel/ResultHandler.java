/*
 * Consumer for async results, with behavior chosen by type. Types 0 and 1 merge one reviews page
 * into a book or e-book reviews view model, building on the state captured before the request.
 * Type 2 takes an account Resource and, on success, applies the stored Function to the account and
 * forwards that LiveData into the target. Higher types copy an adapter item at a given index into
 * a list.
 */
package ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.bridatix.librarieshawaii.data.datasources.api.Status;
import com.bridatix.librarieshawaii.domain.models.Account;
import com.bridatix.librarieshawaii.domain.models.BookCheckedOut;
import com.bridatix.librarieshawaii.domain.models.BookOnHold;
import com.bridatix.librarieshawaii.domain.models.PaginatedBookReviews;
import com.bridatix.librarieshawaii.domain.models.state.BookReviewsState;
import com.google.android.gms.internal.measurement.W1_2;

import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.Function;

import app.book.adapters.AccountDetailAdapter;
import network.Resource;
import network.ResourceHelpers;

public final class ResultHandler implements Consumer {
    public final int type;
    public final Object viewModel;
    public final Object state;

    public ResultHandler(Object viewModel, int type, Object state) {
        this.type = type;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                {
                    BookReviewsViewModel reviewsViewModel = (BookReviewsViewModel) viewModel;
                    BookReviewsState previous = (BookReviewsState) state;
                    Resource reviews = (Resource) o;
                    MutableLiveData reviewsState = reviewsViewModel.reviewsState;
                    // The raw Resource goes to reviewsPage first for any status, so its observers
                    // also see loading and error states.
                    reviewsViewModel.reviewsPage.setValue(reviews);
                    // When W1_2.c holds, the page is merged. When W1_2.a holds, loading is cleared
                    // with the old reviews kept and isLastPage false, so loadReviews can request
                    // the same page again. Any other status leaves reviewsState loading.
                    if (W1_2.c(reviews)) {
                        PaginatedBookReviews pbr = (PaginatedBookReviews) reviews.data;
                        ArrayList newReviews = new ArrayList<>(previous.getBookReviews());
                        newReviews.addAll(pbr.getBookReviews());
                        // Example: with page 2 and pageCount 3 the page is not last, so page
                        // becomes 3; the next reply with pageCount 3 marks it last and page stays
                        // 3.
                        boolean isLastPage = reviewsViewModel.page == pbr.getPageCount();
                        reviewsState.setValue(new BookReviewsState(newReviews, false, isLastPage));
                        if (!isLastPage) ++reviewsViewModel.page;
                    }
                    else if (W1_2.a(reviews))
                        reviewsState.setValue(new BookReviewsState(previous.getBookReviews(), false, false));
                    return;
                }
            case 1:
                {
                    // Same steps as type 0, applied to an EBookReviewsViewModel.
                    EBookReviewsViewModel reviewsViewModel = (EBookReviewsViewModel) viewModel;
                    BookReviewsState previous = (BookReviewsState) state;
                    Resource reviews = (Resource) o;
                    MutableLiveData reviewsState = reviewsViewModel.reviewsState;
                    reviewsViewModel.reviewsPage.setValue(reviews);
                    if (W1_2.c(reviews)) {
                        PaginatedBookReviews pbr = (PaginatedBookReviews) reviews.data;
                        ArrayList newReviews = new ArrayList<>(previous.getBookReviews());
                        newReviews.addAll(pbr.getBookReviews());
                        boolean isLastPage = reviewsViewModel.page == pbr.getPageCount();
                        reviewsState.setValue(new BookReviewsState(newReviews, false, isLastPage));
                        if (!isLastPage) ++reviewsViewModel.page;
                    }
                    else if (W1_2.a(reviews))
                        reviewsState.setValue(new BookReviewsState(previous.getBookReviews(), false, false));
                    return;
                }
            case 2:
                {
                    Function fetch = (Function) viewModel;
                    MutableLiveData target = (MediatorLiveData) state;
                    Resource resource = (Resource) o;
                    // SUCCESS starts the follow-up fetch, ERROR keeps the original errorSource,
                    // and any other status publishes a LOADING Resource with no data.
                    switch (resource.status) {
                        case SUCCESS:
                            // ResultForwarder type 3 falls to its default branch, which sets each
                            // Resource from the fetched LiveData on target for as long as
                            // observeUntilDone keeps observing.
                            ResourceHelpers.observeUntilDone((LiveData) fetch.apply((Account) resource.data), new ResultForwarder(target, 3));
                            break;
                        case ERROR:
                            target.setValue(Resource.error(resource.errorSource));
                            break;
                        default:
                            target.setValue(new Resource(Status.LOADING, null, null, null));
                            break;
                    }
                    return;
                }
            case 3:
                {
                    AccountDetailAdapter adapter = (AccountDetailAdapter) viewModel;
                    ArrayList items = (ArrayList) state;
                    Integer integer = (Integer) o;
                    // The Integer is an index into adapter.items; an index outside the list
                    // throws, and an item that is not a BookCheckedOut fails the cast.
                    items.add((BookCheckedOut) adapter.items.get(integer.intValue()));
                    return;
                }
            // Every type above 3 lands here and treats the item as a BookOnHold.
            default:
                {
                    AccountDetailAdapter adapter = (AccountDetailAdapter) viewModel;
                    ArrayList items = (ArrayList) state;
                    Integer integer = (Integer) o;
                    items.add((BookOnHold) adapter.items.get(integer.intValue()));
                    return;
                }
        }
    }
}
