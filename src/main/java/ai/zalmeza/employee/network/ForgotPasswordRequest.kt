/*
 * Request body for resetting a password by phone or email.
 */
package ai.zalmeza.employee.network

data class ForgotPasswordRequest(
    val phone: String?,
    val email: String?,
    val password: String,
)
