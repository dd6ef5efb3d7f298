/*
 * Keeps Flutter-side settings in one SharedPreferences file under keys prefixed "flutter.", and
 * reads back offline shift data for the signed-in user. The setters all use apply(), so a new
 * value can be read at once while the disk write finishes later. offlineShiftData uses
 * sessionStore.userId() to choose one entry from a stored JSON map. clearSignOut removes only
 * session-related keys, while clearAll wipes the whole file.
 */
package ai.zalmeza.employee.flutter

import ai.zalmeza.employee.foundation.SessionStore
import ai.zalmeza.employee.network.OfflineShiftsData
import android.content.SharedPreferences
import android.text.TextUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Type

class FlutterSharedPreferencesManager(
    var sharedPreferences: SharedPreferences,
    var moshi: Moshi,
    var sessionStore: SessionStore
) {

    companion object {
        @JvmStatic
        val USER_ID_KEY = "flutter.user_id"
        @JvmStatic
        val SESSION_TOKEN_KEY = "flutter.session_token"
        @JvmStatic
        val KEY_BASE_URL = "flutter.BaseUrlClientOverride"
        @JvmStatic
        val KEY_ADMIN_MODE = "flutter.admin_mode"
        @JvmStatic
        val OFFLINE_SHIFTS_KEY = "flutter.offline_shifts"
        @JvmStatic
        val OFFLINE_UNSCHEDULED_INFO_KEY = "flutter.offline_unscheduled_info"
    }

    /**
     * Returns an empty set, not null, when nothing has been stored.
     */
    val offlineUnscheduledInfo: Set<String>?
        get() = sharedPreferences.getStringSet(OFFLINE_UNSCHEDULED_INFO_KEY, LinkedHashSet<String>())

    fun setOfflineUnscheduledInfo(value: Set<String>?) {
        sharedPreferences.edit().putStringSet(OFFLINE_UNSCHEDULED_INFO_KEY, value).apply()
    }

    fun setFlutterSession(userId: String?, sessionToken: String?) {
        sharedPreferences.edit().putString(USER_ID_KEY, userId)
            .putString(SESSION_TOKEN_KEY, sessionToken).apply()
    }

    fun setFlutterBaseUrl(baseUrl: String?) {
        sharedPreferences.edit().putString(KEY_BASE_URL, baseUrl).apply()
    }

    fun setFlutterAdminMode(adminMode: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_ADMIN_MODE, adminMode).apply()
    }

    /**
     * A null value passed to putString removes that key. The base URL override and the offline
     * shifts stay in place.
     */
    fun clearSignOut() {
        sharedPreferences.edit().putString(USER_ID_KEY, null).putString(
            SESSION_TOKEN_KEY, null
        )
            .putString(OFFLINE_UNSCHEDULED_INFO_KEY, null)
            .remove(KEY_ADMIN_MODE)
            .apply()
    }

    val offlineShiftData: List<OfflineShiftsData.OfflineShift>
        get() {
            // The "" default means a missing key never reaches the !!, and it is handled the same
            // way as an empty stored value.
            val storedData = sharedPreferences.getString(OFFLINE_SHIFTS_KEY, "")!!
            if (TextUtils.isEmpty(storedData)) {
                return emptyList()
            }
            // Stored as a JSON map of user id to that user's serialized shift data
            val offlineShiftsType: Type = Types.newParameterizedType(
                Map::class.java, String::class.java, String::class.java
            )
            val offlineShiftsMapAdapter =
                moshi.adapter<Map<String, String>>(offlineShiftsType)
            val offlineShiftAdapter =
                moshi.adapter(OfflineShiftsData::class.java)
            // A parse failure that surfaces as an IOException falls through to the empty list
            // below.
            try {
                val allShiftsMap = offlineShiftsMapAdapter.fromJson(storedData)
                // Only the current user's entry is read. For example, with {"42":"{...}"} stored
                // and userId "42", the inner string is parsed as OfflineShiftsData, and every
                // other user's entry is ignored.
                if (allShiftsMap != null && allShiftsMap.containsKey(sessionStore.userId())) {
                    val userShifts = allShiftsMap[sessionStore.userId()]
                    val shiftData = offlineShiftAdapter.fromJson(
                        userShifts!!
                    )
                    // A null parse result or null recorded_shifts also gives an empty list.
                    return shiftData?.recorded_shifts ?: emptyList()
                }
            } catch (e: IOException) {
                // no action needed
            }
            return emptyList()
        }

    /**
     * Removes every key in this preferences file, including keys not defined in this class.
     */
    fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }
}
