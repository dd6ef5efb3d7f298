/*
 * Time-off request body carrying its start and end dates as strings.
 */
package ai.zalmeza.employee.network

data class RequestTimeoffRequest(
    val start_date: String,
    val end_date: String
)
