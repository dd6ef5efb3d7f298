/*
 * Describes shift records as JSON: an optional ongoing shift plus a required list of recorded
 * shifts, each with its store, role, start and optional end timestamps, and breaks.
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineShiftsData(
    val ongoing_shift: OfflineShift?,
    val recorded_shifts: List<OfflineShift>
) {
    @JsonClass(generateAdapter = true)
    data class OfflineShift(
        val store: Store,
        val role: Role,
        val start_time_ts: Long,
        val end_time_ts: Long?,
        val breaks: List<Break>
    ) {
        @JsonClass(generateAdapter = true)
        data class Store(val store_id: String, val store_name: String)

        @JsonClass(generateAdapter = true)
        data class Role(val role_id: String, val role_name: String)

        @JsonClass(generateAdapter = true)
        data class Break(val start_time: Long, val end_time: Long?)
    }
}
