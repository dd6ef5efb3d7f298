/*
 * Caches the push token in SharedPreferences and registers or deletes it on the backend through
 * NetworkApi. Both network calls read the stored token, so updatePushToken saves it before calling
 * sendToken.
 */
package ai.zalmeza.employee.foundation

import ai.zalmeza.employee.network.NetworkApi
import ai.zalmeza.employee.network.UploadPushTokenRequest
import android.content.SharedPreferences
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class PushTokenManager(
    private val networkApi: NetworkApi, private val sharedPreferences: SharedPreferences
) {

    companion object {
        val PUSH_TOKEN = "push_token"
    }

    fun pushToken(): String? = sharedPreferences.getString(PUSH_TOKEN, null)

    /**
     * Stores the token locally when it changed and, if [optToSend] is set, uploads it.
     *
     * Upload errors are ignored.
     */
    fun updatePushToken(pushToken: String? = null, optToSend: Boolean = false) {
        // Kotlin's nullable equals treats null against null as equal, so an unchanged token, null
        // included, skips both the write and the upload.
        if (!pushToken().equals(pushToken, ignoreCase = false)) {
            sharedPreferences.edit().putString(PUSH_TOKEN, pushToken).apply()
            if (optToSend) {
                sendToken().observeOn(AndroidSchedulers.mainThread()).subscribe({}) {}
            }
        }
    }

    fun sendToken(): Single<Unit> {
        // With no stored token, no request is made. Errors also map to Unit, so callers never see
        // a failure.
        return pushToken()?.let {
            networkApi.uploadPushToken(
                UploadPushTokenRequest(
                    it,
                    "employee",
                    "android",
                    "fcm"
                )
            ).map {}.onErrorReturn {}
        } ?: Single.just(Unit)
    }

    fun deleteToken(): Single<Unit> {
        return pushToken()?.let {
            networkApi.deletePushToken(it).map {}.onErrorReturn {}
        } ?: Single.just(Unit)
    }
}
