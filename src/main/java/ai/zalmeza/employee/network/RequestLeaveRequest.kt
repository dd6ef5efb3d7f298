/*
 * Leave request body with an all-day flag, Long start and end timestamps and a type string.
 */
package ai.zalmeza.employee.network

data class RequestLeaveRequest(
    val all_day: Boolean,
    val start_ts: Long,
    val end_ts: Long,
    val type: String
)
