package ai.zalmeza.employee.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * The user's weekly availability: seven days, Monday first.
 */
data class TimePreferences(
    val days: List<DaySlot>,
) {
    /**
     * One flag per hour of the day (TimePreferencesDragGridView.GRID_SIZE cells). Preferred hours
     * are a subset of available hours.
     */
    data class DaySlot(
        val available: BooleanArray,
        val preferred: BooleanArray,
    )

    // Wire shape of a day: the hours (0..23) that are set.
    data class DaySlotRaw(
        val available: List<Int>,
        val preferred: List<Int>,
    )

    // Moshi adapter converting between hour lists and per-hour flags.
    class DaySlotAdapter {
        @FromJson
        fun from(raw: DaySlotRaw): DaySlot = DaySlot(
            available = toFlags(raw.available),
            preferred = toFlags(raw.preferred),
        )

        @ToJson
        fun to(slot: DaySlot): DaySlotRaw = DaySlotRaw(
            available = toHours(slot.available),
            preferred = toHours(slot.preferred),
        )

        private fun toFlags(hours: List<Int>): BooleanArray =
            BooleanArray(HOURS).also { flags -> hours.filter { it in 0 until HOURS }.forEach { flags[it] = true } }

        private fun toHours(flags: BooleanArray): List<Int> = flags.indices.filter { flags[it] }
    }

    companion object {
        const val HOURS = 24
    }
}
