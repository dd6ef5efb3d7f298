/*
 * Reads and writes a role entry as a JSON object with two required string fields, role_id and
 * role_name. fromJson matches keys in any order and discards unknown ones with their values, while
 * toJson writes both fields in a fixed order through the one String adapter.
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DashboardResponse_Data_UnscheduledButtons_RoleInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DashboardResponse.Data.UnscheduledButtons.RoleInfo>() {
    /**
     * Index 0 is role_id and index 1 is role_name, matching the cases in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("role_id", "role_name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "role_id")

    override fun toString(): String =
        "GeneratedJsonAdapter(DashboardResponse.Data.UnscheduledButtons.RoleInfo)"

    /**
     * For example, {"role_id":"5"} fails with missingProperty for role_name, while
     * {"role_id":"5","role_name":null} fails earlier with unexpectedNull. When a key repeats, the
     * last value wins.
     */
    override fun fromJson(reader: JsonReader):
        DashboardResponse.Data.UnscheduledButtons.RoleInfo {
        var roleId: String? = null
        var roleName: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> roleId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("role_id", "role_id", reader)
                1 -> roleName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("role_name", "role_name", reader)
            }
        }

        reader.endObject()
        return DashboardResponse.Data.UnscheduledButtons.RoleInfo(
            role_id = roleId ?: throw Util.missingProperty("role_id", "role_id", reader),
            role_name = roleName ?: throw Util.missingProperty("role_name", "role_name", reader)
        )
    }

    /**
     * Passing null throws; wrap the adapter in nullSafe when a role may be absent.
     */
    override fun toJson(writer: JsonWriter,
                        value: DashboardResponse.Data.UnscheduledButtons.RoleInfo?) {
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
