/*
 * Verifies the reset OTP through the inherited verification screen, which receives the account
 * number, type and purpose from navigation arguments. Once verification succeeds, the number and
 * type are passed on to the new-password screen.
 */
package ai.zalmeza.employee.prelogin.forgetpasscode

import ai.zalmeza.employee.network.AccountType
import ai.zalmeza.employee.network.VerifyOtpResponse
import ai.zalmeza.employee.prelogin.OtpAccountNumberFragment
import ai.zalmeza.employee.prelogin.VerifyOtpFragment
import ai.zalmeza.employee.prelogin.onboarding.OnboardingVerifyOtpFragmentArgs

import androidx.navigation.fragment.findNavController

class ResetVerifyOtpFragment : VerifyOtpFragment() {
    /**
     * Read from the arguments bundle on first use; the !! throws if there are no arguments.
     */
    private val accountNumber: String by lazy {
        arguments?.let { ResetVerifyOtpFragmentArgs.fromBundle(it).accountNumber }!!
    }
    override fun accountType(): AccountType =
        arguments?.let { OnboardingVerifyOtpFragmentArgs.fromBundle(it).accountType }!!

    override fun accountNumber() = accountNumber

    override fun otpPurpose(): OtpAccountNumberFragment.OtpPurpose =
        arguments?.let { OnboardingVerifyOtpFragmentArgs.fromBundle(it).otpPurpose }!!

    /**
     * The new-password screen reads the number and type as its own arguments to build the reset
     * request.
     */
    override fun onOtpVerified(verifiedData: VerifyOtpResponse.Data) {
        findNavController().navigate(ResetVerifyOtpFragmentDirections.resetVerifyOtpToResetNewPassword(accountNumber, accountType()))
    }
}
