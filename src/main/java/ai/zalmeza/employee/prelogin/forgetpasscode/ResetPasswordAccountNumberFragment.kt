/*
 * Starts a password reset by collecting a phone number or email through the inherited OTP
 * account-number screen. A toggle switches which input is shown and flips the inherited
 * accountType, which is read later during navigation. Once a number is provided, it forwards the
 * number, the reset purpose and the current type to the OTP verification screen.
 */
package ai.zalmeza.employee.prelogin.forgetpasscode

import ai.zalmeza.employee.R
import ai.zalmeza.employee.network.AccountType
import ai.zalmeza.employee.prelogin.OtpAccountNumberFragment

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

class ResetPasswordAccountNumberFragment: OtpAccountNumberFragment() {
    /**
     * The purpose travels in the navigation arguments, so the verification screen knows this OTP
     * is for a reset.
     */
    override fun otpPurpose() = OtpPurpose.RESET_PASSWORD

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.otpAccountTitleTextView.text = resources.getString(R.string.zr__reset_password)
        val switchLayout = binding.switchAccountTypeTextView
        // The label names the mode a click switches to, so it is rewritten on every toggle.
        switchLayout.text = resources.getString(R.string.zr__reset_password_with_email)
        switchLayout.setOnClickListener {
            // Each click shows either the country picker and mobile field or the email field,
            // hides the other, and updates accountType so the next navigation sends the matching
            // type.
            if(accountType == AccountType.PHONE) {
                binding.otpMobileCountryPicker.visibility = View.GONE
                binding.otpMobileTextInputLayout.visibility = View.GONE
                binding.otpEmailTextInputLayout.visibility = View.VISIBLE
                switchLayout.text = resources.getString(R.string.zr__reset_password_with_phone)
                accountType = AccountType.EMAIL
            } else {
                binding.otpMobileCountryPicker.visibility = View.VISIBLE
                binding.otpMobileTextInputLayout.visibility = View.VISIBLE
                binding.otpEmailTextInputLayout.visibility = View.GONE
                switchLayout.text = resources.getString(R.string.zr__reset_password_with_email)
                accountType = AccountType.PHONE
            }
        }
    }

    /**
     * The number is passed as entered, together with the type chosen by the toggle at the moment
     * of submission.
     */
    override fun onAccountNumberProvided(accountNumber: String) {
        findNavController().navigate(
            ResetPasswordAccountNumberFragmentDirections.resetAccountNumberToResetVerifyOtp(
                accountNumber,
                otpPurpose(),
                accountType
            )
        )
    }
}
