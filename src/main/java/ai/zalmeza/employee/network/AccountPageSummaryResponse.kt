/*
 * Models the account page summary reply as a data-or-error envelope. Data holds personal info,
 * time off in two forms (a flat list and a typed v2 group), available days and settings.
 */
package ai.zalmeza.employee.network

data class AccountPageSummaryResponse(
    val data: Data?,
    val error: ResponseError?,
) {
    data class Data(
        val personal_info: PersonalInfo,
        val time_offs: List<TimeOff>,
        val time_offs_v2: TimeOffV2,
        val available_days: Set<String>,
        val settings: Settings
    ) {
        data class PersonalInfo(
            val name: String,
            val phone: String?,
            val avatar_url: String,
        )

        data class TimeOff(
            val leave_id: String,
            val start_date: String,
            val end_date: String,
            val approved: String,
        )

        data class TimeOffV2(
            val types: List<Type>,
            val active_time_offs: List<Leave>
        ) {
            data class Type(
                val display: String,
                val value: String
            )
        }

        data class Settings(
            val time_off_enabled: Boolean
        )
    }
}
