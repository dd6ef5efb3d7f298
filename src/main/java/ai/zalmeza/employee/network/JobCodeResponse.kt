/*
 * Pairs optional shift detail data with an optional error, either of which may be null.
 */
package ai.zalmeza.employee.network

data class JobCodeResponse(
    val data: ShiftDetail?,
    val error: ResponseError?
)
