// Replacement for Stream Chat 4.x (not served here): the chat views' style, their font.
package com.getstream.sdk.chat.style

import androidx.annotation.FontRes

class ChatStyle private constructor(@get:FontRes val defaultFont: Int) {
    class Builder {
        private var defaultFont = 0

        fun setDefaultFont(@FontRes font: Int): Builder = apply { defaultFont = font }

        fun build() = ChatStyle(defaultFont)
    }
}
