/*
 * Reuses the new-password screen for onboarding with its own titles. Once the base class reports a
 * validated password, it navigates to name confirmation with that password and the verified data
 * from the OTP step.
 */
package ai.zalmeza.employee.prelogin.onboarding

import ai.zalmeza.employee.network.VerifyOtpResponse
import ai.zalmeza.employee.prelogin.NewPasswordFragment
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController

class OnboardingNewPasswordFragment : NewPasswordFragment() {

    /**
     * Read lazily from the navigation arguments; throws if the fragment has no arguments.
     */
    private val verifiedData: VerifyOtpResponse.Data by lazy {
        OnboardingNewPasswordFragmentArgs.fromBundle(arguments!!).verifiedData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.newPasswordSubtitleTextView.text = "Create"
        binding.newPasswordTitleTextView.text = "New Password"
    }

    override fun onPasswordValidated(password: String) {
        findNavController().navigate(OnboardingNewPasswordFragmentDirections.createPasswordToConfirmName(verifiedData, password))
    }

}
