// Replacement for Stream Chat 4.x (not served here): the attachment options menu (no
// attachments are kept, so it stays empty).
package io.getstream.chat.android.ui.message.list.options.attachment.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AttachmentOptionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
