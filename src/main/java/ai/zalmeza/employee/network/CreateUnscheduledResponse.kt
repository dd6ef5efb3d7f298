package ai.zalmeza.employee.network

/**
 * data is null in a reply that carries an error.
 */
data class CreateUnscheduledResponse(
    val message: String,
    val data: Data?,
    val error: ResponseError?,
) {
    data class Data(
        val shift_id: String,
        val user_id: String,
        val role_id: String,
        val role_name: String,
        val start_time_ts: Int,
        val end_time_ts: Int,
    )
}
