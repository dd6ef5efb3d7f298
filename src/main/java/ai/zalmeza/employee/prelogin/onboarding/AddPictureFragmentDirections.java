/*
 * Supplies the two navigation actions leaving the add-picture fragment, one to the
 * time-preferences intro and one to main; each wraps only an action id and passes no arguments.
 */
package ai.zalmeza.employee.prelogin.onboarding;

import ai.zalmeza.employee.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AddPictureFragmentDirections {
    private AddPictureFragmentDirections() {
    }

    public static NavDirections onboardingAddPictureToTimePreferencesIntro() {
        return new ActionOnlyNavDirections(R.id.onboardingAddPicture_to_timePreferencesIntro);
    }

    public static NavDirections onboardingAddPictureToMain() {
        return new ActionOnlyNavDirections(R.id.onboardingAddPicture_to_main);
    }
}
