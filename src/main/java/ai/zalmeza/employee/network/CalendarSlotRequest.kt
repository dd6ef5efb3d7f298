/*
 * Requests calendar slots by CalendarSlotType, whose only constant is MONTHLY.
 */
package ai.zalmeza.employee.network

data class CalendarSlotRequest(val slot: CalendarSlotType)
