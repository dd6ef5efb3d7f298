/*
 * Builds navigation actions that leave the login screen. loginToMain carries no arguments.
 * loginToResetAccountNumber returns a directions object carrying an account number as a string
 * argument. That argument is kept in a map and copied into a Bundle under the key "accountNumber"
 * whenever the navigation asks for getArguments. equals, hashCode and toString cover the value and
 * the action id.
 */
package ai.zalmeza.employee.prelogin;

import ai.zalmeza.employee.R;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  public static NavDirections loginToMain() {
    return new ActionOnlyNavDirections(R.id.login_to_main);
  }

  public static LoginToResetAccountNumber loginToResetAccountNumber(
      String accountNumber) {
    return new LoginToResetAccountNumber(accountNumber);
  }

  public static class LoginToResetAccountNumber implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor always puts the key, so it is present
     * even when the value is null.
     */
    private final HashMap arguments = new HashMap();

    private LoginToResetAccountNumber(String accountNumber) {
      this.arguments.put("accountNumber", accountNumber);
    }

    public LoginToResetAccountNumber setAccountNumber(String accountNumber) {
      // Overwrites the stored value and returns this, so calls can be chained before navigating.
      this.arguments.put("accountNumber", accountNumber);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so callers cannot change the stored argument
      // through it.
      Bundle __result = new Bundle();
      // The key is always set, so in practice the value, null included, is always copied.
      if (arguments.containsKey("accountNumber")) {
        String accountNumber = (String) arguments.get("accountNumber");
        __result.putString("accountNumber", accountNumber);
      }
      return __result;
    }

    public String getAccountNumber() {
      return (String) arguments.get("accountNumber");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // The class check makes a subclass instance unequal even when it holds the same values.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      LoginToResetAccountNumber that = (LoginToResetAccountNumber) object;
      if (arguments.containsKey("accountNumber") != that.arguments.containsKey("accountNumber")) {
        return false;
      }
      // Null-safe comparison: two null account numbers are equal, while null and non-null are not.
      if (getAccountNumber() != null ? !getAccountNumber().equals(that.getAccountNumber()) : that.getAccountNumber() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a null account number adds 0, giving 31 after this step and 961 plus the action
      // id after the next.
      result = 31 * result + (getAccountNumber() != null ? getAccountNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "LoginToResetAccountNumber(actionId=" + getActionId() + "){"
          + "accountNumber=" + getAccountNumber()
          + "}";
    }

    @Override
    public int getActionId() {
      // A fixed id, so every instance navigates along the same action and differs only in its
      // argument.
      return R.id.login_to_resetAccountNumber;
    }
  }
}
