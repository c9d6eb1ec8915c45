/*
 * Navigation action identified by R.id.action_global_fragmentHomeLogin, with an argument map of
 * returnDestinationId, isForce and accountUi. getArguments() copies them into a Bundle with
 * fallback values, the getters unbox straight from the map, and equals(), hashCode() and
 * toString() build on those getters plus the action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.bridatix.librarieshawaii.R;
import com.bridatix.librarieshawaii.ui.models.AccountUi;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class HomeLoginDirections implements NavDirections {
  /**
   * Empty after construction; values are read under the keys returnDestinationId, isForce and
   * accountUi.
   */
  public final HashMap arguments;

  public HomeLoginDirections() {
    this.arguments = new HashMap();
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // A missing returnDestinationId becomes 0 here and a missing isForce becomes false, so both
    // keys are always in the Bundle.
    if (this.arguments.containsKey("returnDestinationId")) {
      __result.putInt("returnDestinationId",
          ((Integer) this.arguments.get("returnDestinationId")).intValue());
    }
    else {
      __result.putInt("returnDestinationId",  0);
    }
    if (this.arguments.containsKey("isForce")) {
      __result.putBoolean("isForce", ((Boolean) this.arguments.get("isForce")).booleanValue());
    }
    else {
      __result.putBoolean("isForce", false);
    }
    if (this.arguments.containsKey("accountUi")) {
      AccountUi accountUi = (AccountUi) this.arguments.get("accountUi");
      // The branch depends on the interfaces AccountUi declares; a null value bypasses that check
      // and is stored with putParcelable. A non-null value of a type that is neither Parcelable
      // nor Serializable throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(AccountUi.class) || accountUi == null) {
        __result.putParcelable("accountUi", (Parcelable) Parcelable.class.cast(this.arguments.get(
            "accountUi")));
      }
      else if (Serializable.class.isAssignableFrom(AccountUi.class)) {
        __result.putSerializable("accountUi", (Serializable) Serializable.class.cast(this.arguments.get(
            "accountUi")));
      }
      else {
        throw new UnsupportedOperationException(AccountUi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      // The key is written as null when accountUi was never set.
      __result.putSerializable("accountUi", null);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_global_fragmentHomeLogin;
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
    HomeLoginDirections that = (HomeLoginDirections) object;
    // Each argument must be present in both maps or in neither before its value is compared, so an
    // explicitly stored false isForce does not equal a missing one.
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
    // Equal only if both values are null or equals() holds.
    if (getAccountUi() != null ? !getAccountUi().equals(that.getAccountUi()) : that.getAccountUi() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each step multiplies result by 31 and adds the next field, ending with the action id. With
    // 5, true and a null accountUi this gives 36, 1117 and 34627, then 1073437 plus the id.
    result = 31 * result + getReturnDestinationId();
    result = 31 * result + (isForce() ? 1 : 0);
    result = 31 * result + (getAccountUi() != null ? getAccountUi().hashCode() : 0);
    result = 31 * result + R.id.action_global_fragmentHomeLogin;
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalFragmentHomeLogin(actionId=" + R.id.action_global_fragmentHomeLogin + "){"
        + "returnDestinationId=" + getReturnDestinationId()
        + ", isForce=" + isForce()
        + ", accountUi=" + getAccountUi()
        + "}";
  }
}
