package com.rainy.ktx

import com.rainy.utils.Utils

/** dp to pixels on this device, rounded. */
val Int.dp2px: Int
    get() = (this * Utils.app.resources.displayMetrics.density + 0.5f).toInt()
