/*
 * Offers one argument-free navigation action from the reset-new-password screen to the login
 * destination; the class cannot be instantiated.
 */
package ai.zalmeza.employee.prelogin.forgetpasscode;

import ai.zalmeza.employee.R;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ResetNewPasswordFragmentDirections {
  private ResetNewPasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections resetNewPasswordToLogin() {
    return new ActionOnlyNavDirections(R.id.resetNewPassword_to_login);
  }
}
