/*
 * Converts a shift break between a JSON object and OfflineShiftsData.OfflineShift.Break using
 * Moshi. fromJson matches each key by its index in the options table and fills local variables,
 * then builds the object after the closing brace. start_time must be present and non-null, while
 * end_time may be absent or null. toJson writes both keys every time.
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfflineShiftsData_OfflineShift_BreakJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfflineShiftsData.OfflineShift.Break>() {
  /**
   * The index order here fixes the branch numbers in fromJson, so 0 is start_time and 1 is
   * end_time; reordering the names would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start_time", "end_time")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "start_time")

  /**
   * javaObjectType gives the boxed Long, so a JSON null decodes to null here instead of failing as
   * it would with the primitive adapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "end_time")

  /**
   * The capacity of 58 equals the 21 + 36 + 1 characters of the result.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("OfflineShiftsData.OfflineShift.Break").append(')')
      }

  override fun fromJson(reader: JsonReader): OfflineShiftsData.OfflineShift.Break {
    var start_time: Long? = null
    var end_time: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for start_time fails at this point, before the missing-key check
        // runs.
        0 -> start_time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start_time",
            "start_time", reader)
        1 -> end_time = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // start_time is still null only if the key never appeared, and missingProperty then throws; an
    // absent end_time stays null.
    return OfflineShiftsData.OfflineShift.Break(
        start_time = start_time ?: throw Util.missingProperty("start_time", "start_time", reader),
        end_time = end_time
        )
  }

  override fun toJson(writer: JsonWriter, value: OfflineShiftsData.OfflineShift.Break?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_time")
    longAdapter.toJson(writer, value.start_time)
    writer.name("end_time")
    nullableLongAdapter.toJson(writer, value.end_time)
    writer.endObject()
  }
}
