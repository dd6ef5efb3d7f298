/*
 * Completes a password reset by sending the new password to the forgot-password endpoint once the
 * inherited new-password form has validated it. The account number and account type arrive as
 * navigation arguments, and the type decides which request field carries the number. Dependencies
 * are injected in onAttach, so networkApi is set before any validation callback can use it. A
 * response with data shows a confirmation and returns to login; otherwise the server or network
 * error message is shown.
 */
package ai.zalmeza.employee.prelogin.forgetpasscode

import ai.zalmeza.employee.app.ZiraApplication
import ai.zalmeza.employee.network.AccountType
import ai.zalmeza.employee.network.ForgotPasswordRequest
import ai.zalmeza.employee.network.NetworkApi
import ai.zalmeza.employee.prelogin.NewPasswordFragment
import ai.zalmeza.employee.util.CommonUtils

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class ResetNewPasswordFragment : NewPasswordFragment() {
    @Inject lateinit var networkApi: NetworkApi

    /**
     * Read from the arguments bundle on first use; the !! throws if the fragment was opened
     * without arguments.
     */
    private val accountNumber: String by lazy {
        arguments?.let { ResetNewPasswordFragmentArgs.fromBundle(it).accountNumber }!!
    }
    private val accountType: AccountType by lazy {
        arguments?.let { ResetNewPasswordFragmentArgs.fromBundle(it).accountType }!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as ZiraApplication).component().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.newPasswordTitleTextView.text = "New Password"
        binding.newPasswordSubtitleTextView.text = "Enter"
    }

    override fun onPasswordValidated(password: String) {
        val dialog = CommonUtils.showProgressDialog(context)
        // A phone number goes in the first request field and anything else in the second, with the
        // unused field left null.
        val forgetPasswordObs = if(accountType == AccountType.PHONE)
            networkApi.forgotPasswordApi(ForgotPasswordRequest(accountNumber, null, password))
        else
            networkApi.forgotPasswordApi(ForgotPasswordRequest(null, accountNumber, password))
        // Results are moved to the main thread so the snackbar and navigation touch views safely;
        // doFinally closes the dialog after success, error or disposal, and AutoDispose ends the
        // subscription with the fragment lifecycle.
        forgetPasswordObs
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dialog.dismiss() }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({
                // A reply without data counts as a failure, and the server's error message is
                // shown instead.
                if (it.data != null) {
                    CommonUtils.showSnackbar(view, "Password reset successful.")
                    findNavController().navigate(
                        ResetNewPasswordFragmentDirections.resetNewPasswordToLogin()
                    )
                } else CommonUtils.showSnackbar(view, it.error?.message)
            }, {
                // Transport and parsing failures arrive here rather than as a reply.
                CommonUtils.showSnackBar(view, it.message)
            })
    }
}
