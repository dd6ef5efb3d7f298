/*
 * Gives the base OTP verification screen the account number, account type and purpose passed in
 * from the account-number step. When verification succeeds, it navigates to password creation with
 * the verified data.
 */
package ai.zalmeza.employee.prelogin.onboarding

import ai.zalmeza.employee.network.AccountType
import ai.zalmeza.employee.network.VerifyOtpResponse
import ai.zalmeza.employee.prelogin.OtpAccountNumberFragment
import ai.zalmeza.employee.prelogin.VerifyOtpFragment
import androidx.navigation.fragment.findNavController

class OnboardingVerifyOtpFragment : VerifyOtpFragment() {

    override fun onOtpVerified(verifiedData: VerifyOtpResponse.Data) {
        findNavController().navigate(OnboardingVerifyOtpFragmentDirections.onboardingVerifyOtpToNewPassword(verifiedData))
    }

    override fun accountType(): AccountType {
        // Each accessor parses the argument bundle again on every call. The non-null assertion
        // throws when the fragment has no arguments.
        return arguments?.let { OnboardingVerifyOtpFragmentArgs.fromBundle(it).accountType }!!
    }

    override fun accountNumber(): String {
        return arguments?.let { OnboardingVerifyOtpFragmentArgs.fromBundle(it).accountNumber }!!
    }

    override fun otpPurpose(): OtpAccountNumberFragment.OtpPurpose {
        return arguments?.let { OnboardingVerifyOtpFragmentArgs.fromBundle(it).otpPurpose }!!
    }
}
