/*
 * Nullable data adds a claim_approved flag next to shift_detail, beside a nullable ResponseError.
 */
package ai.zalmeza.employee.network

data class ClaimShiftResponse(
    val data: Data?,
    val error: ResponseError?,
) {
    data class Data(
        val shift_detail: ShiftDetail,
        val claim_approved: Boolean,
    )
}
