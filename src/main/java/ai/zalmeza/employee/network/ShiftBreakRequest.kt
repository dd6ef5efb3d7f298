/*
 * Request body that names a shift, a break value and optional coordinates for a break action.
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.Json

data class ShiftBreakRequest(
    val shift_id: String,
    @Json(name = "break")
    val _break: Int,
    val location: Location?,
) {
    data class Location(val lat: Double, val lng: Double)
}
