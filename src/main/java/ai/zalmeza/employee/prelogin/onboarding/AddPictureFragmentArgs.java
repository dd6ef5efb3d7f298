/*
 * Carries four values between navigation destinations for AddPictureFragment: the verified OTP
 * data, a password, and an updated first and last name. A Bundle enters through fromBundle, which
 * checks that each key is present and non-null and copies it into a private map. The getters read
 * that map, and toBundle writes it back out under the same keys. The nested Builder fills the same
 * map under the same non-null rule, and build hands a copy of it to a new instance.
 */
package ai.zalmeza.employee.prelogin.onboarding;

import ai.zalmeza.employee.network.VerifyOtpResponse;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * equals, hashCode and toString all read the map's contents, so two instances holding equal values
 * compare equal.
 */
public class AddPictureFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by the argument name strings; every reader casts on the way out, so each key
     * must be stored with the type its getter returns.
     */
    private final HashMap arguments = new HashMap();

    private AddPictureFragmentArgs() {
    }

    /**
     * Copies the given map rather than keeping it, so later changes to a Builder's map do not
     * reach an instance it already built.
     */
    private AddPictureFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Fails fast, checking in the order verifiedData, password, updatedFirstName, updatedLastName;
     * a bundle lacking both password and updatedLastName reports only password. A returned
     * instance therefore always holds all four keys with non-null values.
     */
    public static AddPictureFragmentArgs fromBundle(Bundle bundle) {
        AddPictureFragmentArgs __result = new AddPictureFragmentArgs();
        // The class loader must be set before verifiedData is read, or the Bundle may be unable to
        // unmarshal the app's own class.
        bundle.setClassLoader(AddPictureFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("verifiedData")) {
            // This test looks at the declared class, not the stored value, so it gives the same
            // outcome on every call; it only decides whether a Bundle can carry the type at all.
            if (Parcelable.class.isAssignableFrom(VerifyOtpResponse.Data.class) || Serializable.class.isAssignableFrom(VerifyOtpResponse.Data.class)) {
                // Bundle.get returns Object; a stored value of another type fails here with
                // ClassCastException rather than with the IllegalArgumentException below.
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
            // getString returns null both for a null value and for a non-String value under this
            // key, so either case ends in the exception below.
            String password = bundle.getString("password");
            if (password == null) {
                throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("password", password);
        } else {
            throw new IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("updatedFirstName")) {
            String updatedFirstName = bundle.getString("updatedFirstName");
            if (updatedFirstName == null) {
                throw new IllegalArgumentException("Argument \"updatedFirstName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("updatedFirstName", updatedFirstName);
        } else {
            throw new IllegalArgumentException("Required argument \"updatedFirstName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("updatedLastName")) {
            String updatedLastName = bundle.getString("updatedLastName");
            if (updatedLastName == null) {
                throw new IllegalArgumentException("Argument \"updatedLastName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("updatedLastName", updatedLastName);
        } else {
            throw new IllegalArgumentException("Required argument \"updatedLastName\" is missing and does not have an android:defaultValue");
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

    @SuppressWarnings("unchecked")
    public String getUpdatedFirstName() {
        return (String) arguments.get("updatedFirstName");
    }

    @SuppressWarnings("unchecked")
    public String getUpdatedLastName() {
        return (String) arguments.get("updatedLastName");
    }

    /**
     * Writes only keys present in the map, using the same names fromBundle reads, so fromBundle
     * can read the result back.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("verifiedData")) {
            VerifyOtpResponse.Data verifiedData = (VerifyOtpResponse.Data) arguments.get("verifiedData");
            // A null value also takes the Parcelable path, because casting null to either
            // interface succeeds and putParcelable stores it as null.
            if (Parcelable.class.isAssignableFrom(VerifyOtpResponse.Data.class) || verifiedData == null) {
                __result.putParcelable("verifiedData", (Parcelable) Parcelable.class.cast(verifiedData));
            } else if (Serializable.class.isAssignableFrom(VerifyOtpResponse.Data.class)) {
                __result.putSerializable("verifiedData", (Serializable) Serializable.class.cast(verifiedData));
            } else {
                throw new UnsupportedOperationException(VerifyOtpResponse.Data.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Strings need no type test; putString stores them as they are.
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
     * For each key, first checks that both sides hold it or both lack it, then compares the
     * values, treating two nulls as equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddPictureFragmentArgs that = (AddPictureFragmentArgs) object;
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
        return true;
    }

    /**
     * Folds the four values in a fixed order with multiplier 31, counting null as 0; with every
     * value null the result is 1×31×31×31×31 = 923521. Any argument added to equals must be added
     * here as well, or equal instances could hash differently.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getVerifiedData() != null ? getVerifiedData().hashCode() : 0);
        result = 31 * result + (getPassword() != null ? getPassword().hashCode() : 0);
        result = 31 * result + (getUpdatedFirstName() != null ? getUpdatedFirstName().hashCode() : 0);
        result = 31 * result + (getUpdatedLastName() != null ? getUpdatedLastName().hashCode() : 0);
        return result;
    }

    /**
     * Lists the four values in a fixed order, each through its own toString; an absent value
     * prints as null.
     */
    @Override
    public String toString() {
        return "AddPictureFragmentArgs{"
            + "verifiedData=" + getVerifiedData()
            + ", password=" + getPassword()
            + ", updatedFirstName=" + getUpdatedFirstName()
            + ", updatedLastName=" + getUpdatedLastName()
            + "}";
    }

    /**
     * Mutable staging area for the same four keys. The setters return the builder so calls can be
     * chained, and build can be called more than once, each time giving an independent instance.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Each value is checked just before it is stored, so a null throws before any later
         * argument is examined and no builder is returned.
         */
        public Builder(VerifyOtpResponse.Data verifiedData, String password, String updatedFirstName, String updatedLastName) {
            if (verifiedData == null) {
                throw new IllegalArgumentException("Argument \"verifiedData\" is marked as non-null but was passed a null value.");
            }
            arguments.put("verifiedData", verifiedData);
            if (password == null) {
                throw new IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.");
            }
            arguments.put("password", password);
            if (updatedFirstName == null) {
                throw new IllegalArgumentException("Argument \"updatedFirstName\" is marked as non-null but was passed a null value.");
            }
            arguments.put("updatedFirstName", updatedFirstName);
            if (updatedLastName == null) {
                throw new IllegalArgumentException("Argument \"updatedLastName\" is marked as non-null but was passed a null value.");
            }
            arguments.put("updatedLastName", updatedLastName);
        }

        /**
         * Copies the entries of an existing instance so single values can be replaced through the
         * setters without touching the original; the stored objects themselves are shared, not
         * cloned.
         */
        public Builder(AddPictureFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public AddPictureFragmentArgs build() {
            AddPictureFragmentArgs result = new AddPictureFragmentArgs(arguments);
            return result;
        }

        /**
         * The setters keep the constructor's non-null rule, so a Builder never holds a null under
         * any key.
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

        public Builder setUpdatedFirstName(String updatedFirstName) {
            if (updatedFirstName == null) {
                throw new IllegalArgumentException("Argument \"updatedFirstName\" is marked as non-null but was passed a null value.");
            }
            arguments.put("updatedFirstName", updatedFirstName);
            return this;
        }

        public Builder setUpdatedLastName(String updatedLastName) {
            if (updatedLastName == null) {
                throw new IllegalArgumentException("Argument \"updatedLastName\" is marked as non-null but was passed a null value.");
            }
            arguments.put("updatedLastName", updatedLastName);
            return this;
        }

        /**
         * Reads back what the builder currently holds, before or after build.
         */
        @SuppressWarnings("unchecked")
        public VerifyOtpResponse.Data getVerifiedData() {
            return (VerifyOtpResponse.Data) arguments.get("verifiedData");
        }

        @SuppressWarnings("unchecked")
        public String getPassword() {
            return (String) arguments.get("password");
        }

        @SuppressWarnings("unchecked")
        public String getUpdatedFirstName() {
            return (String) arguments.get("updatedFirstName");
        }

        @SuppressWarnings("unchecked")
        public String getUpdatedLastName() {
            return (String) arguments.get("updatedLastName");
        }
    }
}
