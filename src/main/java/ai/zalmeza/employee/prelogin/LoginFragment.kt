/*
 * Lets a user sign in with either a phone number or an email address plus a password, then records
 * the returned account data and moves to the main screen. Dagger fills the injected fields in
 * onAttach, before onViewCreated wires the listeners that use them. Input is validated when a
 * field loses focus and again when the login button is pressed. Validation stores the parsed phone
 * number or accepted email in fields that login reads to build the request. A successful response
 * updates analytics, admin status and the session before navigating, and failures are shown in a
 * snackbar.
 */
package ai.zalmeza.employee.prelogin

import ai.zalmeza.employee.R
import ai.zalmeza.employee.analytics.ZiraAnalytics
import ai.zalmeza.employee.app.AdminManager
import ai.zalmeza.employee.app.ZiraApplication
import ai.zalmeza.employee.databinding.FragmentLoginBinding
import ai.zalmeza.employee.foundation.BaseFragment
import ai.zalmeza.employee.foundation.PushTokenManager
import ai.zalmeza.employee.network.AccountType
import ai.zalmeza.employee.network.LoginRequest
import ai.zalmeza.employee.network.NetworkApi
import ai.zalmeza.employee.util.CommonUtils
import ai.zalmeza.employee.util.ValueCoderSessionManagement
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.PhoneNumberFormat.E164
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil.PhoneNumberFormat.NATIONAL
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Fragment with the login layout.
 */
class LoginFragment : BaseFragment() {

    /**
     * Binding for fragment login.
     */
    private lateinit var binding: FragmentLoginBinding

    /**
     * Instance of [NetworkApi] maintained by Dagger.
     */
    @Inject
    lateinit var networkApi: NetworkApi

    /**
     * Instance of [ZiraAnalytics] maintained by Dagger.
     */
    @Inject
    lateinit var analytics: ZiraAnalytics

    /**
     * Instance of libphonenumber [PhoneNumberUtil] maintained by Dagger.
     */
    @Inject
    lateinit var phoneNumberUtil: PhoneNumberUtil

    /**
     * Instance of [AdminManager] maintained by Dagger.
     */
    @Inject
    lateinit var adminManager: AdminManager

    /**
     * Instance of [PushTokenManager] maintained by Dagger.
     */
    @Inject
    lateinit var pushTokenManager: PushTokenManager

    /**
     * Instance of [ValueCoderSessionManagement].
     */
    private lateinit var session: ValueCoderSessionManagement

    /**
     * [PhoneNumber] input by user.
     */
    private var phoneCode: PhoneNumber? = null

    /**
     * E.164 formatted phone number sent on login.
     */
    private var phoneNumber: String? = null

    /**
     * Validated email address input by user.
     */
    private var emailAddress: String? = null

    /**
     * [AccountType] to indicate phone or email.
     */
    private var accountType = AccountType.PHONE

    /**
     * @param context [Context] of current activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as ZiraApplication).component().inject(this)
        // login later reads deviceToken from this session and writes the returned user data into
        // it.
        session = ValueCoderSessionManagement(context)
    }

    /**
     * @param inflater handler of [FragmentLoginBinding] into the view hierarchy of [LoginFragment].
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called immediately after [onCreateView] has
     * returned, but before any saved state has been restored in to the view.
     * </p>
     * This implementation is set with listeners for views.
     *
     * @param view [View] returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The starting layout shows the phone inputs and hides the email input, which matches the
        // default accountType of PHONE; the switch text offers the other mode.
        binding.loginPhoneNumberCountryPicker.visibility = View.VISIBLE
        binding.loginPhoneNumberTextInputLayout.visibility = View.VISIBLE
        binding.loginEmailAddressTextInputLayout.visibility = View.GONE
        binding.switchAccountTypeTextView.text = resources.getString(R.string.zr__login_with_email)
        binding.switchAccountTypeTextView.setOnClickListener {
            // Each tap swaps the visible inputs and accountType together, so onLoginClick
            // validates the field the user can see. Neither stored phoneCode nor emailAddress is
            // cleared by the switch.
            when (accountType) {
                AccountType.PHONE -> {
                    binding.loginPhoneNumberCountryPicker.visibility = View.GONE
                    binding.loginPhoneNumberTextInputLayout.visibility = View.GONE
                    binding.loginEmailAddressTextInputLayout.visibility = View.VISIBLE
                    binding.switchAccountTypeTextView.text =
                        resources.getString(R.string.zr__login_with_phone)
                    accountType = AccountType.EMAIL
                }
                else -> {
                    binding.loginPhoneNumberCountryPicker.visibility = View.VISIBLE
                    binding.loginPhoneNumberTextInputLayout.visibility = View.VISIBLE
                    binding.loginEmailAddressTextInputLayout.visibility = View.GONE
                    binding.switchAccountTypeTextView.text =
                        resources.getString(R.string.zr__login_with_email)
                    accountType = AccountType.PHONE
                }
            }
        }
        binding.loginNextButton.setOnClickListener { onLoginClick(it) }
        binding.loginBackButton.setOnClickListener { findNavController().popBackStack() }
        binding.loginForgetPasswordButton.setOnClickListener { onForgetPasswordClick() }
        binding.loginPhoneNumberEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // If a number was validated earlier, the formatted national text is replaced
                    // with the plain digits of nationalNumber, so the user edits unformatted
                    // input. The check icon and error are cleared while editing, and the number is
                    // validated again when focus leaves.
                    phoneCode?.run {
                        binding.loginPhoneNumberEditText.setText(nationalNumber.toString())
                    }
                    binding.loginPhoneNumberTextInputLayout.endIconMode =
                        TextInputLayout.END_ICON_NONE
                    binding.loginPhoneNumberTextInputLayout.error = null
                } else validateAndFormatPhoneNumber()
            }
        binding.loginEmailAddressEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // The text is restored only when the last validation succeeded; after a failed
                    // one emailAddress is null and the typed text stays as it is.
                    emailAddress?.run {
                        binding.loginEmailAddressEditText.setText(emailAddress)
                    }
                    binding.loginEmailAddressTextInputLayout.endIconMode =
                        TextInputLayout.END_ICON_NONE
                    binding.loginEmailAddressTextInputLayout.error = null
                } else validateAndFormatEmailAddress()
            }
        binding.loginPasswordEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // The password gets no check on blur; the only check is the empty test in
                    // onLoginClick.
                    binding.loginPasswordTextInputLayout.error = null
                }
            }
        // Touching the background hides the keyboard, and the listener returns the boolean result
        // of hideSoftInputFromWindow.
        binding.loginView.setOnTouchListener { v: View, _ ->
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    /**
     * Handles a click on the login button.
     *
     * @param view the clicked view.
     */
    private fun onLoginClick(view: View) {
        val imm =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // The password is checked first, so an empty password shows only its own error and the
        // account field is not validated. A null text gives a null length, which is not treated as
        // empty.
        if (requireView().findViewById<TextInputEditText>(R.id.loginPasswordEditText).text?.length == 0) {
            binding.loginPasswordTextInputLayout.error = getString(R.string.zr__invalid_empty_input)
        } else if (accountType == AccountType.PHONE) {
            // Validating again here covers a field that still has focus and so never triggered its
            // blur listener.
            validateAndFormatPhoneNumber()
            when {
                // Empty input is tested before phoneCode so that a blank field gets the
                // empty-input message rather than the invalid-number message.
                binding.loginPhoneNumberEditText.text?.length == 0 ->
                    binding.loginPhoneNumberTextInputLayout.error =
                        getString(R.string.zr__invalid_empty_input)
                phoneCode == null ->
                    binding.loginPhoneNumberTextInputLayout.error =
                        getString(R.string.zr__invalid_phone_number_message)
                else -> {
                    // For example, country code 1 with national number 2015550123 gives
                    // "+12015550123".
                    phoneNumber = phoneNumberUtil.format(phoneCode, E164)
                    login()
                }
            }
        } else {
            // Like the phone branch, this validates again in case the email field still has focus.
            validateAndFormatEmailAddress()
            when {
                binding.loginEmailAddressEditText.text?.length == 0 ->
                    binding.loginEmailAddressTextInputLayout.error =
                        getString(R.string.zr__invalid_empty_input)
                // A null emailAddress here means the text was non-empty but failed the pattern
                // match.
                emailAddress == null ->
                    binding.loginEmailAddressTextInputLayout.error =
                        getString(R.string.zr__invalid_email_address_message)
                else -> login()
            }
        }
    }

    /**
     * Navigates to resetting the account number, passing the national number of [phoneCode]
     * if there is one.
     */
    private fun onForgetPasswordClick() {
        // The argument is the national number without its country code, or null when no valid
        // number has been parsed.
        findNavController().navigate(
            LoginFragmentDirections.loginToResetAccountNumber(
                phoneCode?.nationalNumber?.toString()
            )
        )
    }

    /**
     * Executes a [LoginRequest], then sends the push token. On success the user data is
     * stored in the session and the user is taken to the main screen.
     */
    private fun login() {
        // doFinally dismisses this dialog after success, after an error, and when AutoDispose
        // disposes the stream at the end of the lifecycle.
        val progressBar = CommonUtils.showProgressDialog(context)
        // This is the platform API level as a decimal string, for example "30".
        val sdkVersion = Build.VERSION.SDK_INT.toString()
        val password = binding.loginPasswordEditText.text.toString()
        val token = session.deviceToken
        // The push token is sent only after login succeeds, and its result is mapped back to the
        // login response, so the subscriber still receives the login response. If sendToken fails,
        // the error callback runs. observeOn moves the callbacks to the main thread for the view
        // updates. AutoDispose drops the callbacks once the fragment's lifecycle ends, so they do
        // not touch a destroyed view.
        networkApi.login(LoginRequest(phoneNumber, emailAddress, password, "Android", sdkVersion, token))
            .flatMap { loginResponse -> pushTokenManager.sendToken().map { loginResponse } }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressBar.dismiss() }
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this)
                )
            )
            .subscribe({ response ->
                if (response != null && response.data != null) {
                    // The login event is tracked only when the response carries data.
                    analytics.track(ZiraAnalytics.Event.LOG_IN)
                    val userData = response.data
                    // The store_id of each store in the response forms the list passed with the
                    // user id to adminManager.
                    val adminStatus = userData.stores.map { it.store_id }
                    adminManager.updateAdminStatus(userData.user_id, adminStatus)
                    // The password saved here is read from the edit text when the response
                    // arrives, not from the request.
                    session.setUserData(
                        userData.user_id,
                        userData.first_name,
                        userData.last_name,
                        userData.phone,
                        userData.email,
                        userData.data_updated,
                        userData.apt,
                        userData.street_address,
                        userData.state,
                        userData.zip_code,
                        userData.ssn,
                        userData.profile_pic,
                        binding.loginPasswordEditText.text.toString(),
                        userData.country_name,
                        userData.country_id
                    )
                    val direction = LoginFragmentDirections.loginToMain()
                    findNavController().navigate(direction)
                } else {
                    // This branch covers a null response or missing data; the message passed may
                    // itself be null.
                    CommonUtils.showSnackBar(view, response?.error?.message)
                }
            }, {
                // Errors from either the login call or the push token call end up here.
                CommonUtils.showSnackBar(view, it.message)
            })
    }

    /**
     * Validates the phone number with the libphonenumber library and formats it
     * in a more readable format.
     */
    private fun validateAndFormatPhoneNumber() {
        // The icon and error are reset first so that a stale check mark or message is not left
        // behind when the input is now invalid.
        binding.loginPhoneNumberTextInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        binding.loginPhoneNumberTextInputLayout.error = null
        // Going by how pair is used, first is the parsed PhoneNumber and second is the validity
        // flag. The selected country code is passed along with the raw text.
        val pair =
            OtpAccountNumberFragment.AccountNumberChecker.checkValidPhoneNumber(
                phoneNumberUtil,
                binding.loginPhoneNumberEditText.text.toString(),
                binding.loginPhoneNumberCountryPicker.selectedCountryNameCode
            )
        // When the number is valid, the field is rewritten in NATIONAL form, and the focus
        // listener turns it back into plain digits on the next edit.
        if (pair.second) {
            phoneCode = pair.first
            binding.loginPhoneNumberEditText.setText(
                phoneNumberUtil.format(
                    pair.first,
                    NATIONAL
                )
            )
            binding.loginPhoneNumberTextInputLayout.endIconMode =
                TextInputLayout.END_ICON_CUSTOM
            binding.loginPhoneNumberTextInputLayout.setEndIconDrawable(R.drawable.zr__ic_check_circle)
        } else {
            // Clearing phoneCode makes onLoginClick report an invalid number and makes
            // onForgetPasswordClick pass null.
            phoneCode = null
            binding.loginPhoneNumberTextInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        }
    }

    /**
     * Validates the email address against [CommonUtils.EMAIL_ADDRESS] and marks a valid
     * one with a check icon.
     */
    private fun validateAndFormatEmailAddress() {
        // The icon and error are reset first so that an earlier check mark does not survive a
        // failed match.
        binding.loginEmailAddressTextInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        binding.loginEmailAddressTextInputLayout.error = null
        val emailAddressText = binding.loginEmailAddressEditText.text.toString()
        // The empty test short-circuits, so the pattern is matched only against non-empty text.
        if (!TextUtils.isEmpty(emailAddressText) && CommonUtils.EMAIL_ADDRESS.matcher(
                emailAddressText
            ).matches()
        ) {
            emailAddress = emailAddressText
            binding.loginEmailAddressEditText.setText(emailAddress)
            binding.loginEmailAddressTextInputLayout.endIconMode =
                TextInputLayout.END_ICON_CUSTOM
            binding.loginEmailAddressTextInputLayout.setEndIconDrawable(R.drawable.zr__ic_check_circle)
        } else {
            // A null value here makes onLoginClick show the invalid-email or empty-input error and
            // keeps the focus listener from restoring stale text.
            emailAddress = null
            binding.loginEmailAddressTextInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        }
    }
}
