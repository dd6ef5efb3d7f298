/*
 * OTP request body; Moshi's Json annotation maps the type property to the JSON key "for".
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.Json

data class SendOtpRequest(
    val phone: String?,
    val email: String?,
    @Json(name = "for")
    val type: String?
)
