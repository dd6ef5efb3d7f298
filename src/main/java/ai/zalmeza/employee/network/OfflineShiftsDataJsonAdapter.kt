/*
 * Reads and writes OfflineShiftsData as a JSON object with the keys "ongoing_shift" and
 * "recorded_shifts". Each shift value is handed to Moshi's adapters for OfflineShift and
 * List<OfflineShift>, which are looked up once in the constructor. While reading, unknown keys are
 * skipped. A key that appears twice keeps its last value. "recorded_shifts" must be present and
 * non-null, but "ongoing_shift" may be missing or null.
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OfflineShiftsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfflineShiftsData>() {

    /**
     * The order of these names sets the indices that selectName returns: 0 for "ongoing_shift" and
     * 1 for "recorded_shifts".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ongoing_shift", "recorded_shifts")

    private val nullableOfflineShiftAdapter: JsonAdapter<OfflineShiftsData.OfflineShift?> =
        moshi.adapter(
            OfflineShiftsData.OfflineShift::class.java,
            emptySet(),
            "ongoing_shift"
        )

    private val listOfOfflineShiftAdapter: JsonAdapter<List<OfflineShiftsData.OfflineShift>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OfflineShiftsData.OfflineShift::class.java
            ),
            emptySet(),
            "recorded_shifts"
        )

    override fun toString(): String = "GeneratedJsonAdapter(OfflineShiftsData)"

    override fun fromJson(reader: JsonReader): OfflineShiftsData {
        // Both fields start as null, so after the loop a null value means the key never appeared
        // (or, for the ongoing shift, that it was JSON null).
        var ongoingShift: OfflineShiftsData.OfflineShift? = null
        var recordedShifts: List<OfflineShiftsData.OfflineShift>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ongoingShift = nullableOfflineShiftAdapter.fromJson(reader)
                }

                1 -> {
                    // An explicit JSON null here is rejected at once, which is unlike
                    // "ongoing_shift" above.
                    recordedShifts = listOfOfflineShiftAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recorded_shifts", "recorded_shifts", reader)
                }

                -1 -> {
                    // selectName returns -1 for any key not in options, so the name and its whole
                    // value are consumed, and extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If "recorded_shifts" never appeared, missingProperty is thrown. For example,
        // {"ongoing_shift":null,"recorded_shifts":[]} yields a null ongoing shift and an empty
        // list, but {} throws.
        return OfflineShiftsData(
            ongoing_shift = ongoingShift,
            recorded_shifts = recordedShifts
                ?: throw Util.missingProperty("recorded_shifts", "recorded_shifts", reader)
        )
    }

    /**
     * This adapter does not accept a null value. Callers that need null support must wrap it with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: OfflineShiftsData?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("ongoing_shift")
        nullableOfflineShiftAdapter.toJson(writer, value.ongoing_shift)

        writer.name("recorded_shifts")
        listOfOfflineShiftAdapter.toJson(writer, value.recorded_shifts)

        writer.endObject()
    }
}
