/*
 * Request body that asks for the shifts on one date, sent as a string.
 */
package ai.zalmeza.employee.network

data class ShiftsByDateRequest(val date: String)
