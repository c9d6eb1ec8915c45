/*
 * Navigation directions carrying a required bookId for a fixed action id. The id lives in an
 * argument map and is copied into a fresh Bundle by getArguments. Equality depends on the bookId,
 * and the hash combines it with the action id.
 */
package app.ui.binding2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class HomeToBookDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null bookId is rejected at construction, so the map entry is non-null.
     */
    public HomeToBookDirections(String bookId) {
        if (bookId == null) {
            throw new IllegalArgumentException("Argument \"bookId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("bookId", bookId);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("bookId")) {
            bundle.putString("bookId", (String) this.arguments.get("bookId"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131230789;
    }

    public final String getBookId() {
        return (String) this.arguments.get("bookId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HomeToBookDirections other = (HomeToBookDirections) object;
        if (this.arguments.containsKey("bookId") != other.arguments.containsKey("bookId")) {
            return false;
        }
        return getBookId() != null ? getBookId().equals(other.getBookId()) : other.getBookId() == null;
    }

    @Override
    public final int hashCode() {
        // The hash is (h + 31) * 31 + actionId, where h is the id's hash code. For example, h = 1
        // gives 32 * 31 = 992 plus the action id.
        return (((getBookId() != null ? getBookId().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionFragmentHomeToBookNavigation(actionId=" + getActionId() + "){" + "bookId=" + getBookId() + "}";
    }
}
