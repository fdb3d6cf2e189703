package com.welsalia.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

/** Opens this app's page in an app store; each call tells whether a store was started. */
object UpdateUtil {
    private val BRAND_STORES = mapOf(
        "huawei" to "com.huawei.appmarket", "honor" to "com.hihonor.appmarket", "xiaomi" to "com.xiaomi.market",
        "oppo" to "com.heytap.market", "vivo" to "com.bbk.appstore", "meizu" to "com.meizu.mstore"
    )

    /** The store of the phone's maker, when there is one and it is installed. */
    fun gotoPhoneBrandStore(context: Context): Boolean {
        val store = BRAND_STORES[Build.MANUFACTURER.lowercase()] ?: return false
        return start(context, marketIntent(context).setPackage(store))
    }

    /** Any store; with gotoOtherAppStore the user picks one from a chooser. */
    fun gotoAppStore(context: Context, gotoOtherAppStore: Boolean = false): Boolean {
        val intent = marketIntent(context)
        return start(context, if (gotoOtherAppStore) Intent.createChooser(intent, null) else intent)
    }

    private fun marketIntent(context: Context) = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))

    private fun start(context: Context, intent: Intent): Boolean = try {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
