/*
 * Describes the navigation action from the reset account-number screen to OTP verification,
 * together with its three arguments: account number, OtpPurpose and AccountType. The static
 * factory creates the action, and its setters replace values after a null check. getArguments
 * turns the map into the Bundle the destination reads under the same keys. getActionId supplies
 * the resource id the navigator follows. equals and hashCode include the action id alongside the
 * three values.
 */
package ai.zalmeza.employee.prelogin.forgetpasscode;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.network.AccountType;
import ai.zalmeza.employee.prelogin.OtpAccountNumberFragment.OtpPurpose;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class ResetPasswordAccountNumberFragmentDirections {
  private ResetPasswordAccountNumberFragmentDirections() {
  }

  /**
   * The constructor is private, so this factory is the only way to get an action; all three
   * arguments are required.
   */
  @NonNull
  public static ResetAccountNumberToResetVerifyOtp resetAccountNumberToResetVerifyOtp(
      @NonNull String accountNumber, @NonNull OtpPurpose otpPurpose,
      @NonNull AccountType accountType) {
    return new ResetAccountNumberToResetVerifyOtp(accountNumber, otpPurpose, accountType);
  }

  public static class ResetAccountNumberToResetVerifyOtp implements NavDirections {
    /**
     * The constructor sets all three keys and nothing removes them, so getArguments always writes
     * all three.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ResetAccountNumberToResetVerifyOtp(@NonNull String accountNumber,
        @NonNull OtpPurpose otpPurpose, @NonNull AccountType accountType) {
      // Each value is checked before it is stored; any null throws IllegalArgumentException and no
      // action is returned.
      if (accountNumber == null) {
        throw new IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountNumber", accountNumber);
      if (otpPurpose == null) {
        throw new IllegalArgumentException("Argument \"otpPurpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otpPurpose", otpPurpose);
      if (accountType == null) {
        throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountType", accountType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ResetAccountNumberToResetVerifyOtp setAccountNumber(@NonNull String accountNumber) {
      if (accountNumber == null) {
        throw new IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountNumber", accountNumber);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ResetAccountNumberToResetVerifyOtp setOtpPurpose(@NonNull OtpPurpose otpPurpose) {
      if (otpPurpose == null) {
        throw new IllegalArgumentException("Argument \"otpPurpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otpPurpose", otpPurpose);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ResetAccountNumberToResetVerifyOtp setAccountType(@NonNull AccountType accountType) {
      if (accountType == null) {
        throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountType", accountType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The account number goes in as a plain string under the same key the destination reads.
      if (arguments.containsKey("accountNumber")) {
        String accountNumber = (String) arguments.get("accountNumber");
        __result.putString("accountNumber", accountNumber);
      }
      if (arguments.containsKey("otpPurpose")) {
        OtpPurpose otpPurpose = (OtpPurpose) arguments.get("otpPurpose");
        // The put method is chosen by a runtime type check. Parcelable classes and null values use
        // putParcelable. Other Serializable classes, which include any enum, use putSerializable.
        // Anything else throws only when getArguments is called. Example: a non-Parcelable enum
        // value goes to putSerializable.
        if (Parcelable.class.isAssignableFrom(OtpPurpose.class) || otpPurpose == null) {
          __result.putParcelable("otpPurpose", (Parcelable) Parcelable.class.cast(otpPurpose));
        } else if (Serializable.class.isAssignableFrom(OtpPurpose.class)) {
          __result.putSerializable("otpPurpose", (Serializable) Serializable.class.cast(otpPurpose));
        } else {
          throw new UnsupportedOperationException(OtpPurpose.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("accountType")) {
        AccountType accountType = (AccountType) arguments.get("accountType");
        // The same choice as for otpPurpose, applied to AccountType.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccountNumber() {
      // Marked non-null because the constructor and setters never store null under these keys.
      return (String) arguments.get("accountNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OtpPurpose getOtpPurpose() {
      return (OtpPurpose) arguments.get("otpPurpose");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AccountType getAccountType() {
      return (AccountType) arguments.get("accountType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ResetAccountNumberToResetVerifyOtp that = (ResetAccountNumberToResetVerifyOtp) object;
      if (arguments.containsKey("accountNumber") != that.arguments.containsKey("accountNumber")) {
        return false;
      }
      if (getAccountNumber() != null ? !getAccountNumber().equals(that.getAccountNumber()) : that.getAccountNumber() != null) {
        return false;
      }
      if (arguments.containsKey("otpPurpose") != that.arguments.containsKey("otpPurpose")) {
        return false;
      }
      if (getOtpPurpose() != null ? !getOtpPurpose().equals(that.getOtpPurpose()) : that.getOtpPurpose() != null) {
        return false;
      }
      if (arguments.containsKey("accountType") != that.arguments.containsKey("accountType")) {
        return false;
      }
      if (getAccountType() != null ? !getAccountType().equals(that.getAccountType()) : that.getAccountType() != null) {
        return false;
      }
      // For this class getActionId is a fixed constant, so once the class check above has passed,
      // this comparison never changes the result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds four values in order with multiplier 31. With hashes a, b and c and action id d, the
      // result is 31^4 + 31^3*a + 31^2*b + 31*c + d, wrapping on int overflow; changing the order
      // changes the hash.
      int result = 1;
      result = 31 * result + (getAccountNumber() != null ? getAccountNumber().hashCode() : 0);
      result = 31 * result + (getOtpPurpose() != null ? getOtpPurpose().hashCode() : 0);
      result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id so that logs show which navigation action was built.
      return "ResetAccountNumberToResetVerifyOtp(actionId=" + getActionId() + "){"
          + "accountNumber=" + getAccountNumber()
          + ", otpPurpose=" + getOtpPurpose()
          + ", accountType=" + getAccountType()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; the navigator pairs it with the Bundle
      // from getArguments.
      return R.id.resetAccountNumber_to_resetVerifyOtp;
    }
  }
}
