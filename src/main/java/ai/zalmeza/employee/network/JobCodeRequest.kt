/*
 * Holds a job code action for a shift, plus an optional latitude and longitude pair.
 */
package ai.zalmeza.employee.network

data class JobCodeRequest(
    val shift_id: String,
    val job_code_id: String,
    val action: String,
    val location: Location?
) {
    data class Location(
        val lat: Double,
        val lng: Double
    )
}
