package ai.zalmeza.employee.network

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * data is set when the code matched; it travels on through the onboarding screens as a navigation
 * argument, so it is Parcelable.
 */
data class VerifyOtpResponse(
    val data: Data?,
    val error: ResponseError?,
) {
    @Parcelize
    data class Data(val basic_info: BasicInfo) : Parcelable {
        /**
         * user_token authorizes the update_profile call that completes the sign-up.
         */
        @Parcelize
        data class BasicInfo(
            val first_name: String,
            val last_name: String,
            val user_token: String,
            val phone: String?,
            val email: String?,
            val street_address: String?,
            val apt: String?,
            val state: String?,
            val zip_code: String?,
            val ssn: String?,
            val country_id: String?,
        ) : Parcelable
    }
}
