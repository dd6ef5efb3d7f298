/*
 * Reads and writes one job-code entry as a JSON object with four string fields, job_code_id, name,
 * code and status, and every one of them is required. fromJson accepts the keys in any order and
 * skips unknown ones, while toJson always writes the four fields in the same order. All four
 * fields go through the one String adapter.
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DashboardResponse_Data_UnscheduledButtons_AllJobInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DashboardResponse.Data.UnscheduledButtons.AllJobInfo>() {
    /**
     * Each index here is the case number in fromJson, so these names and those cases must change
     * together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("job_code_id", "name", "code", "status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "job_code_id")

    override fun toString(): String =
        "GeneratedJsonAdapter(DashboardResponse.Data.UnscheduledButtons.AllJobInfo)"

    /**
     * An explicit null raises unexpectedNull while the key is being read, and a missing key raises
     * missingProperty only after endObject. For example,
     * {"job_code_id":"3","name":"Cook","code":"C1"} fails on status, and a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader):
        DashboardResponse.Data.UnscheduledButtons.AllJobInfo {
        var jobCodeId: String? = null
        var name: String? = null
        var code: String? = null
        var status: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> jobCodeId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("job_code_id", "job_code_id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                3 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }

        reader.endObject()
        return DashboardResponse.Data.UnscheduledButtons.AllJobInfo(
            job_code_id = jobCodeId ?: throw Util.missingProperty("job_code_id", "job_code_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null, so nullable use requires nullSafe. A
     * non-null entry always produces all four keys, since every field holds a String.
     */
    override fun toJson(writer: JsonWriter,
                        value: DashboardResponse.Data.UnscheduledButtons.AllJobInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("job_code_id")
        stringAdapter.toJson(writer, value.job_code_id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
