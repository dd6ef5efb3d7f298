// Replacement for Stream Chat 4.x (not served here): the channel shown in the header, from the
// in-memory chat service, and its binding to a ChannelHeaderView.
package com.getstream.sdk.chat.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.getstream.sdk.chat.view.ChannelHeaderView
import io.getstream.chat.android.client.ChatStore
import io.getstream.chat.android.client.models.Channel

class ChannelHeaderViewModel(cid: String) {
    val channel: LiveData<Channel?> = Transformations.map(ChatStore.version) { ChatStore.channels[cid] }
}

object ChannelHeaderViewModelBinding {
    fun bind(viewModel: ChannelHeaderViewModel, view: ChannelHeaderView, lifecycleOwner: LifecycleOwner) {
        viewModel.channel.observe(lifecycleOwner, Observer { channel -> channel?.let(view::showChannel) })
    }
}
