package com.welsalia.common.util

import com.welsalia.common.data.bean.AdOptionInfo

/** The server's switches as last fetched; null until then. */
object AdOptionUtil {
    var mAdOptionInfo: AdOptionInfo? = null
}
