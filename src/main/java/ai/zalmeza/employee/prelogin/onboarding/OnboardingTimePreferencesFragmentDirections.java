/*
 * Supplies the argument-free navigation action from the time-preferences step to the main
 * destination, wrapping only its action id in an ActionOnlyNavDirections.
 */
package ai.zalmeza.employee.prelogin.onboarding;

import ai.zalmeza.employee.R;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

@SuppressWarnings("ALL")
public class OnboardingTimePreferencesFragmentDirections {
  private OnboardingTimePreferencesFragmentDirections() {
  }

  @NonNull
  public static NavDirections onboardingTimePreferencesToMain() {
    return new ActionOnlyNavDirections(R.id.onboardingTimePreferences_to_main);
  }
}
