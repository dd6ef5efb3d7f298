/*
 * Reply to a break request; its data pairs the shift detail with the total break time and the
 * latest break-in time and date as strings, and error is nullable too.
 */
package ai.zalmeza.employee.network

data class ShiftBreakResponse(val data: Data?, val error: ResponseError?) {
    data class Data(val shift_detail: ShiftDetail, val break_detail: BreakDetail) {
        data class BreakDetail(
            val total_break_time: String,
            val last_break_in_time: String,
            val last_break_in_date: String,
        )
    }
}
