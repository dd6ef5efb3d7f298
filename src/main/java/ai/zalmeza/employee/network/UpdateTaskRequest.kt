package ai.zalmeza.employee.network

/**
 * Sends the new completed state of one or more tasks of a shift.
 */
data class UpdateTaskRequest(
    val shift_id: String,
    val tasks: List<Task>,
) {
    data class Task(
        val task_id: String,
        val completed: Boolean,
    )
}
