/*
 * Turns a list of "|"-separated pickup location strings into PickupLocation objects. The list is
 * read from one of two response types, chosen by the type given at construction. Type 0 reads a
 * prepare-hold response and reports failures as a prepare-hold error; any other value reads a
 * plain pickup-locations response. validate rejects a null list, and build splits each entry into
 * its two parts.
 */
package app.api.fetch;

import android.text.TextUtils;

import com.bridatix.librarieshawaii.constants.ErrorSource;
import com.bridatix.librarieshawaii.data.models.responses.GetPickupLocationsResponse;
import com.bridatix.librarieshawaii.data.models.responses.book.PrepareBookOnHoldResponse;
import com.bridatix.librarieshawaii.domain.models.PickupLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PickupLocationsFetcher extends ResponseFetcher {

    private static final int TYPE_BOOK_PREPARE_HOLD = 0;
    /**
     * Decides both the cast and the error source. A response of the other type makes validate or
     * build throw ClassCastException.
     */
    public final int type;

    public PickupLocationsFetcher(int type) {
        this.type = type;
    }

    @Override
    public final ErrorSource errorSource() {
        switch (type) {
            case TYPE_BOOK_PREPARE_HOLD:
                return ErrorSource.BOOK_PREPARE_HOLD;
            default:
                return ErrorSource.PICKUP_LOCATIONS_FETCH;
        }
    }

    @Override
    public final void validate(Object response) {
        // This switch has to stay in step with the one in build, so that both read the same list.
        final List<String> pickupLocations;
        switch (type) {
            case TYPE_BOOK_PREPARE_HOLD:
                pickupLocations = ((PrepareBookOnHoldResponse) response).getPickupLocations();
                break;
            default:
                pickupLocations = ((GetPickupLocationsResponse) response).getPickupLocations();
                break;
        }
        Objects.requireNonNull(pickupLocations, "Pickup locations are NULL");
    }

    @Override
    public final Object build(Object response) {
        final List<String> pickupLocations;
        switch (type) {
            case TYPE_BOOK_PREPARE_HOLD:
                pickupLocations = ((PrepareBookOnHoldResponse) response).getPickupLocations();
                break;
            default:
                pickupLocations = ((GetPickupLocationsResponse) response).getPickupLocations();
                break;
        }
        final List<PickupLocation> pickupLocations_ = new ArrayList<>();
        for (String pickupLocation : pickupLocations) {
            if (TextUtils.isEmpty(pickupLocation)) continue;
            // The limit of 2 splits only at the first "|", so "12|Main|Hall" gives "12" and
            // "Main|Hall".
            final String[] pickupLocation_ = pickupLocation.split("\\|", 2);
            // Entries without a "|" or with an empty part on either side are skipped. "Main", "12|"
            // and "|Main" are all dropped.
            if (pickupLocation_.length < 2 || TextUtils.isEmpty(pickupLocation_[0])
                    || TextUtils.isEmpty(pickupLocation_[1]))
                continue;
            // The text before the first "|" becomes the first constructor argument and the rest
            // becomes the second.
            pickupLocations_.add(new PickupLocation(pickupLocation_[0], pickupLocation_[1]));
        }
        return pickupLocations_;
    }
}
