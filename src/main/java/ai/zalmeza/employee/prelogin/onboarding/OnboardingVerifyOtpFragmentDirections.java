/*
 * Supplies the single navigation action from the onboarding OTP verification screen to the new
 * password screen, as a NavDirections object carrying the verified OTP response data. The static
 * factory builds the action. getArguments turns its map into the Bundle passed to the destination,
 * and getActionId names the action resource to follow.
 */
package ai.zalmeza.employee.prelogin.onboarding;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.network.VerifyOtpResponse;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class OnboardingVerifyOtpFragmentDirections {
    /**
     * The private constructor keeps this class a holder for the static factory.
     */
    private OnboardingVerifyOtpFragmentDirections() {
    }

    @NonNull
    public static OnboardingVerifyOtpToNewPassword onboardingVerifyOtpToNewPassword(@NonNull VerifyOtpResponse.Data data) {
        // The action's constructor throws IllegalArgumentException for null data, so every action
        // returned here carries a "verifiedData" entry.
        return new OnboardingVerifyOtpToNewPassword(data);
    }

    public static class OnboardingVerifyOtpToNewPassword implements NavDirections {
        private final HashMap arguments = new HashMap();

        private OnboardingVerifyOtpToNewPassword(@NonNull VerifyOtpResponse.Data data) {
            if (data != null) {
                this.arguments.put("verifiedData", data);
                return;
            }
            throw new IllegalArgumentException("Argument \"verifiedData\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public OnboardingVerifyOtpToNewPassword setVerifiedData(@NonNull VerifyOtpResponse.Data data) {
            if (data != null) {
                this.arguments.put("verifiedData", data);
                return this;
            }
            throw new IllegalArgumentException("Argument \"verifiedData\" is marked as non-null but was passed a null value.");
        }

        @SuppressLint({"GetterOnBuilder"})
        @Override
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on every call. The data goes in with putParcelable when
            // VerifyOtpResponse.Data implements Parcelable, otherwise with putSerializable. A
            // class that is neither makes the call throw UnsupportedOperationException.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("verifiedData")) {
                VerifyOtpResponse.Data data = (VerifyOtpResponse.Data) this.arguments.get("verifiedData");
                if (Parcelable.class.isAssignableFrom(VerifyOtpResponse.Data.class) || data == null) {
                    bundle.putParcelable("verifiedData", (Parcelable) Parcelable.class.cast(data));
                } else if (Serializable.class.isAssignableFrom(VerifyOtpResponse.Data.class)) {
                    bundle.putSerializable("verifiedData", (Serializable) Serializable.class.cast(data));
                } else {
                    throw new UnsupportedOperationException(VerifyOtpResponse.Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @NonNull
        public VerifyOtpResponse.Data getVerifiedData() {
            return (VerifyOtpResponse.Data) this.arguments.get("verifiedData");
        }

        public boolean equals(Object obj) {
            // Equality needs matching presence and value of "verifiedData", and also the same
            // action id.
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            OnboardingVerifyOtpToNewPassword onboardingVerifyOtpToNewPassword = (OnboardingVerifyOtpToNewPassword) obj;
            if (this.arguments.containsKey("verifiedData") != onboardingVerifyOtpToNewPassword.arguments.containsKey("verifiedData")) {
                return false;
            }
            if (getVerifiedData() == null ? onboardingVerifyOtpToNewPassword.getVerifiedData() != null : !getVerifiedData().equals(onboardingVerifyOtpToNewPassword.getVerifiedData())) {
                return false;
            }
            if (getActionId() == onboardingVerifyOtpToNewPassword.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int dataHash;
            int actionIdHash = 0;
            if (getVerifiedData() != null) {
                dataHash = getVerifiedData().hashCode();
            } else {
                dataHash = 0;
            }
            // Hashes as (dataHash + 31) * 31 plus the action id, using 0 for null data, so null
            // data gives 961 plus the id. The zero test on the id only skips adding 0.
            int hashCode = ((dataHash + 31) * 31) + 0;
            if (getActionId() != 0) {
                actionIdHash = getActionId();
            }
            return hashCode + actionIdHash;
        }

        public String toString() {
            return "OnboardingVerifyOtpToNewPassword(actionId=" + getActionId() + "){verifiedData=" + getVerifiedData() + "}";
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // A fixed resource id, so every instance reports the same action.
            return R.id.onboardingVerifyOtp_to_NewPassword;
        }
    }
}
