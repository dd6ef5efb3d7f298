// Replacement for Stream Chat 4.x (not served here): the header above the messages
// (stream_ui_message_list_header_view): back button, channel name and member count.
package com.getstream.sdk.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.getstream.sdk.chat.ChatUI
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ContentUtils
import io.getstream.chat.android.ui.R
import io.getstream.chat.android.ui.databinding.StreamUiMessageListHeaderViewBinding

class ChannelHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = StreamUiMessageListHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        ChatUI.applyFont(binding.title)
    }

    fun setOnBackClick(listener: () -> Unit) {
        binding.backButtonContainer.setOnClickListener { listener() }
    }

    internal fun showChannel(channel: Channel) {
        val name = ContentUtils.getName(channel, ChatClient.instance().getCurrentUser()?.id)
        binding.title.text = name
        binding.avatar.setName(name)
        binding.onlineLabel.text = resources.getQuantityString(R.plurals.stream_members, channel.members.size, channel.members.size)
    }
}
