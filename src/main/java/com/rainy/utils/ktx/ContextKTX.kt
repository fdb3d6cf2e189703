/*
 * Extension functions on Context that read a text asset, check whether the caller runs in the
 * app's main process, read the device's ANDROID_ID, look up the framework's status and navigation
 * bar heights, and copy a file into the album. The functions share no state and can be called in
 * any order.
 */
package com.rainy.utils.ktx

import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.os.Process
import android.provider.Settings
import com.rainy.utils.Utils
import com.rainy.utils.album.copyToAlbum
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader


fun Context.getAssets(fileName: String): String {
    val stringBuilder = StringBuilder()
    try {
        val assetManager = assets
        val bf = BufferedReader(InputStreamReader(assetManager.open(fileName)))
        var line: String?
        bf.use {
            // Lines are appended without separators, so an asset holding "a\nb" comes back as
            // "ab". On IOException, whatever was read so far is returned, which may be empty.
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return stringBuilder.toString()
}

fun Context.isMainProcess(): Boolean {
    try {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val procInfos = activityManager.runningAppProcesses
        val mainProcessName = packageName
        val myPid = Process.myPid()
        for (info in procInfos) {
            // The main process is the one whose name equals the package name, so any other process
            // of the same app gets false. Any exception also yields false.
            if (info.pid == myPid && mainProcessName == info.processName)
                return true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * 读取系统的 ANDROID_ID
 */
fun Context.getDeviceId(): String {
    return Settings.System.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
}



/**
 * 获取状态栏高度, 获取不到为0
 */
fun Context.getStateBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the framework has no such dimen, so 0 is returned in that case.
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * 获取底部导航栏的高度
 */
fun Context.getNavBarHeight(): Int {
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}

/**
 * 保存文件到相册
 * @param fileName 展示的名称
 * @param filePath 绝对路径
 * @param relativePath 相对路径:/DCIM  /Pictures
 */
fun Context.saveToAlbum(fileName: String, filePath: String, relativePath: String? = null): Uri? {
    // The copy runs through Utils.app rather than the receiver Context, so any Context gives the
    // same result.
    return File(filePath).copyToAlbum(Utils.app, fileName, relativePath)
}
