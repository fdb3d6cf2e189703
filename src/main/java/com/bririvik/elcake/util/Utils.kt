package com.bririvik.elcake.util

import android.net.Uri

object Utils {
    /** True when [uri] is set and not blank. */
    fun isNotEmpty(uri: Uri?): Boolean = uri != null && uri.toString().isNotBlank()
}
