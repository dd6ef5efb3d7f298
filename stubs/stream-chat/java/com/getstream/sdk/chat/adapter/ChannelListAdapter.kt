// Replacement for Stream Chat 4.x (not served here): the channel list's adapter, its view holders
// and the factory that makes them (rows of stream_channel_preview, which includes
// stream_ui_channel_list_item_foreground_view).
package com.getstream.sdk.chat.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.getstream.sdk.chat.ChatUI
import com.getstream.sdk.chat.view.channels.ChannelListView
import com.getstream.sdk.chat.view.channels.ChannelListViewStyle
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ContentUtils
import io.getstream.chat.android.ui.R
import io.getstream.chat.android.ui.databinding.StreamUiChannelListItemForegroundViewBinding

class ChannelListItemAdapter internal constructor(val style: ChannelListViewStyle, private val factory: ChannelViewHolderFactory) :
    RecyclerView.Adapter<BaseChannelListItemViewHolder>() {
    internal var channels: List<Channel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int) = factory.getChannelViewType(channels[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = factory.createChannelViewHolder(this, parent, viewType)

    override fun onBindViewHolder(holder: BaseChannelListItemViewHolder, position: Int) = holder.bind(channels[position])

    override fun getItemCount() = channels.size
}

open class ChannelViewHolderFactory {
    open fun getChannelViewType(channel: Channel): Int = CHANNEL_PREVIEW

    open fun createChannelViewHolder(adapter: ChannelListItemAdapter, parent: ViewGroup, viewType: Int): BaseChannelListItemViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(adapter.style.channelPreviewLayout, parent, false)
        return ChannelListItemViewHolder(layout).also { configureHolder(it, adapter) }
    }

    /** Called for each new holder; subclasses set it up further. */
    protected open fun configureHolder(holder: BaseChannelListItemViewHolder, adapter: ChannelListItemAdapter) {}

    companion object {
        private const val CHANNEL_PREVIEW = 1
    }
}

abstract class BaseChannelListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(channel: Channel)
}

/** A row: the channel's name, last message and its time; a click goes to the channel click listener. */
open class ChannelListItemViewHolder(itemView: View) : BaseChannelListItemViewHolder(itemView) {
    private val content = StreamUiChannelListItemForegroundViewBinding.bind(ViewCompat.requireViewById(itemView, R.id.foregroundView))
    private var clickListener: ChannelListView.ChannelClickListener? = null
    private var channel: Channel? = null

    init {
        itemView.setOnClickListener { channel?.let { clickListener?.onClick(it) } }
        ChatUI.applyFont(content.channelNameLabel)
        ChatUI.applyFont(content.lastMessageLabel)
    }

    fun setChannelClickListener(listener: ChannelListView.ChannelClickListener) {
        clickListener = listener
    }

    override fun bind(channel: Channel) {
        this.channel = channel
        val name = ContentUtils.getName(channel, ChatClient.instance().getCurrentUser()?.id)
        val last = channel.messages.lastOrNull { it.parentId == null }
        content.avatarView.setName(name)
        content.channelNameLabel.text = name
        content.lastMessageLabel.text = last?.text.orEmpty()
        content.lastMessageTimeLabel.text = last?.createdAt?.let { DateUtils.getRelativeTimeSpanString(it.time) } ?: ""
    }
}
