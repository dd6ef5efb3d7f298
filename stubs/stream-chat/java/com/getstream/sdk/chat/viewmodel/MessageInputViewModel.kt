// Replacement for Stream Chat 4.x (not served here): sends the typed text to the channel (or to the
// open thread), or replaces the text of the message being edited; and its binding to a
// MessageInputView.
package com.getstream.sdk.chat.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.getstream.sdk.chat.view.messageinput.MessageInputView
import io.getstream.chat.android.client.ChatStore
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.livedata.ChatDomain

class MessageInputViewModel(private val cid: String) {
    val editMessage = MutableLiveData<Message?>()
    internal val activeThread = MutableLiveData<Message?>()

    fun setActiveThread(parentMessage: Message) {
        activeThread.value = parentMessage
    }

    fun resetThread() {
        activeThread.value = null
    }

    internal fun sendMessage(text: String) {
        val user = ChatDomain.instance().currentUser
        val edited = editMessage.value
        if (edited != null) {
            ChatStore.editMessage(edited, user, text)
            editMessage.value = null
        } else {
            ChatStore.sendMessage(cid, user, text, activeThread.value?.id)
        }
    }
}

object MessageInputViewModelBinding {
    fun bind(viewModel: MessageInputViewModel, view: MessageInputView, lifecycleOwner: LifecycleOwner) {
        view.sendHandler = viewModel::sendMessage
        view.cancelEditHandler = { viewModel.editMessage.value = null }
        viewModel.editMessage.observe(lifecycleOwner, Observer { view.setEditMessage(it) })
        viewModel.activeThread.observe(lifecycleOwner, Observer { view.setThreadOpen(it != null) })
    }
}
