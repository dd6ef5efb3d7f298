package ai.zalmeza.employee.network

/**
 * Response wrapping user info data.
 */
data class UserInfoResponse(
    val data: UserData?,
    val error: ResponseError?
)
