/*
 * Collects a phone number or email address, checks it, and asks the server to send a one-time
 * password before handing the value to a subclass. onViewCreated wires the buttons, text fields
 * and keyboard actions so that both the Next button and the keyboard's next action go through
 * handleNext. handleNext checks the field chosen by accountType, stores the normalized value in
 * accountNumber, then calls sendOtp. sendOtp sends it with the subclass's otpPurpose and calls
 * onAccountNumberProvided only when the response carries data. Injection in onAttach must finish
 * before any listener uses the injected fields.
 */
package ai.zalmeza.employee.prelogin

import ai.zalmeza.employee.R
import ai.zalmeza.employee.app.AdminManager
import ai.zalmeza.employee.app.ZiraApplication
import ai.zalmeza.employee.databinding.FragmentOtpAccountNumberBinding
import ai.zalmeza.employee.foundation.BaseFragment
import ai.zalmeza.employee.network.AccountType
import ai.zalmeza.employee.network.NetworkApi
import ai.zalmeza.employee.network.SendOtpRequest
import ai.zalmeza.employee.network.SendOtpResponse
import ai.zalmeza.employee.util.CommonUtils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.navigation.fragment.findNavController

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlinx.android.parcel.Parcelize

abstract class OtpAccountNumberFragment : BaseFragment() {
    /**
     * Picks which field handleNext reads and which SendOtpRequest slot receives accountNumber.
     */
    protected var accountType: AccountType = AccountType.PHONE

    /**
     * Assigned only in handleNext after the input passes its check; sendOtp and its success
     * callback read it, so reading it before that assignment throws.
     */
    private lateinit var accountNumber: String

    protected lateinit var binding: FragmentOtpAccountNumberBinding

    @Inject
    lateinit var adminManager: AdminManager

    @Inject
    lateinit var networkApi: NetworkApi

    @Inject
    lateinit var phoneNumberUtil: PhoneNumberUtil

    /**
     * Receives the E.164 phone string or the email exactly as typed, and only after the server
     * returned data.
     */
    abstract fun onAccountNumberProvided(accountNumber: String)

    override fun onAttach(context: Context) {
        // Injection runs here, before onCreateView and onViewCreated, so adminManager, networkApi
        // and phoneNumberUtil are set before any listener can fire.
        super.onAttach(context)
        (context.applicationContext as ZiraApplication).component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself; every
        // later binding access depends on this assignment.
        binding = FragmentOtpAccountNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.otpAccountSubtitleTextView.text =
            resources.getString(R.string.zr__onboarding_welcome)

        binding.otpMobileCountryPicker.visibility = View.VISIBLE
        binding.otpMobileTextInputLayout.visibility = View.VISIBLE
        binding.otpEmailTextInputLayout.visibility = View.GONE

        binding.otpAccountCancelButton.setOnClickListener {
            this.findNavController().popBackStack()
        }

        binding.otpAccountNextButton.setOnClickListener { view ->
            handleNext(view)
        }

        binding.otpMobileEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Clears the error set by handleNext as soon as the user edits the field.
                binding.otpMobileTextInputLayout.error = null
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        // The format hint shows only while the field has focus, so an unfocused empty field shows
        // no placeholder.
        binding.otpMobileEditText.setOnFocusChangeListener { _, focus ->
            binding.otpMobileEditText.hint = if (focus) {
                // show hint format for phone.
                "(123)345-7890"
            } else {
                ""
            }
        }

        binding.otpMobileEditText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Returning true consumes the action so the keyboard does not run its own next
                // behavior; any other action returns false and keeps the default handling.
                handleNext(view)
                true
            } else {
                false
            }
        }

        binding.otpEmailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Clears the error set by handleNext as soon as the user edits the email.
                binding.otpEmailTextInputLayout.error = null
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        binding.otpEmailEditText.setOnFocusChangeListener { _, focus ->
            binding.otpEmailEditText.hint = if (focus) {
                // show hint format for email.
                "xxx@example.com"
            } else {
                ""
            }
        }

        binding.otpEmailEditText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Returning true consumes the action; other actions fall through to the default
                // handling.
                handleNext(view)
                true
            } else {
                false
            }
        }

        // Touching the background hides the keyboard; the touch counts as consumed whenever the
        // hide request returns true.
        binding.otpAccountView.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(view: View, motionEvent: MotionEvent?): Boolean {
                val imm =
                    requireContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager?
                return imm!!.hideSoftInputFromWindow(view.windowToken, 0)
            }
        })
    }

    private fun handleNext(view: View) {
        val imm =
            view.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(
            view.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )

        if (accountType == AccountType.PHONE) {
            // For phone number OTP
            val mobileNumber = binding.otpMobileEditText.text.toString()
            val countryCode = binding.otpMobileCountryPicker.selectedCountryNameCode
            // The picker's region code lets a number typed without a country prefix parse; for
            // example, a valid US number typed as (212) 555-0199 with region US formats below as
            // +12125550199.
            val result = checkValidPhoneNumber(phoneNumberUtil, mobileNumber, countryCode)

            // The checker pairs true only with a non-null number, and the null test also lets
            // format receive a non-null value.
            if (!result.second || result.first == null) {
                binding.otpMobileTextInputLayout.error =
                    resources.getString(R.string.zr__invalid_phone_number_message)
                return
            }

            accountNumber =
                phoneNumberUtil.format(result.first, PhoneNumberUtil.PhoneNumberFormat.E164)
        } else {
            // For email OTP
            val emailAddress = binding.otpEmailEditText.text.toString()
            // An empty entry is rejected before the pattern is tried; either failure leaves
            // accountNumber unchanged and sends nothing.
            if (TextUtils.isEmpty(emailAddress) ||
                !CommonUtils.EMAIL_ADDRESS.matcher(emailAddress).matches()
            ) {
                binding.otpEmailTextInputLayout.error =
                    resources.getString(R.string.zr__invalid_email_address_message)
                return
            }

            accountNumber = emailAddress
        }

        // Reached only after accountNumber has been assigned on one of the two branches.
        sendOtp()
    }

    private fun sendOtp() {
        // doFinally below dismisses this dialog on success, error or disposal.
        val dialog = CommonUtils.showProgressDialog(context)
        // A phone number goes in the first slot and an email in the second. The purpose value is
        // null for REGISTER and "forgot-password" for RESET_PASSWORD.
        val single: Single<SendOtpResponse> = if (accountType == AccountType.PHONE) {
            networkApi.sendOtpApi(
                SendOtpRequest(accountNumber, null, otpPurpose().value)
            )
        } else {
            networkApi.sendOtpApi(
                SendOtpRequest(null, accountNumber, otpPurpose().value)
            )
        }

        // Results return on the main thread because the callbacks touch views. AutoDispose drops
        // the subscription at the lifecycle event that mirrors the one active when subscribing, so
        // callbacks do not run after that point.
        single.observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                dialog.dismiss()
            }
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this@OtpAccountNumberFragment)
                )
            )
            .subscribe(
                { response ->
                    if (response.data != null) {
                        // In admin mode the OTP returned by the server is shown on screen before
                        // moving on.
                        if (adminManager.adminMode()) {
                            CommonUtils.showSnackbar(view, response.data.OTP)
                        }
                        onAccountNumberProvided(accountNumber)
                    } else {
                        // With no data only the server's error message is shown, and the flow
                        // stays on this screen.
                        CommonUtils.showSnackbar(view, response.error?.message)
                    }
                },
                { error -> CommonUtils.showSnackbar(view, error.message) }
            )
    }

    /**
     * Constants without an argument take the default null value.
     */
    @Parcelize
    enum class OtpPurpose(val value: String? = null) : Parcelable {
        REGISTER,
        RESET_PASSWORD("forgot-password")
    }

    /**
     * Supplies the purpose sent with every OTP request from this screen.
     */
    abstract fun otpPurpose(): OtpPurpose

    /**
     * Pairs the parsed number with its validity so the caller can both test and format it without
     * parsing twice.
     */
    companion object AccountNumberChecker {
        fun checkValidPhoneNumber(
            phoneNumberUtil: PhoneNumberUtil,
            phoneNumber: String,
            region: String
        ): Pair<Phonenumber.PhoneNumber?, Boolean> {
            return try {
                // Input that cannot be parsed, such as an empty field, throws NumberParseException
                // and ends up as (null, false).
                val mobileNumber = phoneNumberUtil.parse(phoneNumber, region)
                val isValid = phoneNumberUtil.isValidNumber(mobileNumber)
                // A number that parses but is not valid is still returned, paired with false;
                // handleNext rejects it the same way.
                if (isValid) {
                    Pair(mobileNumber, true)
                } else {
                    Pair(mobileNumber, false)
                }
            } catch (ignored: NumberParseException) {
                Pair(null, false)
            }
        }
    }
}
