/*
 * Carries three required values, an account number string, an OTP purpose and an account type, in
 * a string-keyed map, and converts them to and from an Android Bundle. fromBundle reads and checks
 * each key in turn and fails fast on a missing key or a null value. Builder collects values
 * through setters that reject null, and build copies them into a new instance. toBundle writes the
 * same keys back, choosing putParcelable or putSerializable from the value's class. equals,
 * hashCode and toString all read through the typed getters.
 */
package ai.zalmeza.employee.prelogin.forgetpasscode;

import ai.zalmeza.employee.network.AccountType;
import ai.zalmeza.employee.prelogin.OtpAccountNumberFragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ResetVerifyOtpFragmentArgs implements NavArgs {
	/**
	 * Raw map from argument key to value, so getters cast on the way out. fromBundle and both
	 * Builder constructors leave all three keys set to non-null values, so for such instances the
	 * getters do not return null.
	 */
	private final HashMap arguments = new HashMap();

	private ResetVerifyOtpFragmentArgs() {
	}

	/**
	 * Copies the entries into this instance's own map, so setters called on a Builder after
	 * build() do not change arguments already built.
	 */
	private ResetVerifyOtpFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@SuppressWarnings("unchecked")
	public static ResetVerifyOtpFragmentArgs fromBundle(Bundle bundle) {
		ResetVerifyOtpFragmentArgs __result = new ResetVerifyOtpFragmentArgs();
		// Set before any read so the bundle can resolve the classes of Parcelable or Serializable
		// values when it unparcels them.
		bundle.setClassLoader(ResetVerifyOtpFragmentArgs.class.getClassLoader());
		// Keys are checked in a fixed order, so a bundle missing several arguments reports
		// accountNumber first, then otpPurpose, then accountType. An absent key and a key present
		// with a null value raise different IllegalArgumentException messages.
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
		if (bundle.containsKey("otpPurpose")) {
			OtpAccountNumberFragment.OtpPurpose otpPurpose;
			// The check runs on the declared class, not on the value, so an unsupported type
			// throws UnsupportedOperationException before anything is read. The plain get then
			// returns the value whether it was stored as Parcelable or as Serializable.
			if (Parcelable.class.isAssignableFrom(OtpAccountNumberFragment.OtpPurpose.class) || Serializable.class.isAssignableFrom(OtpAccountNumberFragment.OtpPurpose.class)) {
				otpPurpose = (OtpAccountNumberFragment.OtpPurpose) bundle.get("otpPurpose");
			} else {
				throw new UnsupportedOperationException(OtpAccountNumberFragment.OtpPurpose.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			if (otpPurpose == null) {
				throw new IllegalArgumentException("Argument \"otpPurpose\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("otpPurpose", otpPurpose);
		} else {
			throw new IllegalArgumentException("Required argument \"otpPurpose\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("accountType")) {
			AccountType accountType;
			// Same pattern as otpPurpose: type check first, then a null check, and only then is
			// the value stored.
			if (Parcelable.class.isAssignableFrom(AccountType.class) || Serializable.class.isAssignableFrom(AccountType.class)) {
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
		return __result;
	}

	@SuppressWarnings("unchecked")
	public String getAccountNumber() {
		return (String) arguments.get("accountNumber");
	}

	@SuppressWarnings("unchecked")
	public OtpAccountNumberFragment.OtpPurpose getOtpPurpose() {
		return (OtpAccountNumberFragment.OtpPurpose) arguments.get("otpPurpose");
	}

	@SuppressWarnings("unchecked")
	public AccountType getAccountType() {
		return (AccountType) arguments.get("accountType");
	}

	@SuppressWarnings("unchecked")
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("accountNumber")) {
			String accountNumber = (String) arguments.get("accountNumber");
			__result.putString("accountNumber", accountNumber);
		}
		if (arguments.containsKey("otpPurpose")) {
			OtpAccountNumberFragment.OtpPurpose otpPurpose = (OtpAccountNumberFragment.OtpPurpose) arguments.get("otpPurpose");
			// A null value goes through putParcelable, since casting null to Parcelable succeeds.
			// A non-null value whose type is Serializable but not Parcelable goes through
			// putSerializable instead. Either form can be read back by fromBundle's plain get.
			if (Parcelable.class.isAssignableFrom(OtpAccountNumberFragment.OtpPurpose.class) || otpPurpose == null) {
				__result.putParcelable("otpPurpose", (Parcelable) Parcelable.class.cast(otpPurpose));
			} else if (Serializable.class.isAssignableFrom(OtpAccountNumberFragment.OtpPurpose.class)) {
				__result.putSerializable("otpPurpose", (Serializable) Serializable.class.cast(otpPurpose));
			} else {
				throw new UnsupportedOperationException(OtpAccountNumberFragment.OtpPurpose.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		}
		if (arguments.containsKey("accountType")) {
			AccountType accountType = (AccountType) arguments.get("accountType");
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
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		ResetVerifyOtpFragmentArgs that = (ResetVerifyOtpFragmentArgs) object;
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
		return true;
	}

	@Override
	public int hashCode() {
		// Multiply-by-31 chaining over the three values, with null counted as 0 to match equals.
		// With hashes a, b and c the result is 29791 + 961a + 31b + c, and it wraps on int
		// overflow.
		int result = 1;
		result = 31 * result + (getAccountNumber() != null ? getAccountNumber().hashCode() : 0);
		result = 31 * result + (getOtpPurpose() != null ? getOtpPurpose().hashCode() : 0);
		result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "ResetVerifyOtpFragmentArgs{" +
				"accountNumber=" + getAccountNumber() +
				", otpPurpose=" + getOtpPurpose() +
				", accountType=" + getAccountType() +
				"}";
	}

	/**
	 * Mutable staging area. Start from existing arguments to change one value, or from all three
	 * values at once. Each setter rejects null and returns this for chaining.
	 */
	public static class Builder {
		private final HashMap arguments = new HashMap();

		public Builder(ResetVerifyOtpFragmentArgs original) {
			// Copies the map entries, so setters on this builder leave original unchanged; the
			// value objects themselves are shared.
			this.arguments.putAll(original.arguments);
		}

		/**
		 * Checks run in parameter order, so the first null argument decides which message the
		 * exception carries.
		 */
		public Builder(String accountNumber, OtpAccountNumberFragment.OtpPurpose otpPurpose, AccountType accountType) {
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

		public ResetVerifyOtpFragmentArgs build() {
			// Can be called more than once; each call takes its own copy of the current values.
			ResetVerifyOtpFragmentArgs result = new ResetVerifyOtpFragmentArgs(arguments);
			return result;
		}

		public Builder setAccountNumber(String accountNumber) {
			if (accountNumber == null) {
				throw new IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("accountNumber", accountNumber);
			return this;
		}

		public Builder setOtpPurpose(OtpAccountNumberFragment.OtpPurpose otpPurpose) {
			if (otpPurpose == null) {
				throw new IllegalArgumentException("Argument \"otpPurpose\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("otpPurpose", otpPurpose);
			return this;
		}

		public Builder setAccountType(AccountType accountType) {
			if (accountType == null) {
				throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("accountType", accountType);
			return this;
		}

		@SuppressWarnings("unchecked")
		public String getAccountNumber() {
			return (String) arguments.get("accountNumber");
		}

		@SuppressWarnings("unchecked")
		public OtpAccountNumberFragment.OtpPurpose getOtpPurpose() {
			return (OtpAccountNumberFragment.OtpPurpose) arguments.get("otpPurpose");
		}

		@SuppressWarnings("unchecked")
		public AccountType getAccountType() {
			return (AccountType) arguments.get("accountType");
		}
	}
}
