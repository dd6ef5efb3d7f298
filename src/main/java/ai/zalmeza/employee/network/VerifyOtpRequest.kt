package ai.zalmeza.employee.network

/**
 * Request for verifying an OTP by phone or email.
 */
data class VerifyOtpRequest(
    val phone: String?,
    val email: String?,
    val otp: String
)
