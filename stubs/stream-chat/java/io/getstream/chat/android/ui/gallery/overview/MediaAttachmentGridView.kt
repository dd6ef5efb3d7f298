// Replacement for Stream Chat 4.x (not served here): the media gallery grid (no
// attachments are kept, so it stays empty).
package io.getstream.chat.android.ui.gallery.overview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaAttachmentGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
