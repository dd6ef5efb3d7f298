/*
 * Ends the shared time-preferences screen in the account profile by popping the navigation back
 * stack, whether preferences were saved or the edit was canceled.
 */
package ai.zalmeza.employee.profile

import ai.zalmeza.employee.timepreference.AbstractTimePreferencesFragment
import androidx.navigation.fragment.findNavController

class AccountTimePreferencesFragment : AbstractTimePreferencesFragment() {

    override fun onTimePreferencesSaved() {
        findNavController().popBackStack()
    }

    override fun onCanceled() {
        findNavController().popBackStack()
    }

}
