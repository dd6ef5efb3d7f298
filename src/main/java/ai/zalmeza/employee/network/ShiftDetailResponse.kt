/*
 * Reply for one shift, with the shift detail and an error both nullable.
 */
package ai.zalmeza.employee.network

data class ShiftDetailResponse(val data: ShiftDetail?, val error: ResponseError?)
