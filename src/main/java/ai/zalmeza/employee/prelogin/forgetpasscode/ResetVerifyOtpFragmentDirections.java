/*
 * Provides the single navigation action out of this screen, which carries an account number and an
 * account type to its destination. The static factory checks both values, and the action object
 * lets them be replaced through setters that reject null. getArguments packs them into a Bundle
 * under the keys accountNumber and accountType. The action id is a resource constant, and equals,
 * hashCode and toString include it along with both values.
 */
package ai.zalmeza.employee.prelogin.forgetpasscode;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.network.AccountType;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class ResetVerifyOtpFragmentDirections {
	/**
	 * Private, so the class only serves as a holder for the static factory and has no instances.
	 */
	private ResetVerifyOtpFragmentDirections() {
	}

	/**
	 * Returns a new action on each call and forwards only the account number and account type; no
	 * OTP purpose travels with this action.
	 */
	public static ResetVerifyOtpToResetNewPassword resetVerifyOtpToResetNewPassword(String accountNumber, AccountType accountType) {
		return new ResetVerifyOtpToResetNewPassword(accountNumber, accountType);
	}

	public static class ResetVerifyOtpToResetNewPassword implements NavDirections {
		/**
		 * Both keys are set in the constructor and can only be replaced with non-null values, so
		 * the map always holds exactly these two entries.
		 */
		private final HashMap arguments = new HashMap();

		/**
		 * Reached only through resetVerifyOtpToResetNewPassword. Null checks run in parameter
		 * order.
		 */
		private ResetVerifyOtpToResetNewPassword(String accountNumber, AccountType accountType) {
			if (accountNumber == null) {
				throw new IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("accountNumber", accountNumber);
			if (accountType == null) {
				throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("accountType", accountType);
		}

		public ResetVerifyOtpToResetNewPassword setAccountNumber(String accountNumber) {
			if (accountNumber == null) {
				throw new IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("accountNumber", accountNumber);
			return this;
		}

		public ResetVerifyOtpToResetNewPassword setAccountType(AccountType accountType) {
			if (accountType == null) {
				throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("accountType", accountType);
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		public Bundle getArguments() {
			// A new Bundle is built on each call, so a setter used after the action is created
			// still changes what the next call returns.
			Bundle __result = new Bundle();
			if (arguments.containsKey("accountNumber")) {
				String accountNumber = (String) arguments.get("accountNumber");
				__result.putString("accountNumber", accountNumber);
			}
			if (arguments.containsKey("accountType")) {
				AccountType accountType = (AccountType) arguments.get("accountType");
				// Parcelable types and null go through putParcelable. A type that is only
				// Serializable goes through putSerializable. Any other type throws
				// UnsupportedOperationException when the arguments are requested.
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
		public String getAccountNumber() {
			return (String) arguments.get("accountNumber");
		}

		@SuppressWarnings("unchecked")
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
			ResetVerifyOtpToResetNewPassword that = (ResetVerifyOtpToResetNewPassword) object;
			if (arguments.containsKey("accountNumber") != that.arguments.containsKey("accountNumber")) {
				return false;
			}
			if (getAccountNumber() != null ? !getAccountNumber().equals(that.getAccountNumber()) : that.getAccountNumber() != null) {
				return false;
			}
			if (arguments.containsKey("accountType") != that.arguments.containsKey("accountType")) {
				return false;
			}
			if (getAccountType() != null ? !getAccountType().equals(that.getAccountType()) : that.getAccountType() != null) {
				return false;
			}
			// Two actions with equal arguments are still unequal if their action ids differ.
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// With hashes a and b and action id n the result is 29791 + 961a + 31b + n, wrapping
			// on int overflow. Null values count as 0.
			int result = 1;
			result = 31 * result + (getAccountNumber() != null ? getAccountNumber().hashCode() : 0);
			result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ResetVerifyOtpToResetNewPassword(actionId=" + getActionId() + "){" +
					"accountNumber=" + getAccountNumber() +
					", accountType=" + getAccountType() +
					"}";
		}

		@Override
		public int getActionId() {
			// The same fixed id for every instance; navigation uses it to look up this action in
			// the graph.
			return R.id.resetVerifyOtp_to_resetNewPassword;
		}
	}
}
