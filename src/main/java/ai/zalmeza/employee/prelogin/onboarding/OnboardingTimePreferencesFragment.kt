/*
 * Finishes onboarding after time preferences: both saving and cancelling navigate to the main
 * destination.
 */
package ai.zalmeza.employee.prelogin.onboarding

import ai.zalmeza.employee.timepreference.AbstractTimePreferencesFragment
import androidx.navigation.fragment.findNavController

/**
 * Time preferences wizard fragment
 */
class OnboardingTimePreferencesFragment : AbstractTimePreferencesFragment() {

    override fun onTimePreferencesSaved() {
        findNavController().navigate(OnboardingTimePreferencesFragmentDirections.onboardingTimePreferencesToMain())
    }

    /**
     * Cancelling goes to the same destination as a successful save.
     */
    override fun onCanceled() {
        findNavController().navigate(OnboardingTimePreferencesFragmentDirections.onboardingTimePreferencesToMain())
    }

}
