// Replacement for Stream Chat 4.x (not served here): connects a MessageListViewModel to a
// MessageListView.
package com.getstream.sdk.chat.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.getstream.sdk.chat.viewmodel.messages.MessageListViewModel

object MessageListViewModelBinding {
    fun bind(viewModel: MessageListViewModel, view: MessageListView, lifecycleOwner: LifecycleOwner) {
        viewModel.state.observe(lifecycleOwner, Observer { state ->
            when (state) {
                is MessageListViewModel.State.Loading -> view.showLoading()
                is MessageListViewModel.State.Result -> view.showMessages(state.messages)
                is MessageListViewModel.State.NavigateUp -> Unit
            }
        })
        // Replies have no threads of their own
        view.threadHandler = { message ->
            if (message.parentId == null) viewModel.onEvent(MessageListViewModel.Event.ThreadModeEntered(message))
        }
    }
}
