// Replacement for Stream Chat 4.x (not served here): a chat request. The in-memory service answers
// at once; enqueue does the work right away and hands the result to the callback on the main
// thread, as the network client would.
package io.getstream.chat.android.client.call

import android.os.Handler
import android.os.Looper
import io.getstream.chat.android.client.utils.Result

class Call<T : Any> internal constructor(private val work: () -> Result<T>) {
    fun execute(): Result<T> = work()

    fun enqueue() {
        execute()
    }

    fun enqueue(callback: Callback<T>) {
        val result = execute()
        Handler(Looper.getMainLooper()).post { callback.onResult(result) }
    }

    fun interface Callback<T : Any> {
        fun onResult(result: Result<T>)
    }
}
