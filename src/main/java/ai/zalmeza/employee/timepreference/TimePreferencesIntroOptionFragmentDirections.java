/*
 * Builds the argument-free navigation actions that leave the time preferences intro screen, going
 * either to onboarding time preferences or to the main screen.
 */
package ai.zalmeza.employee.timepreference;

import ai.zalmeza.employee.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class TimePreferencesIntroOptionFragmentDirections {
  private TimePreferencesIntroOptionFragmentDirections() {
  }

  public static NavDirections timePreferencesIntroToOnboardingTimePreferences() {
    return new ActionOnlyNavDirections(R.id.timePreferencesIntro_to_onboardingTimePreferences);
  }

  public static NavDirections timePreferencesIntroToMain() {
    return new ActionOnlyNavDirections(R.id.timePreferencesIntro_to_main);
  }
}
