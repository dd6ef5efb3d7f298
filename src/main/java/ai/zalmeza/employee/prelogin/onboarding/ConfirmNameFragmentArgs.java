/*
 * Carries two values, the verified OTP data and a password, to the confirm-name fragment through
 * navigation. fromBundle validates them and copies them out of a Bundle into a private map; the
 * getters read that map, and toBundle writes it back under the same keys. The nested Builder
 * assembles the same map under the same non-null rule, and build hands a copy of it to a new
 * instance. Equality and hashing depend only on the two stored values.
 */
package ai.zalmeza.employee.prelogin.onboarding;

import ai.zalmeza.employee.network.VerifyOtpResponse;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmNameFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names and values are cast on read, so each key must hold the type its
     * getter returns.
     */
    private final HashMap arguments = new HashMap();

    private ConfirmNameFragmentArgs() {
    }

    /**
     * putAll copies the builder's map, so the builder can keep changing without affecting
     * instances it already produced.
     */
    private ConfirmNameFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Checks verifiedData before password, so a bundle missing both throws for verifiedData alone.
     * Any missing key or null value ends in an exception, so a returned instance always holds both
     * values.
     */
    public static ConfirmNameFragmentArgs fromBundle(Bundle bundle) {
        ConfirmNameFragmentArgs __result = new ConfirmNameFragmentArgs();
        // Set before the read below so the Bundle can resolve the app's own class when it
        // unmarshals verifiedData.
        bundle.setClassLoader(ConfirmNameFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("verifiedData")) {
            // A check on the declared class with the same result on every call; it does not
            // inspect the stored value.
            if (Parcelable.class.isAssignableFrom(VerifyOtpResponse.Data.class) || Serializable.class.isAssignableFrom(VerifyOtpResponse.Data.class)) {
                VerifyOtpResponse.Data verifiedData = (VerifyOtpResponse.Data)bundle.get("verifiedData");
                if (verifiedData == null) {
                    throw new IllegalArgumentException("Argument \"verifiedData\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("verifiedData", verifiedData);
            } else {
                throw new UnsupportedOperationException(VerifyOtpResponse.Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"verifiedData\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("password")) {
            // getString yields null both for a null value and for a non-String under this key, and
            // the check below rejects both.
            String password = bundle.getString("password");
            if (password == null) {
                throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("password", password);
        } else {
            throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public VerifyOtpResponse.Data getVerifiedData() {
        return (VerifyOtpResponse.Data) arguments.get("verifiedData");
    }

    @SuppressWarnings("unchecked")
    public String getPassword() {
        return (String) arguments.get("password");
    }

    /**
     * Emits only keys the map holds, under the names fromBundle expects, so the result can be read
     * back by fromBundle.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("verifiedData")) {
            VerifyOtpResponse.Data verifiedData = (VerifyOtpResponse.Data) arguments.get("verifiedData");
            // A null value goes down the Parcelable branch, since casting null always succeeds.
            if (Parcelable.class.isAssignableFrom(VerifyOtpResponse.Data.class) || verifiedData == null) {
                __result.putParcelable("verifiedData", (Parcelable) Parcelable.class.cast(verifiedData));
            } else if (Serializable.class.isAssignableFrom(VerifyOtpResponse.Data.class)) {
                __result.putSerializable("verifiedData", (Serializable) Serializable.class.cast(verifiedData));
            } else {
                throw new UnsupportedOperationException(VerifyOtpResponse.Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("password")) {
            String password = (String) arguments.get("password");
            __result.putString("password", password);
        }
        return __result;
    }

    /**
     * Compares whether each key is present before comparing its value, treating two nulls as
     * equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConfirmNameFragmentArgs that = (ConfirmNameFragmentArgs) object;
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
        return true;
    }

    /**
     * Combines the values in the order equals checks them, with 31 as multiplier and 0 for null;
     * two nulls give 1×31×31 = 961.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getVerifiedData() != null ? getVerifiedData().hashCode() : 0);
        result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
        return result;
    }

    /**
     * Lists both values in a fixed order; an absent one prints as null.
     */
    @Override
    public String toString() {
        return "ConfirmNameFragmentArgs{"
            + "verifiedData=" + getVerifiedData()
            + ", password=" + getPassword()
            + "}";
    }

    /**
     * Mutable counterpart holding the same keys; the setters return this so calls chain, and each
     * build gives a separate instance.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Rejects a null before storing each value; a null verifiedData throws before password is
         * looked at.
         */
        public Builder(VerifyOtpResponse.Data verifiedData, String password) {
            if (verifiedData == null) {
                throw new IllegalArgumentException("Argument \"verifiedData\" is marked as non-null but was passed a null value.");
            }
            arguments.put("verifiedData", verifiedData);
            if (password == null) {
                throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
            }
            arguments.put("password", password);
        }

        /**
         * Starts from an existing instance's entries and shares the stored objects, so one value
         * can be replaced with a setter while the original stays unchanged.
         */
        public Builder(ConfirmNameFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public ConfirmNameFragmentArgs build() {
            ConfirmNameFragmentArgs result = new ConfirmNameFragmentArgs(arguments);
            return result;
        }

        /**
         * Keeps the constructor's non-null rule, so the builder never holds a null under either
         * key.
         */
        public Builder setVerifiedData(VerifyOtpResponse.Data verifiedData) {
            if (verifiedData == null) {
                throw new IllegalArgumentException("Argument \"verifiedData\" is marked as non-null but was passed a null value.");
            }
            arguments.put("verifiedData", verifiedData);
            return this;
        }

        public Builder setPassword(String password) {
            if (password == null) {
                throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
            }
            arguments.put("password", password);
            return this;
        }

        /**
         * Returns what the builder currently holds.
         */
        @SuppressWarnings("unchecked")
        public VerifyOtpResponse.Data getVerifiedData() {
            return (VerifyOtpResponse.Data) arguments.get("verifiedData");
        }

        @SuppressWarnings("unchecked")
        public String getPassword() {
            return (String) arguments.get("password");
        }
    }
}
