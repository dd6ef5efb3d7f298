/*
 * Converts a shift's store between a JSON object and OfflineShiftsData.OfflineShift.Store. It
 * follows the same path as the role adapter, with one shared string adapter. store_id and
 * store_name are both required. A JSON null value throws during reading. A missing key throws once
 * the object closes. Unknown keys are skipped.
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfflineShiftsData_OfflineShift_StoreJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfflineShiftsData.OfflineShift.Store>() {
  /**
   * Index 0 is store_id and index 1 is store_name; fromJson depends on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("store_id", "store_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "store_id")

  /**
   * The capacity of 58 equals the 21 + 36 + 1 characters of the result.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("OfflineShiftsData.OfflineShift.Store").append(')')
      }

  override fun fromJson(reader: JsonReader): OfflineShiftsData.OfflineShift.Store {
    var store_id: String? = null
    var store_name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> store_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("store_id",
            "store_id", reader)
        // Because store_name is non-nullable, a JSON null is rejected here rather than passed to
        // the constructor.
        1 -> store_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("store_name",
            "store_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value is needed; skipping only the name would leave the
          // value to be read as the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty throws when either key was absent from the object.
    return OfflineShiftsData.OfflineShift.Store(
        store_id = store_id ?: throw Util.missingProperty("store_id", "store_id", reader),
        store_name = store_name ?: throw Util.missingProperty("store_name", "store_name", reader)
        )
  }

  /**
   * A null value throws, so callers that may hold null must use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: OfflineShiftsData.OfflineShift.Store?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("store_id")
    stringAdapter.toJson(writer, value.store_id)
    writer.name("store_name")
    stringAdapter.toJson(writer, value.store_name)
    writer.endObject()
  }
}
