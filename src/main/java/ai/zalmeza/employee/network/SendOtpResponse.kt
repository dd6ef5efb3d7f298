/*
 * OTP response with nullable data holding an OTP string, plus a nullable error.
 */
package ai.zalmeza.employee.network

data class SendOtpResponse(
    val data: Data?,
    val error: ResponseError?
) {
    data class Data(
        val OTP: String
    )
}
