/*
 * Carries an optional error whose message is a non-null String when the error is present.
 */
package ai.zalmeza.employee.network

data class PushTokenResponse(
    val error: Error?
) {
    data class Error(
        val message: String
    )
}
