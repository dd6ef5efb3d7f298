/*
 * Serves the current user's data as a Single. It fetches from networkApi.userInfo() and keeps the
 * result in memory for later calls.
 */
package ai.zalmeza.employee.foundation

import ai.zalmeza.employee.network.NetworkApi
import ai.zalmeza.employee.network.UserData
import io.reactivex.Single

class UserStream(private val networkApi: NetworkApi) {

    private var userData: UserData? = null

    fun userData(): Single<UserData> {
        userData?.let {
            return Single.just(it)
        }
        return networkApi.userInfo().flatMap { userInfoResponse ->
            userData = userInfoResponse.data
            // If the response has no data, the cache stays null and the Single fails with the
            // error message. The next call then fetches again.
            userInfoResponse.data?.let {
                Single.just(it)
            } ?: Single.error<UserData>(Exception(userInfoResponse.error?.message))
        }
    }
}
