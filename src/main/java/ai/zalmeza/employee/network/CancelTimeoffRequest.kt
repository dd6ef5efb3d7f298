/*
 * Holds the single leave_id string that identifies which leave to cancel.
 */
package ai.zalmeza.employee.network

data class CancelTimeoffRequest(
    val leave_id: String,
)
