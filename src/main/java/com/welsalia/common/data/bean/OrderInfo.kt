package com.welsalia.common.data.bean

/** An order as the server tells it: payParam is what the pay plugin needs. */
data class OrderInfo(
    val orderNo: String = "",
    val payParam: String? = null,
    val paid: Boolean = false,
    val state: String? = null
)
