/*
 * Request pairing a shift id with a typed, nullable custom field value.
 */
package ai.zalmeza.employee.network

data class CustomFieldRequest(
    val shift_id: String,
    val custom_field_id: String?,
    val data_type: CustomFieldType,
    val value: String?,
)
