/*
 * Lists the shift states; each constant's @Json name is the lowercase, hyphenated string Moshi
 * uses for it in JSON.
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.Json

enum class CalendarShiftStatus {
    @Json(name = "past")
    PAST,

    @Json(name = "no-show")
    NOSHOW,

    @Json(name = "late")
    LATE,

    @Json(name = "ongoing")
    ONGOING,

    @Json(name = "future")
    FUTURE,

    @Json(name = "no-data")
    NODATA,

    @Json(name = "on-break")
    NOBREAK,

    @Json(name = "open")
    OPEN
}
