/*
 * Abstract password screen: subclasses decide what to do with the password through
 * onPasswordValidated. The base class inflates the view, wires both buttons and runs the check
 * that gates the callback. Each Next click recomputes both field errors, so a corrected field
 * loses its earlier error.
 */
package ai.zalmeza.employee.prelogin

import ai.zalmeza.employee.R
import ai.zalmeza.employee.databinding.FragmentNewPasswordBinding
import ai.zalmeza.employee.foundation.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController

/**
 * Asks for a new password twice. Next passes it on to [onPasswordValidated] only when it is not
 * empty and both fields match; cancel goes back.
 */
abstract class NewPasswordFragment : BaseFragment() {

    /**
     * Set in onCreateView and readable by subclasses; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: FragmentNewPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.newPasswordNextButton.setOnClickListener { onNextClicked() }
        binding.newPasswordCancelButton.setOnClickListener { findNavController().popBackStack() }
    }

    private fun onNextClicked() {
        val password = binding.createPasswordEditText.text.toString()
        val confirmation = binding.confirmPasswordEditText.text.toString()
        binding.createPasswordTextInputLayout.error =
            if (password.isEmpty()) getString(R.string.zr__invalid_empty_input) else null
        // The mismatch error shows only when a password was entered, so each case sets at most one
        // error. "abc" vs "abd" sets only the confirm error, while "" vs "x" sets only the
        // empty-input error.
        binding.confirmPasswordTextInputLayout.error =
            if (password.isNotEmpty() && password != confirmation) getString(R.string.zr__passwords_do_not_match) else null
        if (password.isNotEmpty() && password == confirmation) {
            onPasswordValidated(password)
        }
    }

    /**
     * Called from the click handler only with non-empty text that equals the confirmation.
     */
    abstract fun onPasswordValidated(password: String)
}
