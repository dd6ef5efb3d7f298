/*
 * Adds fixed app headers, device fields from Build, the adjusted default locale list and a fresh
 * UUID to each OkHttp request. Bearer and user-id headers are added only when the session store
 * returns values. These values are read on every call, so logging in or out applies to the next
 * request.
 */
package ai.zalmeza.employee.network

import ai.zalmeza.employee.foundation.SessionStore
import android.os.Build
import androidx.core.os.LocaleListCompat
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

/**
 * Adds app, device and locale headers plus a random X-Request-ID to every request:
 *  + Authorization: Bearer <token> when a session token is present
 *  + X-Zira-UID when a user id is present
 */
class HeaderInterceptor(
    private val sessionStore: SessionStore,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // addHeader appends rather than replaces, so a header the caller already set is sent
        // twice.
        val builder = original.newBuilder()
            .addHeader("X-Zira-App-Version", "1.2.28")
            .addHeader("X-Zira-App-Build-No", 118.toString())
            .addHeader("X-Zira-App-ID", "ai.zalmeza.employee")
            .addHeader("X-Zira-App-Build-Va", "release")
            .addHeader("X-Zira-OS", "android")
            .addHeader("X-Zira-OS-SDK", Build.VERSION.SDK_INT.toString())
            .addHeader("X-Zira-OS-Model", Build.MODEL)
            .addHeader("X-Zira-OS-Brand", Build.BRAND)
            .addHeader("X-Zira-OS-Device", Build.DEVICE)
            .addHeader("X-Zira-OS-Display", Build.DISPLAY)
            .addHeader("Accept-Language", LocaleListCompat.getAdjustedDefault().toLanguageTags())
            .addHeader("X-Request-ID", UUID.randomUUID().toString())

        // A null token leaves the request without Authorization.
        sessionStore.sessionToken()?.let { token ->
            builder.addHeader("Authorization", "Bearer $token")
        }
        sessionStore.userId()?.let { uid ->
            builder.addHeader("X-Zira-UID", uid)
        }
        // Only the copy built here carries the headers; the original request is unchanged.
        return chain.proceed(builder.build())
    }
}
