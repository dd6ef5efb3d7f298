/*
 * Request body that picks out one shift by its id string.
 */
package ai.zalmeza.employee.network

data class ShiftDetailRequest(val shift_id: String)
