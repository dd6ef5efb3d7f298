/*
 * Custom field kinds; Moshi reads and writes them by their lowercase @Json names.
 */
package ai.zalmeza.employee.network

import com.squareup.moshi.Json

enum class CustomFieldType {
    @Json(name = "string") STRING,
    @Json(name = "image") IMAGE,
    @Json(name = "signature") SIGNATURE,
}
