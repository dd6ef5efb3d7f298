/*
 * Shift lifecycle states, which Moshi reads and writes by the uppercase names set in each @Json
 * annotation.
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.Json

enum class ShiftStatus {
    @Json(name = "OPEN")
    OPEN,

    @Json(name = "UPCOMING")
    UPCOMING,

    @Json(name = "ONGOING")
    ONGOING,

    @Json(name = "COMPLETED")
    COMPLETED,

    /**
     * The wire value NOSHOW has no underscore, unlike the constant NO_SHOW.
     */
    @Json(name = "NOSHOW")
    NO_SHOW,
}
