// Replacement for Stream Chat 4.x (not served here): the message options menu, left
// empty (a long press edits the message instead).
package io.getstream.chat.android.ui.message.list.options.message.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MessageOptionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
