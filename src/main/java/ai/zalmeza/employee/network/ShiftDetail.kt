/*
 * Models one shift as read from a backend JSON response, with nested types for store geofences,
 * tasks, job codes, custom fields and breaks. Property names are snake_case so they line up with
 * the JSON keys. ShiftBreakAdapter connects the two break shapes: Moshi reads each break as
 * BreakRaw in epoch seconds and hands out Break with Instant values, then reverses that when
 * writing. The adapter has to be added to the Moshi builder for this conversion to apply.
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.Instant

/**
 * shift_status is the only var, so it can be changed in place after parsing. Every other property
 * is fixed once the object is built.
 */
data class ShiftDetail(
    val day: String,
    val time_slot: String,
    val date: String,
    val role: String,
    val expected_earning: String,
    val earning_amount: String,
    val shift_id: String,
    val release: Int,
    val is_on_break: Int,
    val store_name: String,
    val store_address: String?,
    val total_break_time: String,
    val last_break_in_time: String,
    val checkin_time: String,
    val checkout_time: String,
    val clock_in_ts: Long?,
    val clock_out_ts: Long?,
    var shift_status: ShiftStatus,
    val auto_checkin: Boolean,
    val geofence_enabled: Boolean,
    val shift_start_timestamp: Long,
    val store_coordinates: List<Geofence>,
    val claim_requested: Boolean?,
    val claim_applicant: Boolean?,
    val breaks: List<Break>?,
    val tasks: List<Task>?,
    val start_time_ts: Long,
    val end_time_ts: Long,
    val notes: String?,
    val job_codes: List<ScheduledJobInfo>?,
    val all_job_codes: List<AllJobInfo>?,
    val date_display: String,
    val custom_fields: List<CustomField>,
    val role_id: String,
    val store_id: String,
    val claim_status: ClaimStatus
) {
    data class Geofence(
        val radius: Int,
        val latitude: Double,
        val longitude: Double
    )

    data class Task(
        val task_id: String,
        val description: String,
        val completed: Boolean
    )

    data class ScheduledJobInfo(
        val job_code_id: String,
        val name: String,
        val code: String,
        val start_ts: Long?,
        val end_ts: Long?,
        val duration: Double
    )

    data class AllJobInfo(
        val job_code_id: String,
        val name: String,
        val code: String,
        val status: String
    )

    data class CustomField(
        val id: String?,
        val custom_field_id: String,
        val name: String?,
        val editable_by: String,
        val data_type: CustomFieldType,
        val value: String?
    )

    // Public-facing shape after deserialization
    data class Break(
        val start_time: Instant?,
        val end_time: Instant?
    )

    // Raw shape from backend (epoch seconds)
    data class BreakRaw(
        val start_time: Long?,
        val end_time: Long?
    )

    class ShiftBreakAdapter {
        @FromJson
        fun from(raw: BreakRaw): Break {
            return Break(
                start_time = raw.start_time?.let { Instant.ofEpochSecond(it) },
                end_time = raw.end_time?.let { Instant.ofEpochSecond(it) }
            )
        }
        @ToJson
        fun to(shiftBreak: Break): BreakRaw {
            return BreakRaw(
                start_time = shiftBreak.start_time?.epochSecond,
                end_time = shiftBreak.end_time?.epochSecond
            )
        }
    }
}
