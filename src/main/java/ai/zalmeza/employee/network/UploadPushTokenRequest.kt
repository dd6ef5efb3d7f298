package ai.zalmeza.employee.network

/**
 * Registers a device push token for the logged-in user.
 */
data class UploadPushTokenRequest(
    val token: String,
    val app_type: String,
    val platform: String,
    val provider: String,
)
