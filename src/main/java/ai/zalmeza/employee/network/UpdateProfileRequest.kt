package ai.zalmeza.employee.network

/**
 * profile_pic is a data URI, or "" to keep the current picture.
 */
data class UpdateProfileRequest(
    val profile_pic: String,
    val timezone: String,
    val data_updated: String,
    val password: String?,
    val first_name: String,
    val last_name: String,
    val device_type: String,
    val phone: String?,
    val email: String?,
    val street_address: String?,
    val apt: String?,
    val state: String?,
    val zip_code: String?,
    val ssn: String?,
    val deviceToken: String?,
    val country_id: String?,
)
