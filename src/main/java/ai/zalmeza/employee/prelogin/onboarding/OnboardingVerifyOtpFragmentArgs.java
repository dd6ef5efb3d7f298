/*
 * Holds the three arguments the onboarding OTP verification screen needs: an account number
 * string, an OtpPurpose and an AccountType. They live in one map keyed by the same strings the
 * Android Bundle uses. fromBundle reads and checks a Bundle into an instance, and toBundle writes
 * the map back out. The nested Builder lets callers assemble or copy a set of arguments before
 * build() turns them into a new instance. Every path that fills the map rejects null values, so
 * instances made here carry all three keys, and equals, hashCode and toString work over those same
 * keys.
 */
package ai.zalmeza.employee.prelogin.onboarding;

import ai.zalmeza.employee.network.AccountType;
import ai.zalmeza.employee.prelogin.OtpAccountNumberFragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class OnboardingVerifyOtpFragmentArgs implements NavArgs {
    /**
     * The keys are "accountNumber", "otpPurpose" and "accountType". The map is raw, so each getter
     * casts its value on the way out.
     */
    private final HashMap arguments = new HashMap();

    private OnboardingVerifyOtpFragmentArgs() {
    }

    /**
     * Only Builder.build() uses this constructor. putAll copies the builder's entries into this
     * instance's own map, so setters called on the builder afterwards do not change an instance
     * already built.
     */
    private OnboardingVerifyOtpFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Reads the arguments in a fixed order: accountNumber, then otpPurpose, then accountType. It
     * stops at the first one that is absent or null and throws an IllegalArgumentException naming
     * it. For example, a Bundle holding only accountNumber fails with the message that
     * "otpPurpose" is missing. The instance is returned only after all three are stored.
     */
    public static OnboardingVerifyOtpFragmentArgs fromBundle(Bundle bundle) {
        OnboardingVerifyOtpFragmentArgs onboardingVerifyOtpFragmentArgs = new OnboardingVerifyOtpFragmentArgs();
        // Set before any get, so the Bundle can resolve the app's own classes when it unpacks the
        // OtpPurpose and AccountType values.
        bundle.setClassLoader(OnboardingVerifyOtpFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("accountNumber")) {
            String string = bundle.getString("accountNumber");
            if (string != null) {
                onboardingVerifyOtpFragmentArgs.arguments.put("accountNumber", string);
                if (bundle.containsKey("otpPurpose")) {
                    // The check is on the class, not the value, so it gives the same answer on
                    // every call. A class that is neither Parcelable nor Serializable cannot be
                    // held in a Bundle, so that case throws UnsupportedOperationException instead
                    // of reading.
                    if (Parcelable.class.isAssignableFrom(OtpAccountNumberFragment.OtpPurpose.class) || Serializable.class.isAssignableFrom(OtpAccountNumberFragment.OtpPurpose.class)) {
                        OtpAccountNumberFragment.OtpPurpose otpPurpose = (OtpAccountNumberFragment.OtpPurpose) bundle.get("otpPurpose");
                        if (otpPurpose != null) {
                            onboardingVerifyOtpFragmentArgs.arguments.put("otpPurpose", otpPurpose);
                            if (bundle.containsKey("accountType")) {
                                if (Parcelable.class.isAssignableFrom(AccountType.class) || Serializable.class.isAssignableFrom(AccountType.class)) {
                                    AccountType accountType = (AccountType) bundle.get("accountType");
                                    if (accountType != null) {
                                        onboardingVerifyOtpFragmentArgs.arguments.put("accountType", accountType);
                                        return onboardingVerifyOtpFragmentArgs;
                                    }
                                    throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
                                }
                                throw new UnsupportedOperationException(AccountType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                            }
                            throw new IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Argument \"otpPurpose\" is marked as non-null but was passed a null value.");
                    }
                    throw new UnsupportedOperationException(OtpAccountNumberFragment.OtpPurpose.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                throw new IllegalArgumentException("Required argument \"otpPurpose\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue");
    }

    public String getAccountNumber() {
        return (String) this.arguments.get("accountNumber");
    }

    @NonNull
    public OtpAccountNumberFragment.OtpPurpose getOtpPurpose() {
        return (OtpAccountNumberFragment.OtpPurpose) this.arguments.get("otpPurpose");
    }

    @NonNull
    public AccountType getAccountType() {
        return (AccountType) this.arguments.get("accountType");
    }

    /**
     * Builds a fresh Bundle on each call, writing only the keys present in the map. accountNumber
     * goes in as a plain string. The other two go through whichever of Parcelable or Serializable
     * their class implements, and Parcelable is tried first.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("accountNumber")) {
            bundle.putString("accountNumber", (String) this.arguments.get("accountNumber"));
        }
        if (this.arguments.containsKey("otpPurpose")) {
            OtpAccountNumberFragment.OtpPurpose otpPurpose = (OtpAccountNumberFragment.OtpPurpose) this.arguments.get("otpPurpose");
            // A null value takes the putParcelable branch because casting null succeeds for any
            // type, so it is stored as a null entry under the key.
            if (Parcelable.class.isAssignableFrom(OtpAccountNumberFragment.OtpPurpose.class) || otpPurpose == null) {
                bundle.putParcelable("otpPurpose", (Parcelable) Parcelable.class.cast(otpPurpose));
            } else if (Serializable.class.isAssignableFrom(OtpAccountNumberFragment.OtpPurpose.class)) {
                bundle.putSerializable("otpPurpose", (Serializable) Serializable.class.cast(otpPurpose));
            } else {
                throw new UnsupportedOperationException(OtpAccountNumberFragment.OtpPurpose.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("accountType")) {
            AccountType accountType = (AccountType) this.arguments.get("accountType");
            if (Parcelable.class.isAssignableFrom(AccountType.class) || accountType == null) {
                bundle.putParcelable("accountType", (Parcelable) Parcelable.class.cast(accountType));
            } else if (Serializable.class.isAssignableFrom(AccountType.class)) {
                bundle.putSerializable("accountType", (Serializable) Serializable.class.cast(accountType));
            } else {
                throw new UnsupportedOperationException(AccountType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    /**
     * Two instances are equal when, for each of the three keys in turn, both have or both lack the
     * key and the values match, with two nulls counting as a match. The first difference returns
     * false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OnboardingVerifyOtpFragmentArgs onboardingVerifyOtpFragmentArgs = (OnboardingVerifyOtpFragmentArgs) obj;
        if (this.arguments.containsKey("accountNumber") != onboardingVerifyOtpFragmentArgs.arguments.containsKey("accountNumber")) {
            return false;
        }
        if (getAccountNumber() == null ? onboardingVerifyOtpFragmentArgs.getAccountNumber() != null : !getAccountNumber().equals(onboardingVerifyOtpFragmentArgs.getAccountNumber())) {
            return false;
        }
        if (this.arguments.containsKey("otpPurpose") != onboardingVerifyOtpFragmentArgs.arguments.containsKey("otpPurpose")) {
            return false;
        }
        if (getOtpPurpose() == null ? onboardingVerifyOtpFragmentArgs.getOtpPurpose() != null : !getOtpPurpose().equals(onboardingVerifyOtpFragmentArgs.getOtpPurpose())) {
            return false;
        }
        if (this.arguments.containsKey("accountType") != onboardingVerifyOtpFragmentArgs.arguments.containsKey("accountType")) {
            return false;
        }
        if (getAccountType() == null ? onboardingVerifyOtpFragmentArgs.getAccountType() == null : getAccountType().equals(onboardingVerifyOtpFragmentArgs.getAccountType())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int accountTypeHash = 0;
        // Combines the value hashes as ((a + 31) * 31 + b) * 31 + c, using 0 for a null value and
        // letting int overflow wrap. With all three null, the result is 961 * 31 = 29791.
        int hashCode = ((((getAccountNumber() != null ? getAccountNumber().hashCode() : 0) + 31) * 31) + (getOtpPurpose() != null ? getOtpPurpose().hashCode() : 0)) * 31;
        if (getAccountType() != null) {
            accountTypeHash = getAccountType().hashCode();
        }
        return hashCode + accountTypeHash;
    }

    public String toString() {
        return "OnboardingVerifyOtpFragmentArgs{accountNumber=" + getAccountNumber() + ", otpPurpose=" + getOtpPurpose() + ", accountType=" + getAccountType() + "}";
    }

    /**
     * Mutable counterpart used to assemble arguments before build(). It keeps its own map,
     * separate from the instance it was copied from and from every instance it builds.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(OnboardingVerifyOtpFragmentArgs onboardingVerifyOtpFragmentArgs) {
            // Copies the entries of an existing instance, so later setters change only this
            // builder.
            this.arguments.putAll(onboardingVerifyOtpFragmentArgs.arguments);
        }

        /**
         * Checks the values in order (accountNumber, then otpPurpose, then accountType) and throws
         * IllegalArgumentException for the first null. A builder made here therefore always holds
         * all three keys.
         */
        public Builder(@NonNull String str, @NonNull OtpAccountNumberFragment.OtpPurpose otpPurpose, @NonNull AccountType accountType) {
            if (str != null) {
                this.arguments.put("accountNumber", str);
                if (otpPurpose != null) {
                    this.arguments.put("otpPurpose", otpPurpose);
                    if (accountType != null) {
                        this.arguments.put("accountType", accountType);
                        return;
                    }
                    throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"otpPurpose\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
        }

        /**
         * May be called repeatedly; each call yields a separate instance holding a copy of the
         * current entries.
         */
        public OnboardingVerifyOtpFragmentArgs build() {
            return new OnboardingVerifyOtpFragmentArgs(this.arguments);
        }

        /**
         * Replaces the stored account number and returns this builder for chaining. Null is
         * refused, so every key keeps a value; setOtpPurpose and setAccountType follow the same
         * pattern.
         */
        @NonNull
        public Builder setAccountNumber(@NonNull String str) {
            if (str != null) {
                this.arguments.put("accountNumber", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setOtpPurpose(@NonNull OtpAccountNumberFragment.OtpPurpose otpPurpose) {
            if (otpPurpose != null) {
                this.arguments.put("otpPurpose", otpPurpose);
                return this;
            }
            throw new IllegalArgumentException("Argument \"otpPurpose\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setAccountType(@NonNull AccountType accountType) {
            if (accountType != null) {
                this.arguments.put("accountType", accountType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
        }

        public String getAccountNumber() {
            return (String) this.arguments.get("accountNumber");
        }

        @NonNull
        public OtpAccountNumberFragment.OtpPurpose getOtpPurpose() {
            return (OtpAccountNumberFragment.OtpPurpose) this.arguments.get("otpPurpose");
        }

        @NonNull
        public AccountType getAccountType() {
            return (AccountType) this.arguments.get("accountType");
        }
    }
}
