/*
 * Error payload whose message defaults to an empty string and whose code defaults to zero.
 */
package ai.zalmeza.employee.network

data class ResponseError(
    val message: String = "",
    val code: Int = 0
)
