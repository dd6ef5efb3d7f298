/*
 * Holds the single required verifiedData argument for the new-password destination and converts it
 * to and from a Bundle. fromBundle reads an incoming Bundle, checking that the key exists and is
 * non-null. toBundle writes the value back under the same key. Builder offers a mutable way to
 * assemble or copy an instance, and build snapshots its map into a new args object. equals and
 * hashCode compare the stored value through getVerifiedData.
 */
package ai.zalmeza.employee.prelogin.onboarding;

import ai.zalmeza.employee.network.VerifyOtpResponse;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("ALL")
public class OnboardingNewPasswordFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself after construction.
   */
  private OnboardingNewPasswordFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the map, so later builder changes do not alter an
   * already built instance. The values themselves are shared.
   */
  private OnboardingNewPasswordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnboardingNewPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OnboardingNewPasswordFragmentArgs __result = new OnboardingNewPasswordFragmentArgs();
    // Setting this class's loader on the Bundle lets it unmarshal the app's own parcelable or
    // serializable classes when the value is read.
    bundle.setClassLoader(OnboardingNewPasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("verifiedData")) {
      // The declared class is checked before reading. A class that is neither Parcelable nor
      // Serializable throws UnsupportedOperationException.
      if (!Parcelable.class.isAssignableFrom(VerifyOtpResponse.Data.class) && !Serializable.class.isAssignableFrom(VerifyOtpResponse.Data.class)) {
        throw new UnsupportedOperationException(VerifyOtpResponse.Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns Object. If the key holds a value of another type, the cast throws
      // ClassCastException.
      VerifyOtpResponse.Data verifiedData = (VerifyOtpResponse.Data) bundle.get("verifiedData");
      if (verifiedData == null) {
        throw new IllegalArgumentException("Argument \"verifiedData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("verifiedData", verifiedData);
    } else {
      // There is no default value, so a Bundle without this key is rejected outright.
      throw new IllegalArgumentException("Required argument \"verifiedData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public VerifyOtpResponse.Data getVerifiedData() {
    return (VerifyOtpResponse.Data) arguments.get("verifiedData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Mirrors fromBundle. It chooses putParcelable or putSerializable from the declared class at
    // runtime, and fails with UnsupportedOperationException if the class implements neither.
    Bundle __result = new Bundle();
    if (arguments.containsKey("verifiedData")) {
      VerifyOtpResponse.Data verifiedData = (VerifyOtpResponse.Data) arguments.get("verifiedData");
      if (Parcelable.class.isAssignableFrom(VerifyOtpResponse.Data.class) || verifiedData == null) {
        __result.putParcelable("verifiedData", Parcelable.class.cast(verifiedData));
      } else if (Serializable.class.isAssignableFrom(VerifyOtpResponse.Data.class)) {
        __result.putSerializable("verifiedData", Serializable.class.cast(verifiedData));
      } else {
        throw new UnsupportedOperationException(VerifyOtpResponse.Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    OnboardingNewPasswordFragmentArgs that = (OnboardingNewPasswordFragmentArgs) object;
    // Key presence is checked before values, since a missing key and a null value both read back
    // as null.
    if (arguments.containsKey("verifiedData") != that.arguments.containsKey("verifiedData")) {
      return false;
    }
    if (getVerifiedData() != null ? !getVerifiedData().equals(that.getVerifiedData()) : that.getVerifiedData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With value hash v the result is 31 + v, wrapping on overflow.
    result = 31 * result + (getVerifiedData() != null ? getVerifiedData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnboardingNewPasswordFragmentArgs{"
        + "verifiedData=" + getVerifiedData()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starting a builder requires a non-null value, so any instance it builds holds one.
     */
    public Builder(@NonNull VerifyOtpResponse.Data verifiedData) {
      if (verifiedData == null) {
        throw new IllegalArgumentException("Argument \"verifiedData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verifiedData", verifiedData);
    }

    /**
     * Copies the original's entries, so setters on this builder leave the original untouched.
     */
    public Builder(@NonNull OnboardingNewPasswordFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public OnboardingNewPasswordFragmentArgs build() {
      // Each build returns a new, independent instance holding a copy of the builder's current
      // map.
      OnboardingNewPasswordFragmentArgs result = new OnboardingNewPasswordFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVerifiedData(@NonNull VerifyOtpResponse.Data verifiedData) {
      if (verifiedData == null) {
        throw new IllegalArgumentException("Argument \"verifiedData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("verifiedData", verifiedData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VerifyOtpResponse.Data getVerifiedData() {
      return (VerifyOtpResponse.Data) arguments.get("verifiedData");
    }
  }
}
