/*
 * Wraps nullable data holding shift_detail alongside a nullable ResponseError.
 */
package ai.zalmeza.employee.network

data class CheckOutResponse(
    val data: Data?,
    val error: ResponseError?,
) {
    data class Data(val shift_detail: ShiftDetail)
}
