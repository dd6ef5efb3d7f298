// Replacement for Stream Chat 4.x (not served here): the avatar of a user or channel, drawn as
// the initials of its name.
package io.getstream.chat.android.ui.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
    }

    internal fun setName(name: String) {
        text = name.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() }
    }
}
