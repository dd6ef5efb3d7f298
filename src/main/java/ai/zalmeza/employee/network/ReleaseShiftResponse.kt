/*
 * Response envelope with nullable shift-detail data and a nullable ResponseError.
 */
package ai.zalmeza.employee.network

data class ReleaseShiftResponse(
    val data: Data?,
    val error: ResponseError?
) {
    data class Data(
        val shift_detail: ShiftDetail
    )
}
