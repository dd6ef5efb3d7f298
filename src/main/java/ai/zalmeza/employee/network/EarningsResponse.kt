/*
 * Models the earnings reply: either data or an error, with totals as numbers plus display text,
 * and dated points. Points arrive as DataPointRaw with string dates, and DataPointAdapter converts
 * them to and from DataPoint with LocalDate.
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

data class EarningsResponse(
    val data: Data?,
    val error: ResponseError?,
) {
    /**
     * Each total comes as a float and a ready-formatted *_disp string; time_clock_enabled is
     * nullable, so a missing field parses as null.
     */
    data class Data(
        val currency: String,
        val total_completed: Float,
        val total_completed_disp: String,
        val total_projected: Float,
        val total_projected_disp: String,
        val range: String,
        val data_points: List<DataPoint>,
        val time_clock_enabled: Boolean?,
    ) {
        // Wire shape of a data point, with the date as a string.
        data class DataPointRaw(
            val date: String,
            val completed: Float,
            val upcoming: Float,
        )

        data class DataPoint(
            val date: LocalDate,
            val completed: Float,
            val upcoming: Float,
        )

        // Moshi adapter converting between ISO local date strings and LocalDate.
        class DataPointAdapter {
            /**
             * Throws for any date not in yyyy-MM-dd form, such as 2024-3-1, so the whole body
             * fails to parse.
             */
            @FromJson
            fun from(raw: DataPointRaw): DataPoint = DataPoint(
                date = LocalDate.parse(raw.date, DateTimeFormatter.ISO_LOCAL_DATE),
                completed = raw.completed,
                upcoming = raw.upcoming,
            )

            /**
             * Inverse of from, so a point written and read back keeps its date.
             */
            @ToJson
            fun to(p: DataPoint): DataPointRaw = DataPointRaw(
                date = p.date.format(DateTimeFormatter.ISO_LOCAL_DATE),
                completed = p.completed,
                upcoming = p.upcoming,
            )
        }
    }
}
