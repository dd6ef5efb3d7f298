package ai.zalmeza.employee.network

/**
 * data is the whole updated profile, as login returns it.
 */
data class UpdateProfileResponse(
    val data: UserData?,
    val error: ResponseError?,
)
