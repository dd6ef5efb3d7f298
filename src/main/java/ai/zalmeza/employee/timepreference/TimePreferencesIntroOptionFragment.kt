/*
 * Shows the intro choice before time-preference setup: it inflates the binding in onCreateView and
 * wires the two buttons in onViewCreated, each of which navigates to its own destination.
 */
package ai.zalmeza.employee.timepreference

import ai.zalmeza.employee.databinding.FragmentTimePreferencesIntroOptionBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class TimePreferencesIntroOptionFragment: Fragment() {

    /**
     * Assigned in onCreateView. Reading it before that throws.
     */
    private lateinit var binding: FragmentTimePreferencesIntroOptionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTimePreferencesIntroOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.timePreferencesIntroNextButton.setOnClickListener(::onNextClicked)
        binding.timePreferencesIntroSkipButton.setOnClickListener(::onSkipClicked)
    }

    /**
     * Moves on to the onboarding time-preference screen.
     */
    private fun onNextClicked(view: View) {
        findNavController().navigate(
            TimePreferencesIntroOptionFragmentDirections
                .timePreferencesIntroToOnboardingTimePreferences())
    }

    /**
     * Skips preference setup and goes straight to the main screen.
     */
    private fun onSkipClicked(view: View) {
        findNavController().navigate(
            TimePreferencesIntroOptionFragmentDirections
                .timePreferencesIntroToMain())
    }

}
