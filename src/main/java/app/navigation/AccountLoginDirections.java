/*
 * Navigation action identified by R.id.action_global_fragmentAccountLogin that carries up to three
 * optional arguments in a map: returnDestinationId, isForce and accountUi. getArguments() turns
 * the map into a Bundle and writes defaults for absent keys, while the getters read the map
 * directly. equals() compares which keys are present as well as their values, and hashCode() and
 * toString() use the getter values plus the action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.bridatix.librarieshawaii.R;
import com.bridatix.librarieshawaii.ui.models.AccountUi;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class AccountLoginDirections implements NavDirections {
    /**
     * Keyed by argument name; nothing in this class adds entries, so a new instance has all three
     * keys absent.
     */
    public final HashMap arguments;

    public AccountLoginDirections() {
        this.arguments = new HashMap();
    }

    @Override
    public Bundle getArguments() {
        Bundle __result;
        __result = new Bundle();
        // An absent returnDestinationId is written as 0 and an absent isForce as false, so the
        // Bundle always contains both keys.
        if (this.arguments.containsKey("returnDestinationId")) {
            __result.putInt(
                    "returnDestinationId",
                    (Integer) this.arguments.get(
                            "returnDestinationId")
            );
        } else {
            __result.putInt("returnDestinationId", 0);
        }
        if (this.arguments.containsKey("isForce")) {
            __result.putBoolean(
                    "isForce",
                    (Boolean) this.arguments.get("isForce")
            );
        } else {
            __result.putBoolean("isForce", false);
        }
        if (this.arguments.containsKey("accountUi")) {
            AccountUi accountUi = (AccountUi) this.arguments.get("accountUi");
            // The test is on the AccountUi class, not on the value, so a null accountUi always
            // goes to putParcelable. A non-null value goes to putParcelable when AccountUi is
            // Parcelable, otherwise to putSerializable, and otherwise the call throws.
            if (Parcelable.class.isAssignableFrom(AccountUi.class) || accountUi == null) {
                __result.putParcelable("accountUi",
                        (Parcelable) Parcelable.class.cast(accountUi)
                );
            } else if (Serializable.class.isAssignableFrom(AccountUi.class)) {
                __result.putSerializable(
                        "accountUi", (Serializable) Serializable.class.cast(accountUi)
                );
            } else {
                throw new UnsupportedOperationException(AccountUi.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // An absent accountUi still puts the key, holding null.
            __result.putSerializable("accountUi", null);
        }

        return __result;
    }

    @Override
    public int getActionId() {
        // The same id is folded into hashCode() and printed by toString().
        return R.id.action_global_fragmentAccountLogin;
    }

    public AccountUi getAccountUi() {
        return (AccountUi) this.arguments.get("accountUi");
    }

    public boolean isForce() {
        return (Boolean) this.arguments.get("isForce");
    }

    public int getReturnDestinationId() {
        return (Integer) this.arguments.get("returnDestinationId");
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        AccountLoginDirections that = (AccountLoginDirections) other;
        // Key presence is checked before each value, so an explicit returnDestinationId of 0 does
        // not equal an absent one, even though both give 0 in the Bundle.
        if (this.arguments.containsKey("returnDestinationId") !=
                that.arguments.containsKey("returnDestinationId")) {
            return false;
        }
        if (getReturnDestinationId() != that.getReturnDestinationId()) {
            return false;
        }
        if (this.arguments.containsKey("isForce") !=
                that.arguments.containsKey("isForce")) {
            return false;
        }
        if (isForce() != that.isForce()) {
            return false;
        }
        if (this.arguments.containsKey("accountUi") != that.arguments.containsKey("accountUi")) {
            return false;
        }
        // accountUi values are compared with equals(), and two nulls count as equal.
        return getAccountUi() == null ? that.getAccountUi() == null : getAccountUi().equals(that.getAccountUi());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: returnDestinationId 0, isForce false and accountUi null give 31, 961 and 29791,
        // then 923521 plus the action id; int overflow wraps silently.
        result = 31 * result + getReturnDestinationId();
        result = 31 * result + (isForce() ? 1 : 0);
        result = 31 * result + (getAccountUi() != null ? getAccountUi().hashCode() : 0);
        result = 31 * result + R.id.action_global_fragmentAccountLogin;
        return result;
    }

    @Override
    public String toString() {
        // Prints the getter values, so accountUi appears through its own toString() or as null.
        return "ActionGlobalFragmentAccountLogin(actionId=" + R.id.action_global_fragmentAccountLogin + "){" +
                "returnDestinationId=" + getReturnDestinationId() +
                ", isForce=" + isForce() +
                ", accountUi=" + getAccountUi() +
                "}";
    }
}
