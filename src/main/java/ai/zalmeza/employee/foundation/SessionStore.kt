/*
 * Stores the signed-in user's session values in SharedPreferences as one string per fixed key, and
 * each getter returns null when its key is absent. setSession writes the whole group of user id,
 * token, chat fields and PIN, then emits on a BehaviorSubject. clearSession reuses it with nulls,
 * and loggedIn only checks for a stored token. The push-token and chat setters write alone and
 * notify no one.
 */
package ai.zalmeza.employee.foundation

import ai.zalmeza.employee.network.UserData
import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class SessionStore(private val sharedPreferences: SharedPreferences) {

    companion object {
        @JvmStatic
        val SESSION_TOKEN_KEY = "session_token"
        @JvmStatic
        val USER_ID_KEY = "user_id"
        @JvmStatic
        val PERSONAL_PIN_KEY = "personal_pin"
        @JvmStatic
        val PUSH_TOKEN = "push_token"
        @JvmStatic
        val CHAT_ID = "chat_id"
        @JvmStatic
        val CHAT_TOKEN = "chat_token"
        @JvmStatic
        val CHAT_KEY = "chat_key"
    }

    /**
     * Seeded with Unit, so each new subscriber gets one value at once and then one more per
     * setSession call.
     */
    private val updateSubject: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)

    fun getPushToken(): String? {
        return sharedPreferences.getString(PUSH_TOKEN, null)
    }

    fun userId(): String? {
        return sharedPreferences.getString(USER_ID_KEY, null)
    }

    fun sessionToken(): String? {
        return sharedPreferences.getString(SESSION_TOKEN_KEY, null)
    }

    fun getChatId(): String? {
        return sharedPreferences.getString(CHAT_ID, null)
    }

    fun setChatId(chatId: String?) {
        sharedPreferences.edit().putString(CHAT_ID, chatId).apply()
    }

    fun getChatToken(): String? {
        return sharedPreferences.getString(CHAT_TOKEN, null)
    }

    fun setChatToken(chatToken: String?) {
        sharedPreferences.edit().putString(CHAT_TOKEN, chatToken).apply()
    }

    fun getChatKey(): String? {
        return sharedPreferences.getString(CHAT_KEY, null)
    }

    fun setChatKey(chatKey: String?) {
        sharedPreferences.edit().putString(CHAT_KEY, chatKey).apply()
    }

    fun setPushToken(pushToken: String?) {
        sharedPreferences.edit().putString(PUSH_TOKEN, pushToken).apply()
    }

    fun setSession(
        userId: String?,
        sessionToken: String?,
        chat: UserData.Chat?,
        pin: String?
    ) {
        // Each put uses its own editor and apply, which updates the in-memory values at once and
        // writes to disk later.
        sharedPreferences.edit().putString(USER_ID_KEY, userId).apply()
        sharedPreferences.edit().putString(SESSION_TOKEN_KEY, sessionToken).apply()
        setChatId(chat?.uid)
        setChatToken(chat?.token)
        setChatKey(chat?.key)
        setPin(pin)
        // Emitted only after all writes, so a subscriber that reads the getters here sees the new
        // values.
        updateSubject.onNext(Unit)
    }

    fun clearSession() {
        // Passing null to putString removes the key. The push token is not part of setSession, so
        // it survives a clear.
        setSession(null, null, null, null)
    }

    fun getPin(): String? {
        return sharedPreferences.getString(PERSONAL_PIN_KEY, null)
    }

    fun setPin(pin: String?) {
        sharedPreferences.edit().putString(PERSONAL_PIN_KEY, pin).apply()
    }

    fun loggedIn(): Boolean {
        // Only checks that a token is present. The token itself is not checked here.
        return sessionToken() != null
    }

    fun sessionUpdateObservable(): Observable<Unit> {
        // hide() hands out a read-only view, so callers cannot emit on the subject.
        return updateSubject.hide()
    }

    /**
     * A snapshot of all seven keys at call time, with null for any key that is missing.
     */
    fun sessionMap(): Map<String, String?> = mapOf(
        SESSION_TOKEN_KEY to sessionToken(),
        USER_ID_KEY to userId(),
        PERSONAL_PIN_KEY to getPin(),
        PUSH_TOKEN to getPushToken(),
        CHAT_ID to getChatId(),
        CHAT_TOKEN to getChatToken(),
        CHAT_KEY to getChatKey(),
    )
}
