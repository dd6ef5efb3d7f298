// Replacement for Stream Chat 4.x (not served here): the users' reactions (none are
// kept, so they stay empty).
package io.getstream.chat.android.ui.message.list.reactions.user.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class UserReactionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class SingleReactionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
