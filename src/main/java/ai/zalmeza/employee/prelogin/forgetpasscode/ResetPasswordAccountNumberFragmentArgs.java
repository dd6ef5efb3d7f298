/*
 * Carries a single, nullable account-number argument for the account-number step of password
 * reset. fromBundle requires the key to be present but accepts a stored null. toBundle writes the
 * value back under the same "accountNumber" key. Builder creates a new instance or copies an
 * existing one, and equals, hashCode and toString derive from that one value.
 */
package ai.zalmeza.employee.prelogin.forgetpasscode;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ResetPasswordAccountNumberFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; it tells a missing key apart from a key that holds null.
   */
  private final HashMap arguments = new HashMap();

  private ResetPasswordAccountNumberFragmentArgs() {
  }

  private ResetPasswordAccountNumberFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ResetPasswordAccountNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ResetPasswordAccountNumberFragmentArgs __result = new ResetPasswordAccountNumberFragmentArgs();
    bundle.setClassLoader(ResetPasswordAccountNumberFragmentArgs.class.getClassLoader());
    // The key must exist even though its value may be null; a missing key throws, because the
    // argument has no default.
    if (bundle.containsKey("accountNumber")) {
      String accountNumber;
      accountNumber = bundle.getString("accountNumber");
      __result.arguments.put("accountNumber", accountNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAccountNumber() {
    return (String) arguments.get("accountNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A stored null is written as a null string entry, so the key survives and fromBundle on the
    // result finds it again.
    if (arguments.containsKey("accountNumber")) {
      String accountNumber = (String) arguments.get("accountNumber");
      __result.putString("accountNumber", accountNumber);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ResetPasswordAccountNumberFragmentArgs that = (ResetPasswordAccountNumberFragmentArgs) object;
    // Presence is compared first, so an absent key is not equal to a key mapped to null.
    if (arguments.containsKey("accountNumber") != that.arguments.containsKey("accountNumber")) {
      return false;
    }
    if (getAccountNumber() != null ? !getAccountNumber().equals(that.getAccountNumber()) : that.getAccountNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null account number gives 31*1+0 = 31.
    result = 31 * result + (getAccountNumber() != null ? getAccountNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ResetPasswordAccountNumberFragmentArgs{"
        + "accountNumber=" + getAccountNumber()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries; changes made through this builder leave the original
     * unchanged.
     */
    public Builder(ResetPasswordAccountNumberFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores the key even when the value is null, so a built instance always has it and toBundle
     * writes it.
     */
    public Builder(@Nullable String accountNumber) {
      this.arguments.put("accountNumber", accountNumber);
    }

    @NonNull
    public ResetPasswordAccountNumberFragmentArgs build() {
      // The constructor copies the map, so later setter calls do not alter the built instance.
      ResetPasswordAccountNumberFragmentArgs result = new ResetPasswordAccountNumberFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAccountNumber(@Nullable String accountNumber) {
      this.arguments.put("accountNumber", accountNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAccountNumber() {
      return (String) arguments.get("accountNumber");
    }
  }
}
