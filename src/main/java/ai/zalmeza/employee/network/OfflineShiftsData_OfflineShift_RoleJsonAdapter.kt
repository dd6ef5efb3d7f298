/*
 * Converts a shift role between a JSON object and OfflineShiftsData.OfflineShift.Role. One string
 * adapter serves both fields. Each key is matched by its index in options. role_id and role_name
 * must both be present and non-null: an explicit null throws unexpectedNull during the loop, and
 * an absent key throws missingProperty after the object closes.
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfflineShiftsData_OfflineShift_RoleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfflineShiftsData.OfflineShift.Role>() {
  /**
   * Index 0 is role_id and index 1 is role_name, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("role_id", "role_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "role_id")

  /**
   * The capacity of 57 equals the 21 + 35 + 1 characters of the result.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("OfflineShiftsData.OfflineShift.Role").append(')')
      }

  override fun fromJson(reader: JsonReader): OfflineShiftsData.OfflineShift.Role {
    var role_id: String? = null
    var role_name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> role_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role_id",
            "role_id", reader)
        1 -> role_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role_name",
            "role_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are consumed so that the reader stays aligned on the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks here catch keys that never appeared, because nulls seen in the loop have already
    // thrown.
    return OfflineShiftsData.OfflineShift.Role(
        role_id = role_id ?: throw Util.missingProperty("role_id", "role_id", reader),
        role_name = role_name ?: throw Util.missingProperty("role_name", "role_name", reader)
        )
  }

  /**
   * Writing a null Role throws unless the adapter is wrapped with nullSafe(); both keys are always
   * written.
   */
  override fun toJson(writer: JsonWriter, value: OfflineShiftsData.OfflineShift.Role?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("role_id")
    stringAdapter.toJson(writer, value.role_id)
    writer.name("role_name")
    stringAdapter.toJson(writer, value.role_name)
    writer.endObject()
  }
}
