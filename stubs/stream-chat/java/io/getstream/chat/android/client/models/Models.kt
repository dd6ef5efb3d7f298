// Replacement for Stream Chat 4.x (not served here): users, channels and messages of the in-memory
// chat service. field() gives the value a filter or sort names ("id", "teams", "last_updated", ...).
package io.getstream.chat.android.client.models

import java.io.Serializable
import java.util.Date

class User(var id: String = "") : Serializable {
    var name: String = ""
    var teams: List<String> = emptyList()
    var lastActive: Date? = null

    internal fun field(name: String): Any? = when (name) {
        "id" -> id
        "name" -> this.name
        "teams" -> teams
        "last_active" -> lastActive
        else -> null
    }
}

class Channel {
    var type: String = ""
    var id: String = ""
    var cid: String = ""
    var members: List<User> = emptyList()
    var extraData: MutableMap<String, Any> = mutableMapOf()
    var hidden: Boolean? = null
    var createdAt: Date? = null
    var lastMessageAt: Date? = null
    val messages: MutableList<Message> = mutableListOf()

    internal fun field(name: String): Any? = when (name) {
        "type" -> type
        "members" -> members.map { it.id }
        "last_updated" -> listOfNotNull(createdAt, lastMessageAt).maxOrNull()
        else -> null
    }
}

class Message(
    var id: String = "",
    var cid: String = "",
    var text: String = "",
    var user: User = User(),
    var createdAt: Date? = null,
    var parentId: String? = null
)

internal fun fieldOf(item: Any, name: String): Any? = when (item) {
    is User -> item.field(name)
    is Channel -> item.field(name)
    else -> null
}
