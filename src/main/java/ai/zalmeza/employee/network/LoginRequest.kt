/*
 * Holds login credentials, where phone or email may be null, plus device details.
 */
package ai.zalmeza.employee.network

data class LoginRequest(
    val phone: String?,
    val email: String?,
    val password: String,
    val device_type: String,
    val deviceOSversion: String,
    val deviceToken: String
)
