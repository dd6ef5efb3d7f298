/*
 * Builds the navigation action that passes the OTP verification data and the chosen password on to
 * the confirm-name destination. The private constructor makes the static factory the single entry
 * point. The factory rejects a null for either value and stores both in a map keyed by argument
 * name. Chainable setters may swap values before navigating. getArguments turns the map into a
 * Bundle using those same keys. equals, hashCode and toString read everything through the typed
 * getters, so they track the map's current state.
 */
package ai.zalmeza.employee.prelogin.onboarding;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.network.VerifyOtpResponse;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("ALL")
public class OnboardingNewPasswordFragmentDirections {
  /**
   * The class only exposes the static factory and is never instantiated.
   */
  private OnboardingNewPasswordFragmentDirections() {
  }

  /**
   * Both arguments are required. A null for either throws IllegalArgumentException instead of
   * returning an incomplete action.
   */
  @NonNull
  public static CreatePasswordToConfirmName createPasswordToConfirmName(
      @NonNull VerifyOtpResponse.Data verifiedData, @NonNull String password) {
    return new CreatePasswordToConfirmName(verifiedData, password);
  }

  /**
   * As a NavDirections, the action id and argument Bundle are supplied directly to the navigation
   * call.
   */
  public static class CreatePasswordToConfirmName implements NavDirections {
    /**
     * Argument name to value map. These key strings must match what getArguments writes and what
     * the destination expects.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Stores verifiedData before checking password. A null password still throws, and the
     * partially filled object is discarded.
     */
    private CreatePasswordToConfirmName(@NonNull VerifyOtpResponse.Data verifiedData,
        @NonNull String password) {
      if (verifiedData == null) {
        throw new IllegalArgumentException("Argument \"verifiedData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verifiedData", verifiedData);
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("password", password);
    }

    /**
     * Overwrites the value on this same instance and returns it, so setter calls chain. Null is
     * refused as in the constructor.
     */
    @NonNull
    public CreatePasswordToConfirmName setVerifiedData(
        @NonNull VerifyOtpResponse.Data verifiedData) {
      if (verifiedData == null) {
        throw new IllegalArgumentException("Argument \"verifiedData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verifiedData", verifiedData);
      return this;
    }

    @NonNull
    public CreatePasswordToConfirmName setPassword(@NonNull String password) {
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("password", password);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle per call from the map's current contents. A Bundle already handed out
      // does not see later setter changes.
      Bundle __result = new Bundle();
      if (arguments.containsKey("verifiedData")) {
        VerifyOtpResponse.Data verifiedData = (VerifyOtpResponse.Data) arguments.get("verifiedData");
        // Picks the storage form from the declared class at runtime: parcelable when it implements
        // Parcelable or the value is null, serializable when it implements Serializable. Otherwise
        // it throws UnsupportedOperationException at navigation time.
        if (Parcelable.class.isAssignableFrom(VerifyOtpResponse.Data.class) || verifiedData == null) {
          __result.putParcelable("verifiedData", Parcelable.class.cast(verifiedData));
        } else if (Serializable.class.isAssignableFrom(VerifyOtpResponse.Data.class)) {
          __result.putSerializable("verifiedData", Serializable.class.cast(verifiedData));
        } else {
          throw new UnsupportedOperationException(VerifyOtpResponse.Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The password is a plain string, stored as is under its own key.
      if (arguments.containsKey("password")) {
        String password = (String) arguments.get("password");
        __result.putString("password", password);
      }
      return __result;
    }

    /**
     * Returns the stored value cast to its type. The constructor always sets both keys, so neither
     * getter returns null here.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public VerifyOtpResponse.Data getVerifiedData() {
      return (VerifyOtpResponse.Data) arguments.get("verifiedData");
    }

    @NonNull
    public String getPassword() {
      return (String) arguments.get("password");
    }

    /**
     * Equal only for the same concrete class, matching key presence, equal values for both keys,
     * and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      CreatePasswordToConfirmName that = (CreatePasswordToConfirmName) object;
      // Comparing containsKey first separates an absent key from one mapped to null, which get
      // cannot distinguish.
      if (arguments.containsKey("verifiedData") != that.arguments.containsKey("verifiedData")) {
        return false;
      }
      if (getVerifiedData() != null ? !getVerifiedData().equals(that.getVerifiedData()) : that.getVerifiedData() != null) {
        return false;
      }
      if (arguments.containsKey("password") != that.arguments.containsKey("password")) {
        return false;
      }
      if (getPassword() != null ? !getPassword().equals(that.getPassword()) : that.getPassword() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Fold with multiplier 31 in field order, wrapping on overflow. With value hashes v and p
      // and action id a, the result is 29791 + 961·v + 31·p + a.
      int result = 1;
      result = 31 * result + (getVerifiedData() != null ? getVerifiedData().hashCode() : 0);
      result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Outputs the action id and each argument through its getter, using each value's own toString.
     */
    @Override
    public String toString() {
      return "CreatePasswordToConfirmName(actionId=" + getActionId() + "){"
          + "verifiedData=" + getVerifiedData()
          + ", password=" + getPassword()
          + "}";
    }

    /**
     * Resource id naming this action. equals and hashCode include it, so equal arguments under a
     * different id are not equal.
     */
    @Override
    public int getActionId() {
      return R.id.createPassword_to_confirmName;
    }
  }
}
