package com.welsalia.common

import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import java.security.MessageDigest

/**
 * Base Application of apps built on this library; AhzyLib casts the injected Application to it.
 */
abstract class AhzyApplication : Application() {
    /** The installed version code, from the package info. */
    val versionCode: Int
        get() = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt()

    /** SHA-1 (upper-case hex) of the first signing certificate, "" when the package has none. */
    @Suppress("DEPRECATION")
    open fun getPacketSha(): String {
        val signature = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            .signatures?.firstOrNull() ?: return ""
        return MessageDigest.getInstance("SHA-1").digest(signature.toByteArray())
            .joinToString("") { "%02X".format(it) }
    }
}
