/*
 * Carries a start date and an end date as plain strings.
 */
package ai.zalmeza.employee.network

data class CalendarRequest(
    val start_date: String, val end_date: String,
)
