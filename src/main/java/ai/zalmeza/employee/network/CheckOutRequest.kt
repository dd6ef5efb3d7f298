/*
 * Carries shift_id and a rating string, plus an optional lat/lng location.
 */
package ai.zalmeza.employee.network

data class CheckOutRequest(
    val shift_id: String,
    val rating: String,
    val location: Location?,
) {
    data class Location(val lat: Double, val lng: Double)
}
