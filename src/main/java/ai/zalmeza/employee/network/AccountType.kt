package ai.zalmeza.employee.network

import com.squareup.moshi.Json

/**
 * Account kinds, which Moshi maps to the JSON strings "phone" and "email".
 */
enum class AccountType {
    @Json(name = "phone")
    PHONE,

    @Json(name = "email")
    EMAIL
}
