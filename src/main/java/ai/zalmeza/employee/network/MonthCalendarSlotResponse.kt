/*
 * Models a month-calendar reply: a nullable data payload holding a list of shift events, and a
 * nullable error.
 */
package ai.zalmeza.employee.network

data class MonthCalendarSlotResponse(val data: Data?, val error: ResponseError?) {
    data class Data(val calendar: List<Event>) {
        /**
         * Each event gives its start and end twice, as strings and as Int timestamps, alongside
         * the store's timezone text.
         */
        data class Event(
            val shift_id: String,
            val date: String,
            val shift_status: ShiftStatus,
            val start_time: String,
            val end_time: String,
            val start_time_ts: Int,
            val end_time_ts: Int,
            val store_name: String,
            val store_timezone: String
        )
    }
}
