/*
 * Earnings request whose period serializes to JSON as "week" or "month".
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.Json

data class EarningsRequest(val slot: EarningsRange) {
    enum class EarningsRange {
        @Json(name = "week") WEEK,
        @Json(name = "month") MONTH
    }
}
