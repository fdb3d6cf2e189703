package com.welsalia.common.util

import android.content.Context
import android.content.pm.PackageManager
import com.rainy.http.plugin.HttpConfigManager

/** The channel from the manifest's UMENG_CHANNEL meta-data, and the policy pages on the server. */
object ChannelUtil {
    fun getUmengChannel(context: Context): String = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.get("UMENG_CHANNEL")?.toString() ?: ""

    fun getPrivacyUrl(context: Context?): String = page("privacy.html")

    fun getUserUrl(context: Context?): String = page("user.html")

    private fun page(name: String) = HttpConfigManager.config!!.url.trimEnd('/') + "/" + name
}
