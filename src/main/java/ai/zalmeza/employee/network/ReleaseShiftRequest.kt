/*
 * Request body naming a shift, an integer release value and optional lat/lng coordinates.
 */
package ai.zalmeza.employee.network

data class ReleaseShiftRequest(
    val shift_id: String,
    val release: Int,
    val location: Location?
) {
    data class Location(
        val lat: Double,
        val lng: Double
    )
}
