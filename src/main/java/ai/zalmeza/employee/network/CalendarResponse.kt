/*
 * Wraps nullable data or error; Data sorts shift slots into upcoming, unassigned and completed
 * lists.
 */
package ai.zalmeza.employee.network

data class CalendarResponse(val data: Data?, val error: ResponseError?) {
    data class Data(
        val upcoming: List<CalendarShiftSlot>,
        val unassigned: List<CalendarShiftSlot>,
        val completed: List<CalendarShiftSlot>
    )
}
