/*
 * Navigation action for R.id.action_global_fragmentLibraryCardLogin that holds optional
 * returnDestinationId, isForce and accountUi entries in a map. The Bundle from getArguments()
 * always has all three keys, filled with 0, false or null for absent ones, while the getters,
 * equals(), hashCode() and toString() read the stored entries instead.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.bridatix.librarieshawaii.R;
import com.bridatix.librarieshawaii.ui.models.AccountUi;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class LibraryCardLoginDirections implements NavDirections {
  /**
   * Raw map from argument name to boxed value; a fresh instance holds no entries.
   */
  public final HashMap arguments;

  public LibraryCardLoginDirections() {
    this.arguments = new HashMap();
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Whether the key is present, not its value, decides between the stored int and the fallback
    // of 0.
    if (this.arguments.containsKey("returnDestinationId")) {
      __result.putInt("returnDestinationId",
          ((Integer) this.arguments.get("returnDestinationId")).intValue());
    }
    else {
      __result.putInt("returnDestinationId",  0);
    }
    if (this.arguments.containsKey("isForce")) {
      __result.putBoolean("isForce", ((Boolean) this.arguments.get(
          "isForce")).booleanValue());
    }
    else {
      __result.putBoolean("isForce",  false);
    }
    if (this.arguments.containsKey("accountUi")) {
      AccountUi accountUi = (AccountUi) this.arguments.get("accountUi");
      // Parcelable is tested on the AccountUi type, so for non-null values only one branch can
      // ever be taken, and null is always stored as a Parcelable.
      if (Parcelable.class.isAssignableFrom(AccountUi.class) || accountUi == null) {
        __result.putParcelable("accountUi", (Parcelable) Parcelable.class.cast(this.arguments.get(
            "accountUi")));
      }
      else if (Serializable.class.isAssignableFrom(AccountUi.class)) {
        __result.putSerializable("accountUi", (Serializable) Serializable.class.cast(this.arguments.get(
            "accountUi")));
      }
      else {
        // Reached only when the value is non-null and AccountUi implements neither interface.
        throw new UnsupportedOperationException(AccountUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      // An absent accountUi is still written, as a null Serializable.
      __result.putSerializable("accountUi", null);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_global_fragmentLibraryCardLogin;
  }

  public AccountUi getAccountUi() {
    return (AccountUi) this.arguments.get("accountUi");
  }

  public boolean isForce() {
    return ((Boolean) this.arguments.get("isForce")).booleanValue();
  }

  public int getReturnDestinationId() {
    return ((Integer) this.arguments.get("returnDestinationId")).intValue();
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LibraryCardLoginDirections that = (LibraryCardLoginDirections) object;
    // Matching key presence is required for each argument ahead of its value, so equality is
    // stricter than comparing the Bundles that getArguments() produces.
    if (this.arguments.containsKey("returnDestinationId") != that.arguments.containsKey("returnDestinationId")) {
      return false;
    }
    if (getReturnDestinationId() != that.getReturnDestinationId()) {
      return false;
    }
    if (this.arguments.containsKey("isForce") != that.arguments.containsKey("isForce")) {
      return false;
    }
    if (isForce() != that.isForce()) {
      return false;
    }
    if (this.arguments.containsKey("accountUi") != that.arguments.containsKey("accountUi")) {
      return false;
    }
    // Matches the behavior of Objects.equals on the two accountUi values.
    if (getAccountUi() != null ? !getAccountUi().equals(that.getAccountUi()) : that.getAccountUi() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: returnDestinationId 2, isForce false and accountUi null give 33, 1023 and
    // 31713, then 983103 plus the action id.
    result = 31 * result + getReturnDestinationId();
    result = 31 * result + (isForce() ? 1 : 0);
    result = 31 * result + (getAccountUi() != null ? getAccountUi().hashCode() : 0);
    result = 31 * result + R.id.action_global_fragmentLibraryCardLogin;
    return result;
  }

  @Override
  public String toString() {
    // Uses only the getter values, so a null accountUi prints as null.
    return "ActionGlobalFragmentLibraryCardLogin(actionId=" + R.id.action_global_fragmentLibraryCardLogin + "){"
        + "returnDestinationId=" + getReturnDestinationId()
        + ", isForce=" + isForce()
        + ", accountUi=" + getAccountUi()
        + "}";
  }
}
