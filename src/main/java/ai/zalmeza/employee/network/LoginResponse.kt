/*
 * Pairs optional user data with an optional error, either of which may be null.
 */
package ai.zalmeza.employee.network

data class LoginResponse(
    val data: UserData?,
    val error: ResponseError?
)
