/*
 * Converts the unscheduled-buttons dashboard object to and from a JSON object with Moshi, handing
 * each field's value to a delegate adapter fetched once from the Moshi instance at construction.
 * fromJson accepts keys in any order and collects them into nullable locals, then builds the
 * object; toJson writes all six fields in a fixed order. store_id, store_name and geofence_enabled
 * must be present and non-null, while roles, job_codes and coordinates may be absent or null.
 * Nested role, job-code and geofence lists are read and written by the list adapters that Moshi
 * supplies for those element types.
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DashboardResponse_Data_UnscheduledButtonsJsonAdapter(moshi: Moshi) :
    JsonAdapter<DashboardResponse.Data.UnscheduledButtons>() {
    /**
     * The position of each name here is the case number in fromJson's when, so reordering or
     * inserting names without changing those cases would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("store_id", "store_name", "roles", "job_codes", "coordinates",
            "geofence_enabled")

    /**
     * One String adapter serves both store_id and store_name; the trailing name is only a label
     * Moshi uses when reporting a failed lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "store_id")

    /**
     * The nullable list type lets fromJson assign a JSON null for roles directly, with no null
     * check as the required fields have.
     */
    private val nullableListOfRoleInfoAdapter:
        JsonAdapter<List<DashboardResponse.Data.UnscheduledButtons.RoleInfo>?> =
        moshi.adapter<List<DashboardResponse.Data.UnscheduledButtons.RoleInfo>?>(
            Types.newParameterizedType(List::class.java,
                DashboardResponse.Data.UnscheduledButtons.RoleInfo::class.java),
            emptySet(), "roles")

    private val nullableListOfAllJobInfoAdapter:
        JsonAdapter<List<DashboardResponse.Data.UnscheduledButtons.AllJobInfo>?> =
        moshi.adapter<List<DashboardResponse.Data.UnscheduledButtons.AllJobInfo>?>(
            Types.newParameterizedType(List::class.java,
                DashboardResponse.Data.UnscheduledButtons.AllJobInfo::class.java),
            emptySet(), "job_codes")

    private val nullableListOfGeofenceAdapter: JsonAdapter<List<ShiftDetail.Geofence>?> =
        moshi.adapter<List<ShiftDetail.Geofence>?>(Types.newParameterizedType(List::class.java,
            ShiftDetail.Geofence::class.java), emptySet(), "coordinates")

    /**
     * The adapter is looked up by the primitive boolean class, and fromJson still throws if it
     * yields null, because geofence_enabled must always hold a real value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "geofence_enabled")

    override fun toString(): String =
        "GeneratedJsonAdapter(DashboardResponse.Data.UnscheduledButtons)"

    /**
     * A null local means the key has not been seen yet. An explicit JSON null for a required key
     * fails at once with unexpectedNull, while a missing required key fails after the object is
     * closed with missingProperty. For example,
     * {"store_id":"7","store_name":"A","geofence_enabled":true} parses with roles, job_codes and
     * coordinates all null.
     */
    override fun fromJson(reader: JsonReader): DashboardResponse.Data.UnscheduledButtons {
        var storeId: String? = null
        var storeName: String? = null
        var roles: List<DashboardResponse.Data.UnscheduledButtons.RoleInfo>? = null
        var jobCodes: List<DashboardResponse.Data.UnscheduledButtons.AllJobInfo>? = null
        var coordinates: List<ShiftDetail.Geofence>? = null
        var geofenceEnabled: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one. skipValue consumes the
            // whole value of an unknown key, including nested objects or arrays, so extra server
            // fields never break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> storeId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("store_id", "store_id", reader)
                1 -> storeName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("store_name", "store_name", reader)
                2 -> roles = nullableListOfRoleInfoAdapter.fromJson(reader)
                3 -> jobCodes = nullableListOfAllJobInfoAdapter.fromJson(reader)
                4 -> coordinates = nullableListOfGeofenceAdapter.fromJson(reader)
                5 -> geofenceEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("geofence_enabled", "geofence_enabled", reader)
            }
        }

        // The closing brace has to be consumed before returning so that the reader is positioned
        // at whatever follows, such as the next element of an enclosing list.
        reader.endObject()
        return DashboardResponse.Data.UnscheduledButtons(
            store_id = storeId ?: throw Util.missingProperty("store_id", "store_id", reader),
            store_name = storeName ?: throw Util.missingProperty("store_name", "store_name", reader),
            roles = roles,
            job_codes = jobCodes,
            coordinates = coordinates,
            geofence_enabled = geofenceEnabled
                ?: throw Util.missingProperty("geofence_enabled", "geofence_enabled", reader)
        )
    }

    /**
     * A null value is rejected, so callers must wrap the adapter with nullSafe. Null lists are
     * passed on to their adapters, and whether they then appear as JSON null or are dropped
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DashboardResponse.Data.UnscheduledButtons?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("store_id")
        stringAdapter.toJson(writer, value.store_id)
        writer.name("store_name")
        stringAdapter.toJson(writer, value.store_name)
        writer.name("roles")
        nullableListOfRoleInfoAdapter.toJson(writer, value.roles)
        writer.name("job_codes")
        nullableListOfAllJobInfoAdapter.toJson(writer, value.job_codes)
        writer.name("coordinates")
        nullableListOfGeofenceAdapter.toJson(writer, value.coordinates)
        writer.name("geofence_enabled")
        booleanAdapter.toJson(writer, value.geofence_enabled)
        writer.endObject()
    }
}
