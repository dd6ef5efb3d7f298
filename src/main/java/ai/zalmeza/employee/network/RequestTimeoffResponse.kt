/*
 * Time-off response whose nullable data carries a leave id and string dates, alongside a nullable
 * error.
 */
package ai.zalmeza.employee.network

data class RequestTimeoffResponse(
    val data: Data?,
    val error: ResponseError?
) {
    data class Data(
        val leave_id: String,
        val start_date: String,
        val end_date: String
    )
}
