/*
 * Builds the navigation action that carries the OTP verification data, the password and the
 * confirmed first and last name to the add-picture destination. The private constructor means the
 * static factory is the only entry point. The factory rejects nulls and stores the four values in
 * a map keyed by argument name. Fluent setters can replace any value before navigating. The
 * navigation framework then reads the values back through getArguments as a Bundle under the same
 * keys, which the receiving destination must use. equals, hashCode and toString all read through
 * the typed getters, so they reflect whatever the map holds at call time.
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
public class ConfirmNameFragmentDirections {
  /**
   * The class only hosts the static factory, so it is never instantiated.
   */
  private ConfirmNameFragmentDirections() {
  }

  /**
   * All four arguments are required. A null for any of them throws IllegalArgumentException, so
   * callers never receive a partly filled action.
   */
  @NonNull
  public static OnboardingConfirmNameToAddPicture onboardingConfirmNameToAddPicture(
      @NonNull VerifyOtpResponse.Data verifiedData, @NonNull String password,
      @NonNull String updatedFirstName, @NonNull String updatedLastName) {
    return new OnboardingConfirmNameToAddPicture(verifiedData, password, updatedFirstName, updatedLastName);
  }

  /**
   * As a NavDirections, an instance can be handed straight to a navigation call, which reads
   * getActionId and getArguments from it.
   */
  public static class OnboardingConfirmNameToAddPicture implements NavDirections {
    /**
     * Raw map from argument name to value. Every key string in this class must match the names the
     * destination reads, because a misspelled key would make the value go missing without any
     * error here.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Values are checked and stored in parameter order. If a later parameter is null, the
     * exception discards the object even though earlier keys were already put.
     */
    private OnboardingConfirmNameToAddPicture(@NonNull VerifyOtpResponse.Data verifiedData,
        @NonNull String password, @NonNull String updatedFirstName,
        @NonNull String updatedLastName) {
      if (verifiedData == null) {
        throw new IllegalArgumentException("Argument \"verifiedData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verifiedData", verifiedData);
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("password", password);
      if (updatedFirstName == null) {
        throw new IllegalArgumentException("Argument \"updatedFirstName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("updatedFirstName", updatedFirstName);
      if (updatedLastName == null) {
        throw new IllegalArgumentException("Argument \"updatedLastName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("updatedLastName", updatedLastName);
    }

    /**
     * The setters change this instance and return it, so calls chain, e.g.
     * factory(...).setPassword(p).setUpdatedLastName(n). Each one rejects null the same way the
     * constructor does.
     */
    @NonNull
    public OnboardingConfirmNameToAddPicture setVerifiedData(
        @NonNull VerifyOtpResponse.Data verifiedData) {
      if (verifiedData == null) {
        throw new IllegalArgumentException("Argument \"verifiedData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verifiedData", verifiedData);
      return this;
    }

    @NonNull
    public OnboardingConfirmNameToAddPicture setPassword(@NonNull String password) {
      if (password == null) {
        throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("password", password);
      return this;
    }

    @NonNull
    public OnboardingConfirmNameToAddPicture setUpdatedFirstName(
        @NonNull String updatedFirstName) {
      if (updatedFirstName == null) {
        throw new IllegalArgumentException("Argument \"updatedFirstName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("updatedFirstName", updatedFirstName);
      return this;
    }

    @NonNull
    public OnboardingConfirmNameToAddPicture setUpdatedLastName(
        @NonNull String updatedLastName) {
      if (updatedLastName == null) {
        throw new IllegalArgumentException("Argument \"updatedLastName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("updatedLastName", updatedLastName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call. Setter calls made afterwards show up in the next call
      // but not in a Bundle already handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("verifiedData")) {
        VerifyOtpResponse.Data verifiedData = (VerifyOtpResponse.Data) arguments.get("verifiedData");
        // The choice is made at runtime from the declared class. If it implements Parcelable, or
        // the value is null, it is stored as a parcelable. Otherwise, if it implements
        // Serializable, it is stored as serializable. Failing both, UnsupportedOperationException
        // is thrown when navigating, not when the action is built.
        if (Parcelable.class.isAssignableFrom(VerifyOtpResponse.Data.class) || verifiedData == null) {
          __result.putParcelable("verifiedData", Parcelable.class.cast(verifiedData));
        } else if (Serializable.class.isAssignableFrom(VerifyOtpResponse.Data.class)) {
          __result.putSerializable("verifiedData", Serializable.class.cast(verifiedData));
        } else {
          throw new UnsupportedOperationException(VerifyOtpResponse.Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Plain strings go straight into the Bundle under their own key names, with no type check
      // needed.
      if (arguments.containsKey("password")) {
        String password = (String) arguments.get("password");
        __result.putString("password", password);
      }
      if (arguments.containsKey("updatedFirstName")) {
        String updatedFirstName = (String) arguments.get("updatedFirstName");
        __result.putString("updatedFirstName", updatedFirstName);
      }
      if (arguments.containsKey("updatedLastName")) {
        String updatedLastName = (String) arguments.get("updatedLastName");
        __result.putString("updatedLastName", updatedLastName);
      }
      return __result;
    }

    /**
     * The getter only casts what the map holds. Since the constructor always puts this key, it
     * does not return null for an action built by the factory.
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

    @NonNull
    public String getUpdatedFirstName() {
      return (String) arguments.get("updatedFirstName");
    }

    @NonNull
    public String getUpdatedLastName() {
      return (String) arguments.get("updatedLastName");
    }

    /**
     * Two actions are equal only when they share the exact class, hold the same keys with equal
     * values key by key, and have the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      OnboardingConfirmNameToAddPicture that = (OnboardingConfirmNameToAddPicture) object;
      // Comparing containsKey first separates a missing key from a key mapped to null, since get
      // returns null for both.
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
      if (arguments.containsKey("updatedFirstName") != that.arguments.containsKey("updatedFirstName")) {
        return false;
      }
      if (getUpdatedFirstName() != null ? !getUpdatedFirstName().equals(that.getUpdatedFirstName()) : that.getUpdatedFirstName() != null) {
        return false;
      }
      if (arguments.containsKey("updatedLastName") != that.arguments.containsKey("updatedLastName")) {
        return false;
      }
      if (getUpdatedLastName() != null ? !getUpdatedLastName().equals(that.getUpdatedLastName()) : that.getUpdatedLastName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Classic 31-multiplier fold in field order, wrapping on int overflow. With hashes v, p, f,
      // l and action id a, the result is 31^5 + 31^4·v + 31^3·p + 31^2·f + 31·l + a, so swapping
      // two values generally changes the hash.
      int result = 1;
      result = 31 * result + (getVerifiedData() != null ? getVerifiedData().hashCode() : 0);
      result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
      result = 31 * result + (getUpdatedFirstName() != null ? getUpdatedFirstName().hashCode() : 0);
      result = 31 * result + (getUpdatedLastName() != null ? getUpdatedLastName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Renders the action id followed by each argument as returned by its getter, relying on each
     * value's own toString.
     */
    @Override
    public String toString() {
      return "OnboardingConfirmNameToAddPicture(actionId=" + getActionId() + "){"
          + "verifiedData=" + getVerifiedData()
          + ", password=" + getPassword()
          + ", updatedFirstName=" + getUpdatedFirstName()
          + ", updatedLastName=" + getUpdatedLastName()
          + "}";
    }

    /**
     * This resource id selects which navigation action is taken. equals and hashCode both include
     * it.
     */
    @Override
    public int getActionId() {
      return R.id.onboardingConfirmName_to_AddPicture;
    }
  }
}
