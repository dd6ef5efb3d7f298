// Replacement for Stream Chat 4.x (not served here): the message input (stream_ui_message_input):
// a text field and a send button, with a header while a message is edited or a thread is open.
package com.getstream.sdk.chat.view.messageinput

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.getstream.sdk.chat.ChatUI
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.R
import io.getstream.chat.android.ui.databinding.StreamUiMessageInputBinding

/**
 * This stub sends only typed text, trimmed, and has no way to attach files or images, which Stream
 * Chat's MessageInputView offers.
 */
class MessageInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = StreamUiMessageInputBinding.inflate(LayoutInflater.from(context), this, true)
    private val editText = binding.messageInputFieldView.binding.messageEditText
    private var editing = false
    private var inThread = false
    internal var sendHandler: (String) -> Unit = {}
    internal var cancelEditHandler: () -> Unit = {}

    init {
        ChatUI.applyFont(editText)
        editText.doAfterTextChanged { updateViews() }
        binding.sendMessageButtonEnabled.setOnClickListener {
            val text = editText.text?.toString().orEmpty().trim()
            if (text.isNotEmpty()) {
                sendHandler(text)
                editText.text = null
            }
        }
        binding.dismissInputMode.setOnClickListener { cancelEditHandler() }
        updateViews()
    }

    internal fun setEditMessage(message: Message?) {
        editing = message != null
        editText.setText(message?.text)
        updateViews()
    }

    internal fun setThreadOpen(open: Boolean) {
        inThread = open
        updateViews()
    }

    private fun updateViews() {
        val canSend = !editText.text.isNullOrBlank()
        binding.sendMessageButtonEnabled.isVisible = canSend
        binding.sendMessageButtonDisabled.isVisible = !canSend
        binding.inputModeHeader.isVisible = editing || inThread
        binding.headerLabel.setText(if (editing) R.string.stream_edit_message else R.string.stream_thread_reply)
        binding.dismissInputMode.isVisible = editing
    }
}
