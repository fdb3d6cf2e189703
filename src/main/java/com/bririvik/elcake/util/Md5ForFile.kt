/*
 * Hashes a file's contents with MD5 by streaming them through an 8 KB buffer, so the whole file is
 * never held in memory, and returns the digest as 32 lowercase hex characters.
 */
package com.bririvik.elcake.util

import java.io.File
import java.security.MessageDigest

object Md5ForFile {
    /** The MD5 of the file's bytes as lowercase hex. */
    fun md5ForFile(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
