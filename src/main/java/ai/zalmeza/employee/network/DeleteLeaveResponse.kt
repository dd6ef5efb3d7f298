/*
 * Delete-leave response that carries either an optional message or an optional error.
 */
package ai.zalmeza.employee.network

data class DeleteLeaveResponse(
    val data: Data?,
    val error: ResponseError?
) {
    data class Data(
        val message: String?
    )
}
