// Replacement for Stream Chat 4.x (not served here): the chat service, in memory. Users, channels
// and messages start from stream-chat-seed.json on the class path; every write bumps version, which
// the live queries of ChatDomain and the view models recompute from.
package io.getstream.chat.android.client

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.getstream.sdk.chat.ChatUI
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.Result
import io.getstream.chat.android.livedata.ChatDomain
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import java.util.UUID

internal object ChatStore {
    val users = LinkedHashMap<String, User>()
    val channels = LinkedHashMap<String, Channel>()
    /** A restart makes a new one: no observer of the last run is left attached, as in a fresh process. */
    var version = MutableLiveData(0)
        private set
    private var key = ""
    private val tokens = HashMap<String, String>()
    private val devices = HashMap<String, MutableSet<String>>()

    init {
        seed()
    }

    /**
     * Back to the seed, with no chat client, domain or UI built, as after a fresh start of service
     * and app (the tests' host does this for every test, like it starts the backend stand-in afresh).
     */
    @Synchronized
    fun restart() {
        ChatClient.instance = null
        ChatDomain.instance = null
        ChatUI.instance = null
        version = MutableLiveData(0)
        seed()
    }

    private fun seed() {
        users.clear()
        channels.clear()
        tokens.clear()
        devices.clear()
        val seed = JSONObject(javaClass.classLoader!!.getResource("stream-chat-seed.json")!!.readText())
        val now = System.currentTimeMillis()
        fun ago(json: JSONObject, name: String) = Date(now - json.getLong(name) * 60_000)
        key = seed.getString("key")
        for (json in seed.getJSONArray("users").objects()) {
            val user = User(json.getString("id"))
            user.name = json.getString("name")
            user.teams = json.getJSONArray("teams").strings()
            user.lastActive = ago(json, "last_active_minutes_ago")
            users[user.id] = user
            if (json.has("token")) tokens[user.id] = json.getString("token")
        }
        for (json in seed.getJSONArray("channels").objects()) {
            val extra = json.getJSONObject("extra_data")
            val channel = newChannel(json.getString("type"), json.getString("id"), json.getJSONArray("members").strings(),
                extra.keys().asSequence().associateWith { extra.getString(it) })
            channel.createdAt = ago(json, "created_minutes_ago")
            channel.hidden = json.optBoolean("hidden", false)
            for (m in json.getJSONArray("messages").objects()) {
                addMessage(channel, users.getValue(m.getString("user")), m.getString("text"), null, ago(m, "minutes_ago"))
            }
        }
        changed()
    }

    /** The seeded user whose token matches, when [apiKey] is the service's key. */
    fun connect(apiKey: String, userId: String, token: String): User? =
        users[userId]?.takeIf { apiKey == key && tokens[userId] == token }

    @Synchronized
    fun createChannel(type: String, id: String, memberIds: List<String>, extraData: Map<String, Any>): Result<Channel> {
        // No id: one channel per set of members
        val channelId = id.ifEmpty { "!members-" + memberIds.sorted().joinToString("-") }
        channels["$type:$channelId"]?.let { return Result.success(it) }
        memberIds.firstOrNull { it !in users }?.let { return Result.error("Unknown user $it") }
        val channel = newChannel(type, channelId, memberIds, extraData)
        changed()
        return Result.success(channel)
    }

    @Synchronized
    fun sendMessage(cid: String, user: User, text: String, parentId: String?): Result<Message> {
        val channel = channels[cid] ?: return Result.error("No channel $cid")
        if (channel.members.none { it.id == user.id }) return Result.error("${user.id} is not a member of $cid")
        val message = addMessage(channel, user, text, parentId, Date())
        changed()
        return Result.success(message)
    }

    @Synchronized
    fun editMessage(message: Message, user: User, text: String): Result<Message> {
        val stored = channels[message.cid]?.messages?.firstOrNull { it.id == message.id }
            ?: return Result.error("No message ${message.id}")
        if (stored.user.id != user.id) return Result.error("${user.id} cannot edit ${message.id}")
        stored.text = text
        changed()
        return Result.success(stored)
    }

    @Synchronized
    fun setDevice(userId: String, token: String, add: Boolean) {
        val tokens = devices.getOrPut(userId) { mutableSetOf() }
        if (add) tokens += token else tokens -= token
    }

    private fun newChannel(type: String, id: String, memberIds: List<String>, extraData: Map<String, Any>) =
        Channel().also {
            it.type = type
            it.id = id
            it.cid = "$type:$id"
            it.members = memberIds.map(users::getValue)
            it.extraData = extraData.toMutableMap()
            it.hidden = false
            it.createdAt = Date()
            channels[it.cid] = it
        }

    private fun addMessage(channel: Channel, user: User, text: String, parentId: String?, at: Date): Message {
        val message = Message(UUID.randomUUID().toString(), channel.cid, text, user, at, parentId)
        channel.messages += message
        // Thread replies do not move the channel up the list
        if (parentId == null) channel.lastMessageAt = at
        return message
    }

    private fun changed() {
        val next = (version.value ?: 0) + 1
        if (Looper.myLooper() == Looper.getMainLooper()) version.value = next else version.postValue(next)
    }

    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    private fun JSONArray.strings() = (0 until length()).map { getString(it) }
}
