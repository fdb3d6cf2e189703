/*
 * Serves as the library's single entry point: it holds the configuration, the cached update info
 * and three optional plugins, and offers login, user, goods, payment, update, share and
 * store-activation calls. Plugins are registered with the Application obtained through Koin
 * injection. Login and pay both go through the WeChat plugin and then the server through MainApi.
 * The signed-in user is kept by AhzySpHelper, and the authorization header lives in
 * NetConfig.COMMON_HEADERS. Share and store calls do nothing while their plugin is unregistered.
 * checkAppUpdate and isNeedTipUpdate share one cached server answer.
 */
package com.welsalia.common

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import com.welsalia.common.common.AhzySpHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.UpdateInfo
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.MainApi
import com.welsalia.common.net.NetConfig
import com.welsalia.common.net.Url
import com.welsalia.common.plugin.ISharePlugin
import com.welsalia.common.plugin.IStoreAdvertisingPlugin
import com.welsalia.common.plugin.IWeChatLoginPayPlugin
import com.welsalia.common.util.ChannelUtil
import com.welsalia.common.util.UpdateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object AhzyLib {
    /**
     * Only init replaces this, and only with a non-null config, so the default AhzyConfig stays
     * until then.
     */
    internal var mAhzyConfig = AhzyConfig()
    internal val ahzyConfig
        get() = mAhzyConfig

    /**
     * Set after the first successful query and reused from then on. It stays null after a failed
     * query, so the next caller tries the network again.
     */
    internal var mUpdateInfo: UpdateInfo? = null
    private var mSharePlugin: ISharePlugin? = null
    private var mStoreAdvertisingPlugin: IStoreAdvertisingPlugin? = null
    /**
     * Set by registerWeChatLoginPayPlugin; while it is null, login and pay answer their callback
     * with an error instead of throwing.
     */
    internal var mWeChatLoginPayPlugin: IWeChatLoginPayPlugin? = null

    /**
     * Calling with null or no argument keeps the current config. Repeated calls are allowed, and
     * the last non-null config wins.
     */
    fun init(ahzyConfig: AhzyConfig? = null) {
        ahzyConfig?.also {
            mAhzyConfig = it
        }
    }

    fun getUmengChannel(context: Context): String {
        return ChannelUtil.getUmengChannel(context)
    }


    /**
     * 注册并初始化微信登录、支付插件
     */
    fun registerWeChatLoginPayPlugin(
        iWeChatLoginPayPlugin: IWeChatLoginPayPlugin, appId: String, appSecret: String
    ) {
        mWeChatLoginPayPlugin = iWeChatLoginPayPlugin
        // Registering again replaces the earlier plugin and runs init on the new one with the
        // injected Application.
        mWeChatLoginPayPlugin?.init(inject<Application>(Application::class.java).value, appId, appSecret)
    }

    /**
     * 注册并初始化分享插件
     */
    fun registerSharePlugin(
        iSharePlugin: ISharePlugin,
        wechatAppId: String,
        wechatAppSecret: String,
        qqAppId: String,
        qqAppSecret: String
    ) {
        mSharePlugin = iSharePlugin
        mSharePlugin?.init(
            inject<Application>(Application::class.java).value, wechatAppId, wechatAppSecret, qqAppId, qqAppSecret
        )
    }

    /**
     * 注册并初始化vivo商店上架、投放插件
     * !!!! 必须在隐私协议同意后再初始化
     */
    @Throws(Throwable::class)
    fun registerStoreAdvertisingPlugin(iStoreAdvertisingPlugin: IStoreAdvertisingPlugin) {
        val application = inject<Application>(Application::class.java).value
        // The throw happens before the plugin is stored, so a rejected call leaves any earlier
        // plugin in place.
        if (!AhzySpHelper.isAgreement(application)) {
            throw Throwable("please register storeAdvertisingPlugin after privacy policy agreed")
        }
        mStoreAdvertisingPlugin = iStoreAdvertisingPlugin
        mStoreAdvertisingPlugin?.init(application, Url.API_SCHEMA + "://" + Url.API_DOMAIN + ":" + Url.API_PORT)
    }


    /*
    用户相关
     */
    suspend fun autoLogin(): User? {
        val application = inject<Application>(Application::class.java).value
        // Returns null when no user is stored or the stored user has no token. Otherwise it
        // re-fetches from the server, and any network exception reaches the caller.
        return AhzySpHelper.getUser(application)?.let {
            if (it.token != null) {
                queryUserInfo(application)
            } else {
                null
            }
        }
    }

    fun login(callback: (success: Boolean, user: User?, msg: String?) -> Unit) {
        // The cast throws when the injected Application is not an AhzyApplication, even when the
        // plugin is missing.
        val application = inject<Application>(Application::class.java).value as AhzyApplication
        if (mWeChatLoginPayPlugin != null) {
            mWeChatLoginPayPlugin?.weChatLogin(loginCallback(callback, application))
        } else {
            callback(false, null, "please register wechat plugin first!!!")
        }
    }

    fun getUserInfo(context: Context): User? {
        return AhzySpHelper.getUser(context)
    }

    fun clearUserInfo(context: Context) {
        AhzySpHelper.logout(context)
        // Only local state changes here; unlike logout, the server is not told.
        NetConfig.COMMON_HEADERS[NetConfig.HEADER_AUTHORIZATION] = null
    }

    fun userIsVip(context: Context): Boolean {
        val userInfo = getUserInfo(context)
        // Reads only the stored user, with no server call, so the answer can lag behind the
        // server.
        return userInfo != null && userInfo.mStatus
    }

    suspend fun queryUserInfo(context: Context): User {
        return inject<MainApi>(MainApi::class.java).value.getUserInfo().apply {
            // keep the locally stored token, the server response does not carry it
            token = getUserInfo(context)?.token
            AhzySpHelper.setUser(context, this)
        }
    }

    suspend fun logout() {
        val mainApi: MainApi = inject<MainApi>(MainApi::class.java).value
        // The server call comes first. If it throws, the local user and the header stay as they
        // were.
        mainApi.logout()
        AhzySpHelper.logout(inject<Application>(Application::class.java).value)
        NetConfig.COMMON_HEADERS[NetConfig.HEADER_AUTHORIZATION] = null
    }


    suspend fun getGoodList(goodGroupId: String): List<GoodInfo> {
        val main = inject<MainApi>(MainApi::class.java).value
        // Only goods whose displaySwitch is exactly true are kept; null and false are dropped.
        // Sort numbers 3, null, 1 come out as 1, 3, null, and equal numbers keep server order
        // because sortedWith is stable.
        return main.getGoodList(goodGroupId).filter {
            it.displaySwitch == true
        }.sortedWith(goodInfoComparator())
    }


    fun pay(goodId: Long, price: Double, callback: (Boolean, String?) -> Unit) {
        val application = inject<Application>(Application::class.java).value as AhzyApplication
        val currentUser = AhzySpHelper.getUser(application)
        // Only the presence of a stored user is checked, not whether its token is still valid.
        if (currentUser == null) {
            callback(false, "please login first!!!")
            return
        }

        // MainScope runs on the main dispatcher, so payInternal's callback is called on the main
        // thread.
        MainScope().launch {
            payInternal(application, goodId, currentUser, price, callback)
        }
    }


    private suspend fun queryUpdateInfo(app: AhzyApplication) {
        // Once an answer is cached, later calls skip the network, so a newer server answer is not
        // seen while mUpdateInfo stays set.
        if (mUpdateInfo != null) {
            return
        }
        try {
            mUpdateInfo = inject<MainApi>(MainApi::class.java).value.queryUpdateInfo(
                packetSha = app.getPacketSha(),
                umengChannel = getUmengChannel(app)
            )
        } catch (e: Exception) {
            // Failures are only logged. mUpdateInfo stays null, which both callers treat as no
            // update.
            Timber.d("isNeedTipUpdate, e: ${e.message}")
        }
    }

    suspend fun checkAppUpdate(activity: Activity, alwaysShowDialog: Boolean = false): Boolean {
        val application = inject<Application>(Application::class.java).value as AhzyApplication
        queryUpdateInfo(application)
        if (mUpdateInfo == null) {
            return false
        }
        // The dialog is built and shown on the main thread, hence the switch of context.
        return withContext(Dispatchers.Main) {
            showAppUpdate(application, alwaysShowDialog, activity)
        }
    }

    suspend fun isNeedTipUpdate(): Boolean {
        val application = inject<Application>(Application::class.java).value as AhzyApplication
        queryUpdateInfo(application)
        // Missing info counts as version 0 with tips off, giving false. For example, server 12
        // against app 11 with tipsStatus true gives true.
        return (mUpdateInfo?.versionCode ?: 0) > application.versionCode && (mUpdateInfo?.tipsStatus ?: false)
    }

    fun gotoAppStore(context: Context, gotoOtherAppStore: Boolean = false): Boolean {
        // The phone brand's store is tried first. The general store is tried only when that
        // returns false.
        return UpdateUtil.gotoPhoneBrandStore(context) || UpdateUtil.gotoAppStore(context, gotoOtherAppStore)
    }


    /*
                        share
                         */
    fun shareH5(
        activity: Activity,
        url: String,
        title: String,
        desc: String,
        thumbImage: Any? = null,
        sharePlatform: ISharePlugin.SharePlatform? = null,
        shareListener: ISharePlugin.ShareListener? = null
    ) {
        // The boolean passed after thumbImage is true exactly when no platform is given; the share
        // methods below follow the same rule.
        mSharePlugin?.shareH5(activity, url, title, desc, thumbImage, sharePlatform == null, sharePlatform, shareListener)
    }

    fun shareImage(
        activity: Activity,
        image: Any,
        title: String? = null,
        thumbImage: Any? = null,
        sharePlatform: ISharePlugin.SharePlatform? = null,
        shareListener: ISharePlugin.ShareListener? = null
    ) {
        mSharePlugin?.shareImage(activity, image, title, thumbImage, sharePlatform == null, sharePlatform, shareListener)
    }

    fun shareMusic(
        activity: Activity,
        musicUrl: String,
        musicJumpUrl: String,
        title: String? = null,
        desc: String? = null,
        thumbImage: Any? = null,
        sharePlatform: ISharePlugin.SharePlatform? = null,
        shareListener: ISharePlugin.ShareListener? = null
    ) {
        mSharePlugin?.shareMusic(
            activity, musicUrl, musicJumpUrl, title, desc, thumbImage, sharePlatform == null, sharePlatform, shareListener
        )
    }

    fun shareVideo(
        activity: Activity,
        videoUrl: String,
        title: String? = null,
        desc: String? = null,
        thumbImage: Any? = null,
        sharePlatform: ISharePlugin.SharePlatform? = null,
        shareListener: ISharePlugin.ShareListener? = null
    ) {
        mSharePlugin?.shareVideo(activity, videoUrl, title, desc, thumbImage, sharePlatform == null, sharePlatform, shareListener)
    }

    fun releaseShare(activity: Activity) {
        mSharePlugin?.release(activity)
    }


    /*
检测激活
 */
    suspend fun storeAdvertisingUserActiveUpload() {
        // Runs only on the "vivo" channel, and does nothing there as well while no store plugin is
        // registered.
        if (getUmengChannel(inject<Application>(Application::class.java).value) != "vivo") {
            return
        }
        mStoreAdvertisingPlugin?.vivoStoreAdvertisingUserActiveUpload()
    }

    private fun loginCallback(
        callback: (success: Boolean, user: User?, msg: String?) -> Unit, application: AhzyApplication
    ): (Boolean, String?, String?) -> Unit = { success, code, msg ->
        // The plugin's WeChat code signs in on the server; the user is stored with its token.
        if (!success || code == null) {
            // A failed or code-less plugin answer forwards the plugin's message with no user and
            // skips the server.
            callback(false, null, msg)
        } else {
            MainScope().launch {
                try {
                    val user = inject<MainApi>(MainApi::class.java).value.login(code, getUmengChannel(application))
                    AhzySpHelper.setUser(application, user)
                    // The header is set after the user is stored, so later requests carry the new
                    // token.
                    NetConfig.COMMON_HEADERS[NetConfig.HEADER_AUTHORIZATION] = user.token
                    callback(true, user, null)
                } catch (e: Exception) {
                    // Server or network failures end here, and e.message may be null.
                    callback(false, null, e.message)
                }
            }
        }
    }

    /** Orders goods by their sort number, goods without one last. */
    private fun goodInfoComparator(): Comparator<GoodInfo> = compareBy { it.sort ?: Int.MAX_VALUE }

    private suspend fun payInternal(
        application: AhzyApplication, goodId: Long, user: User, price: Double, callback: (Boolean, String?) -> Unit
    ) {
        // This check runs inside the coroutine, after pay has already required a stored user.
        val plugin = mWeChatLoginPayPlugin ?: return callback(false, "please register wechat plugin first!!!")
        try {
            val api = inject<MainApi>(MainApi::class.java).value
            val order = api.makeOrder(goodId, user.id, price)
            // Whatever the plugin answers, the server tells whether the order is paid.
            suspendCoroutine<Unit> { cont -> plugin.weChatPay(order) { _, _ -> cont.resume(Unit) } }
            val state = api.queryOrder(order.orderNo)
            // The callback receives the server's paid flag and its state text.
            callback(state.paid, state.state)
        } catch (e: Exception) {
            callback(false, e.message)
        }
    }

    /** Shows the update dialog when the server's version is newer and tips are on or asked for. */
    private fun showAppUpdate(application: AhzyApplication, alwaysShowDialog: Boolean, activity: Activity): Boolean {
        val info = mUpdateInfo ?: return false
        // With server 12 and app 12, nothing is shown. With server 13, tips off and
        // alwaysShowDialog false, nothing is shown; setting alwaysShowDialog to true shows the
        // dialog.
        if (info.versionCode <= application.versionCode || !(alwaysShowDialog || info.tipsStatus)) {
            return false
        }
        // A missing versionName leaves the title without a version. The positive button calls
        // gotoAppStore with its default, so the brand store is tried before the general store.
        AlertDialog.Builder(activity).setTitle("发现新版本 ${info.versionName ?: ""}").setMessage(info.updateContent)
            .setPositiveButton("立即更新") { _, _ -> gotoAppStore(activity) }
            .setNegativeButton("以后再说", null).show()
        // True means only that the dialog was shown, not that the user chose to update.
        return true
    }
}
