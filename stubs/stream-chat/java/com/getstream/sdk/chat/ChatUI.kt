// Replacement for Stream Chat 4.x (not served here): holds the style the chat views apply.
package com.getstream.sdk.chat

import android.content.Context
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.getstream.sdk.chat.style.ChatStyle

class ChatUI private constructor(private val style: ChatStyle) {
    class Builder(@Suppress("unused") private val context: Context) {
        private var style = ChatStyle.Builder().build()

        fun withStyle(style: ChatStyle): Builder = apply { this.style = style }

        fun build(): ChatUI = ChatUI(style).also { instance = it }
    }

    internal companion object {
        var instance: ChatUI? = null

        /** Gives [view] the style's default font, when one was set. */
        fun applyFont(view: TextView) {
            val font = instance?.style?.defaultFont ?: 0
            if (font != 0) view.typeface = ResourcesCompat.getFont(view.context, font)
        }
    }
}
