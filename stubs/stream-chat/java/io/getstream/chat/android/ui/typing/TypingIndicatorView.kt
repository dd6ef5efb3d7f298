// Replacement for Stream Chat 4.x (not served here): the typing indicator (typing events
// are not kept, so it stays empty).
package io.getstream.chat.android.ui.typing

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class TypingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
