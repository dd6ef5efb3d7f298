/*
 * Shared OTP screen: subclasses supply the account number, its AccountType, the OTP purpose and a
 * handler for verified data. networkApi is injected in onAttach, the view is inflated in
 * onCreateView and wired in onViewCreated. Finishing the OTP input sends a verify request, and the
 * resend button sends a new send request. Both requests put the account number in the first
 * request argument for PHONE and the second otherwise, show a progress dialog until the Single
 * ends, and deliver results on the main thread, disposed with the fragment lifecycle.
 */
package ai.zalmeza.employee.prelogin

import ai.zalmeza.employee.R
import ai.zalmeza.employee.app.ZiraApplication
import ai.zalmeza.employee.databinding.FragmentVerifyOtpBinding
import ai.zalmeza.employee.foundation.BaseFragment
import ai.zalmeza.employee.network.AccountType
import ai.zalmeza.employee.network.NetworkApi
import ai.zalmeza.employee.network.SendOtpRequest
import ai.zalmeza.employee.network.VerifyOtpRequest
import ai.zalmeza.employee.network.VerifyOtpResponse
import ai.zalmeza.employee.util.CommonUtils
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import com.mukesh.OtpView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

abstract class VerifyOtpFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: FragmentVerifyOtpBinding

    /**
     * Filled by the component injection in onAttach, which runs before any click or OTP listener
     * can fire.
     */
    @Inject
    lateinit var networkApi: NetworkApi

    abstract fun accountNumber(): String

    abstract fun accountType(): AccountType

    /**
     * Its value is sent only with resend requests; verify requests carry the typed code instead.
     */
    abstract fun otpPurpose(): OtpAccountNumberFragment.OtpPurpose

    abstract fun onOtpVerified(verifiedData: VerifyOtpResponse.Data)

    override fun onAttach(context: Context) {
        // Injection needs the application context, which is only reachable once the fragment is
        // attached.
        super.onAttach(context)
        (context.applicationContext as ZiraApplication).component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVerifyOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.verifyOtpCancelButton.setOnClickListener { findNavController().popBackStack() }
        binding.verifyOtpResendButton.setOnClickListener { resendOtp() }
        // Fires with the full code once every OTP box is filled, which starts verification without
        // a submit button.
        binding.verifyOtpInputEditText.setOtpCompletionListener { onOtpComplete(it) }

        // Touching the surrounding view hides the soft keyboard
        binding.verifyOtpView.setOnTouchListener { v, _ ->
            val inputManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The lambda returns this Boolean, so the touch counts as consumed only when a
            // keyboard was actually hidden.
            inputManager.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    private fun resendOtp() {
        val progressDialog = CommonUtils.showProgressDialog(context)
        // PHONE puts the number in the first argument and leaves the second null; every other type
        // swaps them.
        val resendSingle = if (accountType() == AccountType.PHONE) {
            networkApi.sendOtpApi(SendOtpRequest(
                accountNumber(),
                null,
                otpPurpose().value
            ))
        } else {
            networkApi.sendOtpApi(SendOtpRequest(
                null,
                accountNumber(),
                otpPurpose().value
            ))
        }
        // doFinally closes the dialog on success, error or lifecycle disposal, so it never
        // outlives the request.
        resendSingle
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressDialog.dismiss() }
            .`as`(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this)
            ))
            .subscribe(
                { response ->
                    if (response.data != null) {
                        CommonUtils.showSnackbar(view, "Code resent")
                    } else {
                        // A response without data counts as failure; the shown message may be null
                        // if no error was sent.
                        CommonUtils.showSnackbar(view, response.error?.message)
                    }
                },
                { throwable: Throwable ->
                    CommonUtils.showSnackbar(view, throwable.message)
                }
            )
    }

    private fun onOtpComplete(otp: String) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The null check on view skips hiding when the view is already gone, since requireView
        // would throw.
        view?.let { imm.hideSoftInputFromWindow(requireView().windowToken, InputMethodManager.HIDE_NOT_ALWAYS) }
        val progressDialog = CommonUtils.showProgressDialog(context)
        val verifyOtpSingle = if (accountType() == AccountType.PHONE) {
            networkApi.verifyOtpApi(VerifyOtpRequest(
                accountNumber(),
                null,
                otp
            ))
        } else {
            networkApi.verifyOtpApi(VerifyOtpRequest(
                null,
                accountNumber(),
                otp
            ))
        }
        verifyOtpSingle
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressDialog.dismiss() }
            .`as`(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this)
            ))
            .subscribe(
                { response ->
                    response.data?.let {
                        // The input is cleared after the callback, so a failed or later attempt
                        // starts from empty boxes.
                        onOtpVerified(it)
                        binding.verifyOtpInputEditText.setText(null)
                    } ?: run {
                        binding.verifyOtpInputEditText.setText(null)
                        // Clears and shakes the input so the user can retype at once after a wrong
                        // code.
                        binding.verifyOtpInputEditText.startAnimation(AnimationUtils.loadAnimation(view!!.findViewById<OtpView>(R.id.verifyOtpInputEditText).context, R.anim.zr__incorrect_input_shake))
                        CommonUtils.showSnackbar(view, response.error?.message)
                    }
                },
                { throwable: Throwable ->
                    CommonUtils.showSnackbar(view, throwable.message)
                }
            )
    }
}
