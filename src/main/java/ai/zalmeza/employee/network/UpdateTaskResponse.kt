package ai.zalmeza.employee.network

/**
 * Like ShiftDetailResponse, data is the updated ShiftDetail itself.
 */
data class UpdateTaskResponse(
    val data: ShiftDetail?,
    val error: ResponseError?,
)
