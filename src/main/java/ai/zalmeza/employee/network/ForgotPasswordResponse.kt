/*
 * Reply to a password reset: a message, or an error.
 */
package ai.zalmeza.employee.network

data class ForgotPasswordResponse(
    val data: Data?,
    val error: ResponseError?,
) {
    data class Data(val message: String)
}
