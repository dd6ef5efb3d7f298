/*
 * Holds a nullable error and nullable data that carries a message string.
 */
package ai.zalmeza.employee.network

data class CancelTimeOffResponse(
    val data: Data?,
    val error: ResponseError?
) {
    data class Data(
        val message: String
    )
}
