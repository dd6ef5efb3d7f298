/*
 * Builds the navigation action that sends an account number, an OtpPurpose and an AccountType to
 * the OTP verification destination. The private constructor leaves the static factory as the only
 * entry point. The factory refuses nulls and stores each value in a map under its argument name.
 * Chainable setters can overwrite values before navigating. getArguments turns the map into a
 * Bundle under the same keys, and the two non-string values must be Parcelable or Serializable for
 * that to succeed. equals, hashCode and toString work from the typed getters.
 */
package ai.zalmeza.employee.prelogin.onboarding;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.network.AccountType;
import ai.zalmeza.employee.prelogin.OtpAccountNumberFragment.OtpPurpose;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("ALL")
public class OnboardingAccountNumberFragmentDirections {
  /**
   * This holder only exposes the static factory, so it has no instances.
   */
  private OnboardingAccountNumberFragmentDirections() {
  }

  /**
   * Every argument is mandatory. A null for any of them raises IllegalArgumentException before an
   * action is returned.
   */
  @NonNull
  public static OnboardingAccountNumberToOnboardingVerifyOtp onboardingAccountNumberToOnboardingVerifyOtp(
      @NonNull String accountNumber, @NonNull OtpPurpose otpPurpose,
      @NonNull AccountType accountType) {
    return new OnboardingAccountNumberToOnboardingVerifyOtp(accountNumber, otpPurpose, accountType);
  }

  /**
   * Implements NavDirections so a navigation call can use the action id and argument Bundle
   * directly.
   */
  public static class OnboardingAccountNumberToOnboardingVerifyOtp implements NavDirections {
    /**
     * Maps argument names to values. The key strings must stay identical across the constructor,
     * setters, getters and getArguments, and must match the destination.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Stores each value right after checking it. A null later in the list throws, and the partly
     * filled instance is then dropped.
     */
    private OnboardingAccountNumberToOnboardingVerifyOtp(@NonNull String accountNumber,
        @NonNull OtpPurpose otpPurpose, @NonNull AccountType accountType) {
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

    /**
     * Replaces the stored value and returns this so setter calls can be chained. Null is refused
     * just as in the constructor.
     */
    @NonNull
    public OnboardingAccountNumberToOnboardingVerifyOtp setAccountNumber(
        @NonNull String accountNumber) {
      if (accountNumber == null) {
        throw new IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("accountNumber", accountNumber);
      return this;
    }

    @NonNull
    public OnboardingAccountNumberToOnboardingVerifyOtp setOtpPurpose(
        @NonNull OtpPurpose otpPurpose) {
      if (otpPurpose == null) {
        throw new IllegalArgumentException("Argument \"otpPurpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otpPurpose", otpPurpose);
      return this;
    }

    @NonNull
    public OnboardingAccountNumberToOnboardingVerifyOtp setAccountType(
        @NonNull AccountType accountType) {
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
      // Each call assembles a new Bundle from the current map, so later setter changes are not
      // reflected in earlier results.
      Bundle __result = new Bundle();
      if (arguments.containsKey("accountNumber")) {
        String accountNumber = (String) arguments.get("accountNumber");
        __result.putString("accountNumber", accountNumber);
      }
      if (arguments.containsKey("otpPurpose")) {
        OtpPurpose otpPurpose = (OtpPurpose) arguments.get("otpPurpose");
        // The storage form is picked at runtime from the declared class: parcelable if it
        // implements Parcelable or the value is null, serializable if it implements Serializable,
        // otherwise UnsupportedOperationException when the Bundle is requested.
        if (Parcelable.class.isAssignableFrom(OtpPurpose.class) || otpPurpose == null) {
          __result.putParcelable("otpPurpose", Parcelable.class.cast(otpPurpose));
        } else if (Serializable.class.isAssignableFrom(OtpPurpose.class)) {
          __result.putSerializable("otpPurpose", Serializable.class.cast(otpPurpose));
        } else {
          throw new UnsupportedOperationException(OtpPurpose.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("accountType")) {
        AccountType accountType = (AccountType) arguments.get("accountType");
        // AccountType gets the same runtime check as OtpPurpose. Either class failing both
        // interface tests stops navigation with an exception here.
        if (Parcelable.class.isAssignableFrom(AccountType.class) || accountType == null) {
          __result.putParcelable("accountType", Parcelable.class.cast(accountType));
        } else if (Serializable.class.isAssignableFrom(AccountType.class)) {
          __result.putSerializable("accountType", Serializable.class.cast(accountType));
        } else {
          throw new UnsupportedOperationException(AccountType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Casts the stored value. All three keys are always set by the constructor, so getters return
     * the current non-null values.
     */
    @NonNull
    public String getAccountNumber() {
      return (String) arguments.get("accountNumber");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OtpPurpose getOtpPurpose() {
      return (OtpPurpose) arguments.get("otpPurpose");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AccountType getAccountType() {
      return (AccountType) arguments.get("accountType");
    }

    /**
     * Equality requires the same concrete class, the same key presence, equal values per key, and
     * an identical action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OnboardingAccountNumberToOnboardingVerifyOtp that = (OnboardingAccountNumberToOnboardingVerifyOtp) object;
      // Key presence is compared separately because get yields null both for an absent key and for
      // a key mapped to null.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Fold with multiplier 31 in field order, wrapping on overflow. With hashes n, o, t and
      // action id a, the result is 31^4 + 31^3·n + 31^2·o + 31·t + a.
      int result = 1;
      result = 31 * result + (getAccountNumber() != null ? getAccountNumber().hashCode() : 0);
      result = 31 * result + (getOtpPurpose() != null ? getOtpPurpose().hashCode() : 0);
      result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the action id and each argument through its getter, so each value's own toString
     * decides how it appears.
     */
    @Override
    public String toString() {
      return "OnboardingAccountNumberToOnboardingVerifyOtp(actionId=" + getActionId() + "){"
          + "accountNumber=" + getAccountNumber()
          + ", otpPurpose=" + getOtpPurpose()
          + ", accountType=" + getAccountType()
          + "}";
    }

    /**
     * The resource id identifying this navigation action. Because equals and hashCode include it,
     * actions with identical arguments but different ids differ.
     */
    @Override
    public int getActionId() {
      return R.id.onboardingAccountNumber_to_onboardingVerifyOtp;
    }
  }
}
