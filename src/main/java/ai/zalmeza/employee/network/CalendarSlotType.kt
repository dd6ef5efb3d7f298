/*
 * Defines the slot period; Moshi maps MONTHLY to the JSON string monthly.
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.Json

enum class CalendarSlotType {
    @Json(name = "monthly")
    MONTHLY;
}
