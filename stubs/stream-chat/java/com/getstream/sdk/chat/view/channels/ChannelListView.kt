// Replacement for Stream Chat 4.x (not served here): the list of channels, a RecyclerView whose
// rows come from the view holder factory.
package com.getstream.sdk.chat.view.channels

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.getstream.sdk.chat.adapter.ChannelListItemAdapter
import com.getstream.sdk.chat.adapter.ChannelViewHolderFactory
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.ui.R

class ChannelListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    private val style = ChannelListViewStyle()
    private var channelAdapter = ChannelListItemAdapter(style, ChannelViewHolderFactory())

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = channelAdapter
    }

    fun setChannels(channels: List<Channel>) {
        channelAdapter.channels = channels
    }

    /** A new adapter, so that no row made by the previous factory is reused. */
    fun setViewHolderFactory(factory: ChannelViewHolderFactory) {
        channelAdapter = ChannelListItemAdapter(style, factory).also { it.channels = channelAdapter.channels }
        adapter = channelAdapter
    }

    fun interface ChannelClickListener {
        fun onClick(channel: Channel)
    }
}

class ChannelListViewStyle internal constructor(@get:LayoutRes val channelPreviewLayout: Int = R.layout.stream_channel_preview)
