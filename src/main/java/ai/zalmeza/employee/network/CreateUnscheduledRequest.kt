/*
 * Request naming a user and store, with nullable role and coordinates.
 */
package ai.zalmeza.employee.network

data class CreateUnscheduledRequest(
    val user_id: String,
    val store_id: String,
    val role_id: String?,
    val location: Location?,
) {
    data class Location(val lat: Double, val lng: Double)
}
