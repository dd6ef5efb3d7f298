/*
 * Describes one calendar shift; status is a var, so it can change after creation.
 */
package ai.zalmeza.employee.network

data class CalendarShiftSlot(
    val shift_id: String,
    val day: String,
    val date: String,
    val shift_time: String,
    val location_name: String,
    val role: String,
    var status: CalendarShiftStatus,
)
