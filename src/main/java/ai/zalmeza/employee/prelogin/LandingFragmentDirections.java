package ai.zalmeza.employee.prelogin;

import ai.zalmeza.employee.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation actions out of the landing screen. Both carry only an action id, no arguments.
 */
public class LandingFragmentDirections {
  private LandingFragmentDirections() {
  }

  public static NavDirections landingToOnboarding() {
    return new ActionOnlyNavDirections(R.id.landing_to_onboarding);
  }

  public static NavDirections landingToLogin() {
    return new ActionOnlyNavDirections(R.id.landing_to_login);
  }
}
