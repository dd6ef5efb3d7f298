/*
 * Request body carrying today's date and a timezone, both as plain strings.
 */
package ai.zalmeza.employee.network

data class DashboardRequest(
    val today_date: String,
    val timezone: String,
)
