/*
 * Binds LiveData results to the views of several account and book fragments. The kind given at
 * construction picks both the branch of onChanged and the fragment type the owner is cast to.
 * Kinds 0, 1 and 4 fill fine, account detail and library card views. Kind 2 reacts to an
 * AuthorizationState, and kind 3 only reports errors. Kinds 5 to 8, and any other value, pass book
 * or ebook availability, subjects or summary to the fragment. Each resource branch ignores null,
 * reads status.data only when W1_2.c accepts the status, and takes an error path when W1_2.a
 * accepts it instead.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import account.repository.SettingsRepository;
import app.book.adapters.FineAvailabilityAdapter;
import app.ui.binding.DetailBinding;
import app.ui.binding.LibraryCardFragmentBinding;
import app.ui.binding.RecyclerTextBinding;
import app.util.DateConverter;

import com.bridatix.librarieshawaii.constants.AuthorizationReason;
import com.bridatix.librarieshawaii.data.models.requests.GetBarcodeImageRequest;
import com.bridatix.librarieshawaii.domain.models.AccountInfo;
import com.bridatix.librarieshawaii.domain.models.BookInfo;
import com.bridatix.librarieshawaii.domain.models.EBookInfo;
import com.bridatix.librarieshawaii.domain.models.state.AuthorizationState;
import com.bridatix.librarieshawaii.ui.fragments.AccountFinesFragment;
import com.bridatix.librarieshawaii.ui.fragments.AccountInfoFragment;
import com.bridatix.librarieshawaii.ui.fragments.BooksOnHoldFragment;
import com.bridatix.librarieshawaii.ui.fragments.LibraryCardFragment;
import com.bridatix.librarieshawaii.ui.fragments.book.BookAvailabilityFragment;
import com.bridatix.librarieshawaii.ui.fragments.book.BookSubjectsFragment;
import com.bridatix.librarieshawaii.ui.fragments.book.BookSummaryFragment;
import com.bridatix.librarieshawaii.ui.fragments.ebook.EbookSubjectsFragment;
import com.bridatix.librarieshawaii.ui.fragments.ebook.EbookSummaryFragment;
import com.google.android.gms.internal.measurement.W1_2;

import java.util.Collections;
import java.util.List;

import network.Resource;
import ui.viewmodel.SwitchRunnable;

public final class FragmentStateObserver implements Observer {
    /**
     * Must match the owner's actual class, since each branch casts owner to one fragment type and
     * a mismatch throws ClassCastException. Every value above 8 takes the ebook summary branch.
     */
    public final int kind;
    public final BaseBindingFragment owner;

    public FragmentStateObserver(BaseBindingFragment baseBindingFragment, int kind) {
        this.kind = kind;
        this.owner = baseBindingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                BaseBindingFragment fragment = (AccountFinesFragment) this.owner;
                Resource status = (Resource) obj;
                if (status != null) {
                    if (W1_2.c(status)) {
                        List fines = (List) status.data;
                        // An empty list shows titleText and hides the list, and a non-empty one
                        // does the reverse. Only a non-empty list attaches a new
                        // FineAvailabilityAdapter of kind 0, so an empty result leaves any earlier
                        // adapter in place.
                        boolean isEmpty = fines.isEmpty();
                        ((RecyclerTextBinding)fragment.binding).titleText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                        ((RecyclerTextBinding)fragment.binding).recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                        if (!isEmpty) {
                            ((RecyclerTextBinding)fragment.binding).recyclerView.setAdapter(new FineAvailabilityAdapter(fines, 0));
                        }
                    } else if (W1_2.a(status)) {
                        // Each fragment type passes its own SwitchRunnable kind to
                        // showErrorOverlay: 22 here, and 24, 26 and 29 below.
                        fragment.showErrorOverlay(status.message, new SwitchRunnable(fragment, 22));
                    }
                }
                return;
            }
            case 1: {
                // AccountInfo fills five detail fields, and genreText gets the card expiry
                // formatted by DateConverter.
                AccountInfoFragment fragment = (AccountInfoFragment) this.owner;
                Resource status = (Resource) obj;
                if (status != null) {
                    if (W1_2.c(status)) {
                        AccountInfo accountInfo = ((AccountInfo) status.data);
                        ((DetailBinding)fragment.binding).priceText.setText(accountInfo.getName());
                        ((DetailBinding)fragment.binding).titleText.setText(accountInfo.getAddress());
                        ((DetailBinding)fragment.binding).ratingText.setText(accountInfo.getPhone());
                        ((DetailBinding)fragment.binding).summaryText.setText(accountInfo.getRegisteredLocation());
                        ((DetailBinding)fragment.binding).genreText.setText(DateConverter.format(accountInfo.getCardExpires()));
                        // The text fields are filled before the barcode check, so they update even
                        // when there is no barcode.
                        String barcode = accountInfo.getBarcode();
                        // TextUtils.isEmpty is true for both null and an empty string; in either
                        // case the barcode image and text keep their earlier contents.
                        if (!TextUtils.isEmpty(barcode)) {
                            com.bumptech.glide.RequestManager requestBuilder = com.bumptech.glide.Glide.with(fragment.requireContext());

                            SettingsRepository repository = fragment.viewModel.statusRepository;
                            // getClass() only dereferences the repository, so a null repository
                            // fails here with NullPointerException before any URL is built.
                            repository.getClass();
                            // Glide loads the barcode image from the URL of the API request
                            requestBuilder.load(repository.barcodeApi.apiClient
                                            .getBarcodeImage(new GetBarcodeImageRequest(barcode).toQueryMap()).request().url().toString())
                                    .into(((DetailBinding)fragment.binding).coverImage);
                            ((DetailBinding) fragment.binding).authorText.setText(barcode);
                        }
                    } else if (W1_2.a(status)) {
                        fragment.showErrorOverlay(status.message, new SwitchRunnable(fragment, 24));
                    }
                }
                return;
            }
            case 2: {
                AuthorizedFragment authorizedFragment = (AuthorizedFragment) this.owner;
                AuthorizationState state = (AuthorizationState) obj;
                authorizedFragment.getClass();
                // All three conditions must hold. A null state, an authorized state, or a state
                // whose reason is AuthorizationReason.MANUAL leaves the fragment as it is.
                if (state != null && !state.isAuthorized() && AuthorizationReason.MANUAL != state.getReason()) {
                    authorizedFragment.showUnauthorized();
                }
                return;
            }
            case 3: {
                BooksOnHoldFragment booksOnHoldFragment = (BooksOnHoldFragment) this.owner;
                Resource status = (Resource) obj;
                // This branch does not handle success values; only a status accepted by W1_2.a has
                // an effect.
                if (status != null && W1_2.a(status)) {
                    booksOnHoldFragment.showErrorOverlay(status.message, new SwitchRunnable(booksOnHoldFragment, 26));
                }
                return;
            }
            case 4: {
                LibraryCardFragment libraryCardFragment = (LibraryCardFragment) this.owner;
                Resource status = (Resource) obj;
                if (status != null) {
                    // While W1_2.b accepts the status, the loader stays shown and the data is not
                    // read; any other status hides the loader first.
                    if (W1_2.b(status)) {
                        ((LibraryCardFragmentBinding) libraryCardFragment.binding).loaderOverlay.show();
                    } else {
                        ((LibraryCardFragmentBinding) libraryCardFragment.binding).loaderOverlay.hide();
                        if (W1_2.c(status)) {
                            AccountInfo accountInfo = (AccountInfo) status.data;
                            ((LibraryCardFragmentBinding) libraryCardFragment.binding).nameText.setText(accountInfo.getName());
                            // Handles the barcode as kind 1 does, but the URL comes from
                            // cardViewModel's repository and the results go into barcodeImage and
                            // barcodeText.
                            String barcode2 = accountInfo.getBarcode();
                            if (!TextUtils.isEmpty(barcode2)) {
                                com.bumptech.glide.RequestManager requestBuilder2 = com.bumptech.glide.Glide.with(libraryCardFragment.requireContext());

                                SettingsRepository repository = libraryCardFragment.cardViewModel.repository;
                                repository.getClass();
                                requestBuilder2.load(repository.barcodeApi.apiClient
                                                .getBarcodeImage(new GetBarcodeImageRequest(barcode2).toQueryMap()).request().url().toString())
                                        .into(((LibraryCardFragmentBinding) libraryCardFragment.binding).barcodeImage);
                                ((LibraryCardFragmentBinding) libraryCardFragment.binding).barcodeText.setText(barcode2);
                            }
                        } else if (W1_2.a(status)) {
                            libraryCardFragment.showErrorOverlay(status.message, new SwitchRunnable(libraryCardFragment, 29));
                        }
                    }
                }
                return;
            }
            case 5: {
                BookAvailabilityFragment fragment = (BookAvailabilityFragment) this.owner;
                Resource status = (Resource) obj;
                fragment.getClass();
                if (status != null) {
                    if (W1_2.c(status)) {
                        // On success the fragment receives the BookInfo availability list, and on
                        // failure an empty list, so both outcomes call showAvailability.
                        fragment.showAvailability(((BookInfo) status.data).getAvailabilities());
                    } else if (W1_2.a(status)) {
                        fragment.showAvailability(Collections.emptyList());
                    }
                }
                return;
            }
            case 6: {
                BookSubjectsFragment fragment = (BookSubjectsFragment) this.owner;
                Resource status = (Resource) obj;
                fragment.getClass();
                if (status != null) {
                    if (W1_2.c(status)) {
                        // Follows the same pattern as availability, passing an empty list on
                        // failure.
                        fragment.showSubjects(((BookInfo) status.data).getSubjects());
                    } else if (W1_2.a(status)) {
                        fragment.showSubjects(Collections.emptyList());
                    }
                }
                return;
            }
            case 7: {
                BookSummaryFragment fragment2 = (BookSummaryFragment) this.owner;
                Resource status = (Resource) obj;
                fragment2.getClass();
                if (status != null) {
                    if (W1_2.c(status)) {
                        fragment2.showSummary(((BookInfo) status.data).getSummary());
                    } else if (W1_2.a(status)) {
                        // The summary branches pass null, not an empty string, when W1_2.a accepts
                        // the status, so showSummary must accept null.
                        fragment2.showSummary(null);
                    }
                }
                return;
            }
            case 8: {
                EbookSubjectsFragment fragment = (EbookSubjectsFragment) this.owner;
                Resource status = (Resource) obj;
                fragment.getClass();
                if (status != null) {
                    if (W1_2.c(status)) {
                        // Handles subjects as kind 6 does, but reads them from EBookInfo instead
                        // of BookInfo.
                        fragment.showSubjects(((EBookInfo) status.data).getSubjects());
                    } else if (W1_2.a(status)) {
                        fragment.showSubjects(Collections.emptyList());
                    }
                }
                return;
            }
            default: {
                EbookSummaryFragment fragment = (EbookSummaryFragment) this.owner;
                Resource status = (Resource) obj;
                fragment.getClass();
                if (status != null) {
                    if (W1_2.c(status)) {
                        // Same as kind 7, but reads the summary of an EBookInfo.
                        fragment.showSummary(((EBookInfo) status.data).getSummary());
                    } else if (W1_2.a(status)) {
                        fragment.showSummary(null);
                    }
                }
            }
        }
    }
}
