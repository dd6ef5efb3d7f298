/*
 * Pairs a shift_id and pin with an optional lat/lng location.
 */
package ai.zalmeza.employee.network

data class CheckInRequest(
    val shift_id: String,
    val pin: String,
    val location: Location?,
) {
    data class Location(val lat: Double, val lng: Double)
}
