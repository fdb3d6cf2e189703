package com.welsalia.common.data.bean

/** A good for sale; only goods with displaySwitch true are shown, ordered by sort. */
data class GoodInfo(
    val id: Long = 0,
    val sort: Int? = null,
    val displaySwitch: Boolean? = null
)
