/*
 * Describes a shift to claim, with optional notes and location.
 */
package ai.zalmeza.employee.network

data class ClaimShiftRequest(
    val store_id: String,
    val start_ts: Long,
    val end_ts: Long,
    val role_id: String,
    val notes: String?,
    val location: Location?,
) {
    /**
     * This is its own type, not interchangeable with the other requests' Location classes, though
     * the fields match.
     */
    data class Location(val lat: Double, val lng: Double)
}
