/*
 * Tells whether a package name is installed, with shortcuts for two fixed names.
 */
package com.rainy.utils

object PackageUtil {

    /**
     * 应用是否存在
     *
     * @param packName 包名
     */
    fun isInstall(packName: String): Boolean {
        // Scans the full installed list for an exact name match; flag 0 asks for no extra details.
        return Utils.app.packageManager
                .getInstalledPackages(0)
                .filter { c -> c.packageName == packName}
                .isNotEmpty()
    }

    /**
     * 微信是否存在
     */
    fun isInstallWechat(): Boolean = isInstall("com.tencent.mm")

    /**
     * 支付宝是否安装
     */
    fun isInstallAlipay(): Boolean = isInstall("com.eg.android.AlipayGphone")
}
