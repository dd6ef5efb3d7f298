/*
 * Models the dashboard response as nested immutable data classes whose snake_case property names
 * are the JSON keys, since no renaming annotations exist. A response holds nullable data and error
 * fields, and Data groups the current shift, unscheduled clock-in options and the shifts to
 * display.
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.JsonClass

data class DashboardResponse(
        val data: Data?,
        val error: ResponseError?
) {
    /**
     * time_preferences and shifts_to_display are non-nullable, so a payload without them cannot
     * build a Data; the other fields may be null.
     */
    data class Data(
            val time_preferences: String,
            val current_shift: SlotShift?,
            val currency: String?,
            val unscheduled_clock_in_info: UnscheduledInfo?,
            val name: String?,
            val unscheduled_clock_in_buttons: List<UnscheduledButtons>?,
            val shifts_to_display: List<ShiftDetail>
    ) {
        data class SlotShift(
                val day: String,
                val shift_id: String,
                val store_name: String,
                val time_slot: String,
                val expected_earning: String,
                val earning_amount: String,
                val role: String,
                val total_break_time: String,
                val last_break_in_date: String,
                val last_break_in_time: String,
                val release : Int,
                val shift_status: ShiftStatus,
                val shift_start_timestamp: Int
        )
        /**
         * The store and role lists are nullable, so callers must handle null as well as empty
         * lists.
         */
        data class UnscheduledInfo(
            val user_id : String,
            val stores : List<StoreInfo>?
        )
        {
            data class StoreInfo(
                val store_id : String,
                val store_name : String,
                val allow_unscheduled_shifts : Boolean,
                val roles : List<RoleInfo>?
            )
            {
                data class RoleInfo(
                    val role_id : String,
                    val role_name : String
                )
            }
        }

        /**
         * Only this class and its nested types ask Moshi for generated adapters, which fail
         * parsing when a non-null key such as geofence_enabled is missing.
         */
        @JsonClass(generateAdapter = true)
        data class UnscheduledButtons(
            val store_id : String,
            val store_name : String,
            val roles: List<RoleInfo>?,
            val job_codes: List<AllJobInfo>?,
            val coordinates: List<ShiftDetail.Geofence>?,
            val geofence_enabled : Boolean,
        )
        {
            /**
             * This is a separate type from UnscheduledInfo.StoreInfo.RoleInfo despite having
             * identical fields, so a value of one cannot be passed as the other.
             */
            @JsonClass(generateAdapter = true)
            data class RoleInfo(
                val role_id : String,
                val role_name : String
            )
            @JsonClass(generateAdapter = true)
            data class AllJobInfo(
                val job_code_id : String,
                val name : String,
                val code : String,
                val status : String,
            )
        }
    }
}
