// Replacement for Stream Chat 4.x (not served here): the live-data layer over the chat client. Its
// queries are LiveData recomputed from the in-memory chat service on every change.
package io.getstream.chat.android.livedata

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.ChatStore
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.call.Call
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.FilterObject
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.Result

class ChatDomain private constructor(private val client: ChatClient) {
    /** The connected user; throws when none is connected. */
    val currentUser: User
        get() = checkNotNull(client.getCurrentUser()) { "No user connected" }

    val useCases = UseCaseHelper(client)

    /** The data lives in memory in any case, so offlineEnabled() changes nothing. */
    class Builder(private val client: ChatClient, @Suppress("unused") private val appContext: Context) {
        fun offlineEnabled(): Builder = this

        fun build(): ChatDomain = ChatDomain(client).also { instance = it }
    }

    companion object {
        internal var instance: ChatDomain? = null

        @JvmStatic
        fun instance(): ChatDomain = instance ?: throw UninitializedPropertyAccessException("No ChatDomain built")
    }
}

class UseCaseHelper internal constructor(private val client: ChatClient) {
    fun getQueryChannels() = QueryChannels(client)
}

class QueryChannels internal constructor(private val client: ChatClient) {
    operator fun invoke(filter: FilterObject, sort: QuerySort<Channel>, limit: Int = 30): Call<QueryChannelsController> = Call {
        if (client.getCurrentUser() == null) Result.error("No user connected")
        else Result.success(QueryChannelsController(filter, sort, limit))
    }
}

/** The channels matching the filter, in the sort order, at most limit of them. */
class QueryChannelsController internal constructor(filter: FilterObject, sort: QuerySort<Channel>, limit: Int) {
    val loading: LiveData<Boolean> = MutableLiveData(false)

    val channels: LiveData<List<Channel>> = Transformations.map(ChatStore.version) {
        ChatStore.channels.values.filter { filter.matches(it) }.sortedWith(sort.comparator).take(limit)
    }
}
