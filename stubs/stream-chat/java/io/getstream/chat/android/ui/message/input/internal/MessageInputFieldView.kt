// Replacement for Stream Chat 4.x (not served here): the text field of the message input
// (stream_ui_message_input_field).
package io.getstream.chat.android.ui.message.input.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.getstream.chat.android.ui.databinding.StreamUiMessageInputFieldBinding

class MessageInputFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    internal val binding = StreamUiMessageInputFieldBinding.inflate(LayoutInflater.from(context), this, true)
}
