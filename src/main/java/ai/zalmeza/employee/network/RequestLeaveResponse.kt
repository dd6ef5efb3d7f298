/*
 * Leave response wrapping a nullable Leave record and a nullable ResponseError.
 */
package ai.zalmeza.employee.network

data class RequestLeaveResponse(
    val data: Leave?,
    val error: ResponseError?
)
