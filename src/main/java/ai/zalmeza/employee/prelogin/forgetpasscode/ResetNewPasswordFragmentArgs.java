/*
 * Carries the two arguments a reset-new-password screen receives: an account number string and an
 * AccountType, held in a map keyed by argument name. fromBundle reads and checks both from an
 * incoming Bundle. toBundle writes them back under the same "accountNumber" and "accountType"
 * keys, so renaming a key on one side alone breaks the round trip. Builder assembles a new
 * instance or copies an existing one before build. equals, hashCode and toString are all based on
 * these two values.
 */
package ai.zalmeza.employee.prelogin.forgetpasscode;

import ai.zalmeza.employee.network.AccountType;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ResetNewPasswordFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; it is filled only by fromBundle or the copying constructor,
   * and no method of this class changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; used only by fromBundle, which puts each checked value into the map itself.
   */
  private ResetNewPasswordFragmentArgs() {
  }

  /**
   * Copies the entries, so setters called on the Builder after build do not reach this instance.
   */
  private ResetNewPasswordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ResetNewPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ResetNewPasswordFragmentArgs __result = new ResetNewPasswordFragmentArgs();
    // Gives the Bundle this app's class loader, so bundle.get can rebuild an AccountType value
    // stored in it.
    bundle.setClassLoader(ResetNewPasswordFragmentArgs.class.getClassLoader());
    // accountNumber has no default, so a missing key throws; a key that is present but holds null
    // also throws, just below.
    if (bundle.containsKey("accountNumber")) {
      String accountNumber;
      accountNumber = bundle.getString("accountNumber");
      if (accountNumber == null) {
        throw new IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accountNumber", accountNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("accountType")) {
      AccountType accountType;
      // bundle.get can only return the value if AccountType is Parcelable or Serializable (any
      // enum is Serializable); otherwise reading is refused outright.
      if (Parcelable.class.isAssignableFrom(AccountType.class) || Serializable.class.isAssignableFrom(AccountType.class)) {
        // bundle.get returns Object, so the cast throws ClassCastException if the key holds some
        // other type.
        accountType = (AccountType) bundle.get("accountType");
      } else {
        throw new UnsupportedOperationException(AccountType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (accountType == null) {
        throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("accountType", accountType);
    } else {
      throw new IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue");
    }
    // At this point both keys are present and both values are non-null.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAccountNumber() {
    return (String) arguments.get("accountNumber");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public AccountType getAccountType() {
    return (AccountType) arguments.get("accountType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so an absent argument stays absent in the Bundle.
    if (arguments.containsKey("accountNumber")) {
      String accountNumber = (String) arguments.get("accountNumber");
      __result.putString("accountNumber", accountNumber);
    }
    if (arguments.containsKey("accountType")) {
      AccountType accountType = (AccountType) arguments.get("accountType");
      // Parcelable types use putParcelable, and a null value also lands here because casting null
      // to Parcelable always succeeds; Serializable types, enums included, use putSerializable.
      // Example: a non-Parcelable enum value goes to putSerializable.
      if (Parcelable.class.isAssignableFrom(AccountType.class) || accountType == null) {
        __result.putParcelable("accountType", (Parcelable) Parcelable.class.cast(accountType));
      } else if (Serializable.class.isAssignableFrom(AccountType.class)) {
        __result.putSerializable("accountType", (Serializable) Serializable.class.cast(accountType));
      } else {
        throw new UnsupportedOperationException(AccountType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Exact class comparison, so an instance of a subclass never counts as equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ResetNewPasswordFragmentArgs that = (ResetNewPasswordFragmentArgs) object;
    // Key presence is compared before the values, so an absent key and a key mapped to null count
    // as different.
    if (arguments.containsKey("accountNumber") != that.arguments.containsKey("accountNumber")) {
      return false;
    }
    if (getAccountNumber() != null ? !getAccountNumber().equals(that.getAccountNumber()) : that.getAccountNumber() != null) {
      return false;
    }
    if (arguments.containsKey("accountType") != that.arguments.containsKey("accountType")) {
      return false;
    }
    if (getAccountType() != null ? !getAccountType().equals(that.getAccountType()) : that.getAccountType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same two values that equals compares, with absent and null both contributing 0.
    // Example: with both values null, the result is 31*(31*1+0)+0 = 961.
    int result = 1;
    result = 31 * result + (getAccountNumber() != null ? getAccountNumber().hashCode() : 0);
    result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ResetNewPasswordFragmentArgs{"
        + "accountNumber=" + getAccountNumber()
        + ", accountType=" + getAccountType()
        + "}";
  }

  /**
   * Mutable holder for the two arguments; build copies its map into a new instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this builder leave the original unchanged.
     */
    public Builder(ResetNewPasswordFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each value is null-checked before it is stored; a null throws and no builder is returned.
     */
    public Builder(@NonNull String accountNumber, @NonNull AccountType accountType) {
      if (accountNumber == null) {
        throw new IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountNumber", accountNumber);
      if (accountType == null) {
        throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountType", accountType);
    }

    @NonNull
    public ResetNewPasswordFragmentArgs build() {
      // The builder stays usable after build, because the constructor copies the map.
      ResetNewPasswordFragmentArgs result = new ResetNewPasswordFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAccountNumber(@NonNull String accountNumber) {
      if (accountNumber == null) {
        throw new IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountNumber", accountNumber);
      return this;
    }

    @NonNull
    public Builder setAccountType(@NonNull AccountType accountType) {
      if (accountType == null) {
        throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountType", accountType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAccountNumber() {
      // Reads the builder's pending value, not the value of any instance already built.
      return (String) arguments.get("accountNumber");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AccountType getAccountType() {
      return (AccountType) arguments.get("accountType");
    }
  }
}
