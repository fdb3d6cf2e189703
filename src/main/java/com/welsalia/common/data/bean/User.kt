package com.welsalia.common.data.bean

/** The signed-in user; mStatus is the VIP state, token is kept only on this device. */
data class User(
    var id: Long = 0,
    var nickName: String? = null,
    var token: String? = null,
    var mStatus: Boolean = false
)
