/*
 * Models a stats reply: a nullable data payload and a nullable error, where the data pairs a
 * show-rate entry with badge values.
 */
package ai.zalmeza.employee.network

data class MyStatsResponse(val data: Data?, val error: ResponseError?) {
    data class Data(val show_rate: RateInfo, val badges: Badge) {
        data class RateInfo(val label: String, val description: String, val rate: Int)
        /**
         * Holds one Int per badge kind.
         */
        data class Badge(
            val first_shift_completed: Int,
            val show_up_on_time: Int,
            val perfect_week: Int,
            val perfect_month: Int,
            val recommended_shift_picked: Int
        )
    }
}
