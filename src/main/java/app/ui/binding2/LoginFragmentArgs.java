/*
 * Holds the login screen's arguments in a map, which fromBundle fills from a Bundle and which are
 * compared by value.
 */
package app.ui.binding2;

import android.os.Bundle;

import com.bridatix.librarieshawaii.ui.models.AccountUi;

import java.util.HashMap;

public final class LoginFragmentArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Reads the login arguments; a missing returnDestinationId is 0, a missing isForce false and a
     * missing accountUi null.
     */
    public static LoginFragmentArgs fromBundle(Bundle bundle) {
        LoginFragmentArgs args = new LoginFragmentArgs();
        // The class loader must be set before getParcelable so that AccountUi can be rebuilt from
        // the bundle.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        args.arguments.put("returnDestinationId", bundle.getInt("returnDestinationId", 0));
        args.arguments.put("isForce", bundle.getBoolean("isForce", false));
        // getParcelable returns null for a missing key, so accountUi may be null.
        args.arguments.put("accountUi", (AccountUi) bundle.getParcelable("accountUi"));
        return args;
    }

    public final AccountUi getAccountUi() {
        return (AccountUi) this.arguments.get("accountUi");
    }

    public final boolean isForce() {
        // Unboxing needs isForce present and non-null, which fromBundle ensures by always storing
        // a default.
        return (Boolean) this.arguments.get("isForce");
    }

    public final int getReturnDestinationId() {
        return (Integer) this.arguments.get("returnDestinationId");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LoginFragmentArgs that = (LoginFragmentArgs) o;
        // Two instances are equal only when both maps agree on which keys exist and on their
        // values. accountUi is compared with equals below, and two nulls count as equal.
        if (this.arguments.containsKey("returnDestinationId") != that.arguments.containsKey("returnDestinationId") || getReturnDestinationId() != that.getReturnDestinationId() || this.arguments.containsKey("isForce") != that.arguments.containsKey("isForce") || isForce() != that.isForce() || this.arguments.containsKey("accountUi") != that.arguments.containsKey("accountUi")) {
            return false;
        }
        if (getAccountUi() != null) {
            return getAccountUi().equals(that.getAccountUi());
        }
        return that.getAccountUi() == null;
    }

    @Override
    public final int hashCode() {
        // Example: returnDestinationId 5, isForce true and accountUi null give ((5 + 31) * 31 + 1)
        // * 31 + 0 = 34627.
        return (((((getReturnDestinationId() + 31) * 31) + (isForce() ? 1 : 0)) * 31) + (getAccountUi() != null ? getAccountUi().hashCode() : 0));
    }

    @Override
    public final String toString() {
        return "LoginFragmentArgs{returnDestinationId=" + getReturnDestinationId() + ", isForce=" + isForce() + ", accountUi=" + getAccountUi() + "}";
    }
}
