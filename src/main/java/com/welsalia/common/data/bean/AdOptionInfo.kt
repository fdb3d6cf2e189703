package com.welsalia.common.data.bean

/** The server's switches: the app status (e.g. AUDITING, ONLINE), extra ad entries and operations. */
data class AdOptionInfo(
    val appStatus: String? = null,
    val adExtraVos: List<AdExtraVo> = emptyList(),
    val adOpList: List<AdOp> = emptyList()
) {
    data class AdExtraVo(val adSource: String? = null, val adUrl: String? = null)

    data class AdOp(val operation: String? = null, val onlineStatus: String? = null, val auditStatus: String? = null)
}
