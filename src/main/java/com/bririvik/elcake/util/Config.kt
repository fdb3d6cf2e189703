package com.bririvik.elcake.util

import android.Manifest

/** Permission sets the pages ask for. */
object Config {
    /** Choosing a photo from the album. */
    val PERMISSIONS1 = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /** Writing files: saving the cake picture, playing music. */
    val PERMISSIONS2 = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
