/*
 * Copies text to the system clipboard as a plain-text clip labelled invite_code, which replaces
 * whatever the clipboard held before.
 */
package com.welsalia.base.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object DeviceUtil {
    /** Puts [text] on the clipboard as plain text. */
    fun setClipboardInviteCode(text: String, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("invite_code", text))
    }
}
