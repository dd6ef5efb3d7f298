// Replacement for Stream Chat 4.x (not served here): the outcome of a chat call, its data or an
// error.
package io.getstream.chat.android.client.utils

class Result<T : Any> private constructor(private val value: T?, val error: ChatError?) {
    val isSuccess: Boolean
        get() = error == null

    /** The call's data; throws when the call failed. */
    fun data(): T = checkNotNull(value) { "Result has no data: ${error?.message}" }

    internal companion object {
        fun <T : Any> success(data: T) = Result(data, null)
        fun <T : Any> error(message: String) = Result<T>(null, ChatError(message))
    }
}

class ChatError(val message: String)
