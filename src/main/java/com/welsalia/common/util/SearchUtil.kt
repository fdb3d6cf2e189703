/*
 * Opens a search results web page built from a URL template in the loaded ad option settings.
 * gotoSearchWeb asks getUrl for the template. getUrl returns it only when the app status is
 * AUDITING or ONLINE and the matching audit or online flag of the search_ad_platform operation is
 * "1". appendSearch then puts the encoded query into the template, and WebPageFragment.start opens
 * the result. A missing setting or an empty URL ends the call without opening anything, and a
 * failure to start is logged.
 */
package com.welsalia.common.util

import android.net.Uri
import android.text.TextUtils
import com.welsalia.common.data.bean.AdOptionInfo
import com.welsalia.common.module.web.WebPageFragment
import timber.log.Timber

class SearchUtil {
    companion object {
        private const val SEARCH_AD_PLATFORM = "search_ad_platform"
        private const val SEARCH_TXT = "{searchTxt}"
    }

    fun gotoSearchWeb(any: Any, info: String, title: String = "搜索") {
        getUrl()?.let { url ->
            if (url.isNullOrEmpty()) return
            appendSearch(url, info).also {
                Timber.i("append url:$it")
                if (TextUtils.isEmpty(it)) return
                // A failure from start is caught and only logged, so the caller carries on.
                try {
                    WebPageFragment.start(
                        any,
                        url = it,
                        title,
                    )
                } catch (exception: Throwable) {
                    Timber.e("start failed:$exception")
                }
            }
        }
    }

    private fun appendSearch(url: String, info: String): String {
        return if (url.contains(SEARCH_TXT)) {
            // Replaces every placeholder with the encoded text, e.g. "q={searchTxt}" with "a b"
            // gives "q=a%20b"; a URL without one is used unchanged.
            url.replace(SEARCH_TXT, Uri.encode(info))
        } else {
            url
        }
    }

    private fun getUrl(): String? {
        AdOptionUtil.mAdOptionInfo?.let { optionInfo ->
            val status = optionInfo.appStatus
            Timber.i("appStatus:$status")
            // Any other status, including null, maps to null, so getUrl returns no URL.
            val enable = when (status) {
                "AUDITING" -> {
                    isEnable(optionInfo, false)
                }

                "ONLINE" -> {
                    isEnable(optionInfo, true)
                }

                else -> null
            }
            enable ?: return null
            if (!enable) return null

            // Only the first extra whose source is search_ad_platform is used, and its adUrl is
            // returned as it is, even if null.
            optionInfo.adExtraVos.firstOrNull {
                it.adSource == SEARCH_AD_PLATFORM
            }?.let {
                return it.adUrl
            }
        }
        return null
    }

    /**
     * 默认isOnline
     */
    private fun isEnable(option: AdOptionInfo, isOnline: Boolean = true): Boolean {
        // No entry for the search platform leaves search disabled.
        val searchAdOp = option.adOpList.firstOrNull {
            TextUtils.equals(it.operation, SEARCH_AD_PLATFORM)
        } ?: return false
        // AUDITING reads auditStatus and ONLINE reads onlineStatus; for example, auditStatus "1"
        // while auditing enables search, and anything else disables it.
        val status = if (isOnline) {
            searchAdOp.onlineStatus
        } else {
            searchAdOp.auditStatus
        }
        return TextUtils.equals("1", status)
    }
}
