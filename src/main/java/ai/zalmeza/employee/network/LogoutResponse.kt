/*
 * Pairs an optional message payload with an optional error; the nested type requires a message.
 */
package ai.zalmeza.employee.network

data class LogoutResponse(
    val data: Data?,
    val error: ResponseError?
) {
    data class Data(
        val message: String
    )
}
