// Replacement for Stream Chat 4.x (not served here): the scroll-to-bottom button, left
// empty (the list keeps its end in view).
package io.getstream.chat.android.ui.message.list.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ScrollButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
