/*
 * Reply carrying time preferences, or an error.
 */
package ai.zalmeza.employee.network

data class GetTimePreferencesResponse(
    val data: TimePreferences?,
    val error: ResponseError?,
)
