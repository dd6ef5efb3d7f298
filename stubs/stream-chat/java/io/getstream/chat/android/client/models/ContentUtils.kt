// Replacement for Stream Chat 4.x (not served here): display names of users and channels.
package io.getstream.chat.android.client.models

object ContentUtils {
    fun getName(user: User): String = user.name.ifBlank { user.id }

    /** The channel's "name", else the names of its members other than [currentUserId]. */
    internal fun getName(channel: Channel, currentUserId: String?): String =
        channel.extraData["name"] as? String
            ?: channel.members.filter { it.id != currentUserId }.joinToString { getName(it) }
}
