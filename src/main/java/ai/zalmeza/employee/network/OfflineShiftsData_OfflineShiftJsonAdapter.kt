/*
 * Reads and writes one OfflineShift as a JSON object with five keys. The reader loop collects each
 * field into a nullable local, then builds the shift once the object closes. It splits the fields
 * into required ones (store, role, start_time_ts, breaks) and the optional end_time_ts. Nested
 * values go to Moshi adapters for Store, Role, Long and List<Break>, which are resolved once in
 * the constructor. Unknown keys are skipped, and a repeated key keeps its last value. Writing
 * emits the keys in a fixed order: store, role, start_time_ts, end_time_ts, breaks.
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OfflineShiftsData_OfflineShiftJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfflineShiftsData.OfflineShift>() {

    /**
     * These positions map to the when branches below: 0 store, 1 role, 2 start_time_ts, 3
     * end_time_ts, 4 breaks. Reordering them without changing the branches would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "store",
            "role",
            "start_time_ts",
            "end_time_ts",
            "breaks"
        )

    private val storeAdapter: JsonAdapter<OfflineShiftsData.OfflineShift.Store> =
        moshi.adapter(
            OfflineShiftsData.OfflineShift.Store::class.java,
            emptySet(),
            "store"
        )

    private val roleAdapter: JsonAdapter<OfflineShiftsData.OfflineShift.Role> =
        moshi.adapter(
            OfflineShiftsData.OfflineShift.Role::class.java,
            emptySet(),
            "role"
        )

    /**
     * Long::class.java is the primitive long type, which suits the non-null start_time_ts.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "start_time_ts"
        )

    /**
     * javaObjectType asks for the boxed java.lang.Long, so this adapter can carry the nullable
     * end_time_ts.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "end_time_ts"
        )

    private val listOfBreakAdapter: JsonAdapter<List<OfflineShiftsData.OfflineShift.Break>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OfflineShiftsData.OfflineShift.Break::class.java
            ),
            emptySet(),
            "breaks"
        )

    override fun toString(): String = "GeneratedJsonAdapter(OfflineShiftsData.OfflineShift)"

    override fun fromJson(reader: JsonReader): OfflineShiftsData.OfflineShift {
        var store: OfflineShiftsData.OfflineShift.Store? = null
        var role: OfflineShiftsData.OfflineShift.Role? = null
        // The start time is held as a nullable Long, so a missing key can be told apart from any
        // real value, zero included.
        var startTimeTs: Long? = null
        var endTimeTs: Long? = null
        var breaks: List<OfflineShiftsData.OfflineShift.Break>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    store = storeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("store", "store", reader)
                }

                1 -> {
                    role = roleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("role", "role", reader)
                }

                2 -> {
                    // A JSON null for start_time_ts throws unexpectedNull instead of being treated
                    // as absent.
                    startTimeTs = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "start_time_ts",
                            "start_time_ts",
                            reader
                        )
                }

                3 -> {
                    // No null check here. A null or absent end_time_ts both leave the shift's end
                    // as null.
                    endTimeTs = nullableLongAdapter.fromJson(reader)
                }

                4 -> {
                    breaks = listOfBreakAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("breaks", "breaks", reader)
                }

                -1 -> {
                    // For keys outside options, both the name and its value are consumed so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Any required field that never appeared throws missingProperty, named after that field.
        // For example, an object with store, role and breaks but no start_time_ts fails on
        // start_time_ts, while one lacking only end_time_ts builds a shift with a null end.
        return OfflineShiftsData.OfflineShift(
            store = store ?: throw Util.missingProperty("store", "store", reader),
            role = role ?: throw Util.missingProperty("role", "role", reader),
            start_time_ts = startTimeTs
                ?: throw Util.missingProperty(
                    "start_time_ts",
                    "start_time_ts",
                    reader
                ),
            end_time_ts = endTimeTs,
            breaks = breaks ?: throw Util.missingProperty("breaks", "breaks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OfflineShiftsData.OfflineShift?) {
        // A null shift cannot be written directly. Callers must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("store")
        storeAdapter.toJson(writer, value.store)

        writer.name("role")
        roleAdapter.toJson(writer, value.role)

        writer.name("start_time_ts")
        longAdapter.toJson(writer, value.start_time_ts)

        writer.name("end_time_ts")
        // end_time_ts goes through the nullable adapter because it may be null, unlike
        // start_time_ts above.
        nullableLongAdapter.toJson(writer, value.end_time_ts)

        writer.name("breaks")
        listOfBreakAdapter.toJson(writer, value.breaks)

        writer.endObject()
    }
}
