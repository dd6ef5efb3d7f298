// Replacement for Stream Chat 4.x (not served here): the messages of a channel or thread
// (stream_ui_message_list_view, rows of stream_ui_item_message_plain_text). A tap on a message
// opens its thread; a long press on one's own message hands it to the edit handler.
package com.getstream.sdk.chat.view

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.getstream.sdk.chat.ChatUI
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.ContentUtils
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.R
import io.getstream.chat.android.ui.databinding.StreamUiItemMessagePlainTextBinding
import io.getstream.chat.android.ui.databinding.StreamUiMessageListViewBinding

/**
 * This stub renders each message as a plain text row with an avatar and a footnote, and shows no
 * reactions or attachments. Stream Chat's MessageListView displays both.
 */
class MessageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = StreamUiMessageListViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var messages: List<Message> = emptyList()
    private var editHandler: (Message) -> Unit = {}
    internal var threadHandler: (Message) -> Unit = {}

    init {
        binding.chatMessagesRV.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        binding.chatMessagesRV.adapter = MessageAdapter()
    }

    fun setOnMessageEditHandler(handler: (Message) -> Unit) {
        editHandler = handler
    }

    internal fun showLoading() {
        binding.loadingViewContainer.isVisible = true
        binding.emptyStateViewContainer.isVisible = false
    }

    internal fun showMessages(messages: List<Message>) {
        this.messages = messages
        binding.loadingViewContainer.isVisible = false
        binding.emptyStateViewContainer.isVisible = messages.isEmpty()
        binding.chatMessagesRV.adapter?.notifyDataSetChanged()
        if (messages.isNotEmpty()) binding.chatMessagesRV.scrollToPosition(messages.size - 1)
    }

    private inner class MessageHolder(val item: StreamUiItemMessagePlainTextBinding) : RecyclerView.ViewHolder(item.root)

    private inner class MessageAdapter : RecyclerView.Adapter<MessageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MessageHolder(StreamUiItemMessagePlainTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                .also { ChatUI.applyFont(it.item.messageText) }

        override fun getItemCount() = messages.size

        override fun onBindViewHolder(holder: MessageHolder, position: Int) {
            val message = messages[position]
            val mine = message.user.id == ChatClient.instance().getCurrentUser()?.id
            val name = ContentUtils.getName(message.user)
            val item = holder.item
            item.messageText.text = message.text
            item.avatarView.setName(name)
            item.avatarView.isVisible = !mine
            val time = message.createdAt?.let { DateUtils.getRelativeTimeSpanString(it.time) } ?: ""
            item.footnote.text = item.root.context.getString(R.string.stream_footnote, name, time)
            // One's own messages on the right
            item.messageContainer.layoutParams = (item.messageContainer.layoutParams as ConstraintLayout.LayoutParams)
                .apply { horizontalBias = if (mine) 1f else 0f }
            item.root.setOnClickListener { threadHandler(message) }
            item.root.setOnLongClickListener { mine.also { if (it) editHandler(message) } }
        }
    }
}
