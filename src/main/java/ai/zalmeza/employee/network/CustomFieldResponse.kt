/*
 * Reply holding a shift detail or an error; either may be null.
 */
package ai.zalmeza.employee.network

data class CustomFieldResponse(
    val data: ShiftDetail?,
    val error: ResponseError?,
)
