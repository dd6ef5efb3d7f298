/*
 * Reply listing the shifts for a date under data, with a nullable error.
 */
package ai.zalmeza.employee.network

data class ShiftsByDateResponse(val data: Data?, val error: ResponseError?) {
    data class Data(val shifts: List<ShiftDetail>)
}
