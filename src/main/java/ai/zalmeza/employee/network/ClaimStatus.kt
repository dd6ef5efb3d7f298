/*
 * Moshi maps the lowercase JSON strings open, pending and assigned to these constants.
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.Json

enum class ClaimStatus {
    @Json(name = "open") OPEN,
    @Json(name = "pending") PENDING,
    @Json(name = "assigned") ASSIGNED,
}
