/*
 * Navigation directions carrying a required eBookId for a fixed action id. The id is kept in an
 * argument map and copied into a new Bundle by getArguments. Equality depends on the eBookId, and
 * the hash combines it with the action id.
 */
package app.ui.binding2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class HomeToEbookDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null eBookId is rejected at construction, so the map entry is non-null.
     */
    public HomeToEbookDirections(String eBookId) {
        if (eBookId == null) {
            throw new IllegalArgumentException("Argument \"eBookId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("eBookId", eBookId);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("eBookId")) {
            bundle.putString("eBookId", (String) this.arguments.get("eBookId"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131230790;
    }

    public final String getEBookId() {
        return (String) this.arguments.get("eBookId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HomeToEbookDirections other = (HomeToEbookDirections) object;
        // Two instances are equal only when both have or both lack eBookId and the ids match, with
        // null matching null.
        if (this.arguments.containsKey("eBookId") != other.arguments.containsKey("eBookId")) {
            return false;
        }
        return getEBookId() != null ? getEBookId().equals(other.getEBookId()) : other.getEBookId() == null;
    }

    @Override
    public final int hashCode() {
        // A null id counts as 0 in this formula, giving 31 * 31 = 961 plus the action id.
        return (((getEBookId() != null ? getEBookId().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionFragmentHomeToEbookNavigation(actionId=" + getActionId() + "){" + "eBookId=" + getEBookId() + "}";
    }
}
