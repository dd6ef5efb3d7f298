/*
 * Reply to a time-preferences update, with a nullable message payload and a nullable error.
 */
package ai.zalmeza.employee.network

data class SetTimePreferencesResponse(val data: Data?, val error: ResponseError?) {
    data class Data(val message: String)
}
