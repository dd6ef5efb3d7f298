// Replacement for Stream Chat 4.x (not served here): the read-state spot of a channel row. Reads are
// not tracked, so it stays empty.
package com.getstream.sdk.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ReadStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
