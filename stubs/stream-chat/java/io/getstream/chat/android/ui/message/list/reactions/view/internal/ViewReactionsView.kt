// Replacement for Stream Chat 4.x (not served here): a message's reactions (none are
// kept, so it stays empty).
package io.getstream.chat.android.ui.message.list.reactions.view.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ViewReactionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
