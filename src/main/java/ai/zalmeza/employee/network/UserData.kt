/*
 * Holds one user's profile as an immutable value with nested Store and Chat types; only user_token
 * and chat are nullable, so every other field must be supplied.
 */
package ai.zalmeza.employee.network

/**
 * Complete user profile data nested inside UserInfoResponse.data.
 */
data class UserData(
    val user_id: String,
    val first_name: String,
    val last_name: String,
    val full_name: String,
    val phone: String,
    val email: String,
    val timezone: String,
    val data_updated: String,
    val profile_pic: String,
    val user_token: String?,
    val street_address: String,
    val apt: String,
    val state: String,
    val zip_code: String,
    val ssn: String,
    val country_id: String,
    val country_name: String,
    val user_type: String,
    val pin: String,
    val stores: List<Store>,
    val chat: Chat?
) {
    /**
     * Carries only a store id; stores may be empty.
     */
    data class Store(val store_id: String)
    /**
     * All three values are required once a Chat exists; a missing chat is null instead.
     */
    data class Chat(val uid: String, val token: String, val key: String)
}
