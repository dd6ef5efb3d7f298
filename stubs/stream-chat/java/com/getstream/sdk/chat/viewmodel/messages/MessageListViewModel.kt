// Replacement for Stream Chat 4.x (not served here): the messages of a channel, or of one thread of
// it, recomputed on every change of the in-memory chat service.
package com.getstream.sdk.chat.viewmodel.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.getstream.chat.android.client.ChatStore
import io.getstream.chat.android.client.models.Message

class MessageListViewModel(private val cid: String) {
    private val navigateUp = MutableLiveData(false)
    private val currentMode = MutableLiveData<Mode>(Mode.Normal)
    val mode: LiveData<Mode> = currentMode

    val state: LiveData<State> = MediatorLiveData<State>().apply {
        value = State.Loading
        val update = Observer<Any> { value = currentState() }
        addSource(ChatStore.version, update)
        addSource(currentMode, update)
        addSource(navigateUp, update)
    }

    /** Back leaves an open thread first, then the channel. */
    fun onEvent(event: Event) {
        when (event) {
            is Event.BackButtonPressed -> if (currentMode.value is Mode.Thread) currentMode.value = Mode.Normal else navigateUp.value = true
            is Event.ThreadModeEntered -> currentMode.value = Mode.Thread(event.parentMessage)
        }
    }

    private fun currentState(): State {
        if (navigateUp.value == true) return State.NavigateUp
        val messages = ChatStore.channels[cid]?.messages.orEmpty()
        val parent = (currentMode.value as? Mode.Thread)?.parentMessage
        return State.Result(
            if (parent == null) messages.filter { it.parentId == null } else listOf(parent) + messages.filter { it.parentId == parent.id }
        )
    }

    sealed class State {
        object Loading : State()
        /**
         * In this stub Result carries a plain list of messages, whereas Stream Chat's view model
         * wraps its items in a MessageListItemWrapper.
         */
        class Result(val messages: List<Message>) : State()
        object NavigateUp : State()
    }

    sealed class Mode {
        object Normal : Mode()
        class Thread(val parentMessage: Message) : Mode()
    }

    /**
     * This stub has only two events, back presses and thread entry. Stream Chat's view model also
     * takes events such as deleting or flagging a message.
     */
    sealed class Event {
        object BackButtonPressed : Event()
        class ThreadModeEntered(val parentMessage: Message) : Event()
    }
}
