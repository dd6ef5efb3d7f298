/*
 * Shows the names from an OTP verification result in two editable fields and forwards what the
 * user leaves there, together with the verified data and password it received, to the add-picture
 * step of onboarding. Both navigation arguments are read lazily from the fragment's bundle on
 * first use. The view sets up Next, Cancel and a tap-to-hide-keyboard handler before filling in
 * the fields.
 */
package ai.zalmeza.employee.prelogin.onboarding

import ai.zalmeza.employee.R
import ai.zalmeza.employee.app.ZiraApplication
import ai.zalmeza.employee.foundation.BaseFragment
import ai.zalmeza.employee.network.VerifyOtpResponse
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

class ConfirmNameFragment : BaseFragment() {

    /**
     * Resolved on first access from the navigation arguments. The non-null assertion throws if the
     * fragment has no arguments at that point.
     */
    private val verifiedData: VerifyOtpResponse.Data by lazy {
        ConfirmNameFragmentArgs.fromBundle(arguments!!).verifiedData
    }
    /**
     * The password chosen in the previous step; here it is only carried through to the next
     * destination.
     */
    private val password: String by lazy {
        ConfirmNameFragmentArgs.fromBundle(arguments!!).password
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context.applicationContext as ZiraApplication).component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_confirm_name, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<MaterialButton>(R.id.confirmNameNextButton).setOnClickListener(this::onNextClicked)
        view.findViewById<MaterialButton>(R.id.confirmNameCancelButton).setOnClickListener { onCancelClicked() }

        view.findViewById<TextInputEditText>(R.id.confirmNameFirstNameEditText).setText(verifiedData.basic_info.first_name)
        view.findViewById<TextInputEditText>(R.id.confirmNameLastNameEditText).setText(verifiedData.basic_info.last_name)

        // The lambda returns the result of hideSoftInputFromWindow, so that call decides whether
        // the touch counts as consumed.
        view.findViewById<ConstraintLayout>(R.id.confirmNameView).setOnTouchListener { v, _ ->
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    private fun onNextClicked(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

        // Reads the current field text, so any edits the user made to the filled-in names are sent
        // forward instead of the values in verifiedData.
        val fname = requireView().findViewById<TextInputEditText>(R.id.confirmNameFirstNameEditText).text.toString()
        val lname = requireView().findViewById<TextInputEditText>(R.id.confirmNameLastNameEditText).text.toString()
        findNavController().navigate(ConfirmNameFragmentDirections.onboardingConfirmNameToAddPicture(
            verifiedData,
            password,
            fname,
            lname
        ))
    }

    private fun onCancelClicked() {
        findNavController().popBackStack()
    }

}
