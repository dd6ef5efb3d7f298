/*
 * Holds a leave record with required ids, plus nullable start and end timestamps, status, type and
 * all-day flag.
 */
package ai.zalmeza.employee.network

data class Leave(
    val leave_id: String,
    val notification_id: String,
    val user_id: String,
    val start_ts: Long?,
    val end_ts: Long?,
    val status: String?,
    val action_taken_by: Int?,
    val type: String?,
    val all_day: Boolean?
)
