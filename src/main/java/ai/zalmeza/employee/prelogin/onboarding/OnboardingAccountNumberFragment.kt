/*
 * Reuses the OTP account-number screen for registration. It retitles the screen and adds a link
 * that switches between phone and email input. When a number is submitted, it navigates to the
 * onboarding OTP verification step with that number, the REGISTER purpose and the selected account
 * type. The inherited accountType field is what the toggle changes and what the navigation reads.
 */
package ai.zalmeza.employee.prelogin.onboarding

import ai.zalmeza.employee.R
import ai.zalmeza.employee.network.AccountType
import ai.zalmeza.employee.prelogin.OtpAccountNumberFragment
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController

open class OnboardingAccountNumberFragment: OtpAccountNumberFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.otpAccountTitleTextView.text = resources.getString(R.string.zr__onboarding_lets_get_started)
        binding.switchAccountTypeTextView.text = resources.getString(R.string.zr__landing_with_email)
        // Each tap flips the mode. Phone mode shows the country picker and mobile field and hides
        // email, and email mode does the reverse. In both cases the link text offers the other
        // mode.
        binding.switchAccountTypeTextView.setOnClickListener {
            // An identity check is enough here because enum constants are single instances.
            if (accountType === AccountType.PHONE) {
                binding.otpMobileCountryPicker.visibility = View.GONE
                binding.otpMobileTextInputLayout.visibility = View.GONE
                binding.otpEmailTextInputLayout.visibility = View.VISIBLE
                binding.switchAccountTypeTextView.text = resources.getString(R.string.zr__landing_with_phone)
                accountType = AccountType.EMAIL
            } else {
                binding.otpMobileCountryPicker.visibility = View.VISIBLE
                binding.otpMobileTextInputLayout.visibility = View.VISIBLE
                binding.otpEmailTextInputLayout.visibility = View.GONE
                binding.switchAccountTypeTextView.text = resources.getString(R.string.zr__landing_with_email)
                accountType = AccountType.PHONE
            }
        }
    }

    override fun onAccountNumberProvided(accountNumber: String) {
        findNavController().navigate(OnboardingAccountNumberFragmentDirections.onboardingAccountNumberToOnboardingVerifyOtp(accountNumber, otpPurpose(), accountType))
    }

    override fun otpPurpose(): OtpPurpose {
        return OtpPurpose.REGISTER
    }

}
