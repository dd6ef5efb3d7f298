// Replacement for Stream Chat 4.x (not served here): the chat client, talking to the in-memory chat
// service (ChatStore) instead of a server.
package io.getstream.chat.android.client

import android.content.Context
import io.getstream.chat.android.client.api.models.QueryUsersRequest
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.Result

class ChatClient private constructor(private val apiKey: String) {
    private var connectedUser: User? = null

    /** Connects the seeded user with [user]'s id when [token] is that user's token. */
    fun connectUser(user: User, token: String): Call<User> = Call {
        val connected = ChatStore.connect(apiKey, user.id, token)
        connectedUser = connected
        if (connected != null) Result.success(connected) else Result.error("Invalid token for ${user.id}")
    }

    fun getCurrentUser(): User? = connectedUser

    fun disconnect() {
        connectedUser = null
    }

    fun queryUsers(request: QueryUsersRequest): Call<List<User>> = withUser {
        Result.success(ChatStore.users.values.filter { request.filters.matches(it) }
            .sortedWith(request.querySort.comparator).drop(request.offset).take(request.limit))
    }

    /** Returns the channel with that id (or, when [channelId] is empty, with those members), made if new. */
    fun createChannel(channelType: String, channelId: String, members: List<String>, extraData: Map<String, Any>): Call<Channel> =
        withUser { ChatStore.createChannel(channelType, channelId, members, extraData) }

    fun addDevice(token: String): Call<Unit> = withUser { Result.success(ChatStore.setDevice(it.id, token, true)) }

    fun deleteDevice(token: String): Call<Unit> = withUser { Result.success(ChatStore.setDevice(it.id, token, false)) }

    private fun <T : Any> withUser(work: (User) -> Result<T>) = Call {
        connectedUser?.let(work) ?: Result.error("No user connected")
    }

    class Builder(private val apiKey: String, @Suppress("unused") private val appContext: Context) {
        fun build(): ChatClient = ChatClient(apiKey).also { instance = it }
    }

    companion object {
        internal var instance: ChatClient? = null

        /** The last client built; throws UninitializedPropertyAccessException before the first. */
        @JvmStatic
        fun instance(): ChatClient = instance ?: throw UninitializedPropertyAccessException("No ChatClient built")
    }
}
