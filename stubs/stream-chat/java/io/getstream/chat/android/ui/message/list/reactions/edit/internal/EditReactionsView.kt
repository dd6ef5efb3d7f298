// Replacement for Stream Chat 4.x (not served here): the reaction picker (no reactions
// are kept, so it stays empty).
package io.getstream.chat.android.ui.message.list.reactions.edit.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class EditReactionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
