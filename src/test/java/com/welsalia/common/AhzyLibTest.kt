/*
 * Tests AhzyLib, the static entry point to the sign-in and payment, share and store-advertising
 * plugins and the common server API. The tests cover the update-tip rule, login storing the user
 * and its Authorization header, the VIP flag refreshed by autoLogin, logout, filtering and
 * ordering of goods, pay results taken from the server's order state, share calls forwarded with
 * their arguments, and the store plugin's dependence on agreement. AhzyLib holds plugins and
 * update info in static fields and NetConfig holds shared headers, so reset clears them, along
 * with the CommonEndpoints lists, after every test.
 */
package com.welsalia.common

import android.app.Activity
import android.app.Application
import com.bririvik.elcake.R
import com.bririvik.elcake.support.AppTest
import com.rainy.utils.Utils
import com.welsalia.common.common.AhzySpHelper
import com.welsalia.common.data.bean.OrderInfo
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.NetConfig
import com.welsalia.common.plugin.ISharePlugin
import com.welsalia.common.plugin.ISharePlugin.SharePlatform
import com.welsalia.common.plugin.IStoreAdvertisingPlugin
import com.welsalia.common.plugin.IWeChatLoginPayPlugin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.CommonEndpoints
import java.lang.reflect.Proxy

class AhzyLibTest : AppTest() {
    private val app get() = Utils.app

    /** A WeChat plugin whose sign-in answers [code] and whose payment runs [onPay]. */
    private class WeChat(val code: String?) : IWeChatLoginPayPlugin {
        var onPay: (OrderInfo) -> Unit = {}
        override fun init(application: Application, appId: String, appSecret: String) {}
        override fun weChatLogin(callback: (Boolean, String?, String?) -> Unit) = callback(code != null, code, "cancelled")
        override fun weChatPay(order: OrderInfo, callback: (Boolean, String?) -> Unit) {
            onPay(order)
            callback(true, null)
        }
    }

    @After
    fun reset() {
        AhzyLib.mUpdateInfo = null
        AhzyLib.mWeChatLoginPayPlugin = null
        listOf("mSharePlugin", "mStoreAdvertisingPlugin").forEach {
            // The share and store plugin fields are cleared through reflection.
            AhzyLib::class.java.getDeclaredField(it).apply { isAccessible = true }.set(AhzyLib, null)
        }
        // The header is set to null in the map rather than removed, which the later null checks on
        // the header accept.
        NetConfig.COMMON_HEADERS[NetConfig.HEADER_AUTHORIZATION] = null
        CommonEndpoints.UPDATES.clear()
        CommonEndpoints.GOODS.clear()
    }

    /**
     * The login callback returns after network calls, so this polls for up to 20 s.
     */
    private fun login(plugin: WeChat = WeChat("wx-code")): Triple<Boolean, User?, String?> {
        AhzyLib.registerWeChatLoginPayPlugin(plugin, "appId", "appSecret")
        var result: Triple<Boolean, User?, String?>? = null
        AhzyLib.login { ok, user, msg -> result = Triple(ok, user, msg) }
        idleUntil(20_000) { result != null }
        return result!!
    }

    @Test
    fun updateTipRule() {
        val version = (app as AhzyApplication).versionCode
        // Triples of server version, tips flag and expected result: newer with tips → true, newer
        // without tips → false, same version with tips → false.
        for ((code, tips, expected) in listOf(Triple(version + 1, true, true), Triple(version + 1, false, false), Triple(version, true, false))) {
            // Clearing the cache makes each isNeedTipUpdate call fetch the newly set entry.
            AhzyLib.mUpdateInfo = null
            CommonEndpoints.setUpdate("official", code, tips)
            assertEquals(expected, runBlocking { AhzyLib.isNeedTipUpdate() })
        }
    }

    @Test
    fun loginStoresTheUserAndItsToken() {
        var failure: Triple<Boolean, User?, String?>? = null
        AhzyLib.login { ok, user, msg -> failure = Triple(ok, user, msg) }
        // With no plugin registered, the callback fires synchronously with this message, so no
        // idling is needed.
        assertEquals(Triple(false, null, "please register wechat plugin first!!!"), failure)
        assertEquals(Triple(false, null, "cancelled"), login(WeChat(null)))

        val (ok, user, _) = login()
        assertTrue(ok)
        // The server builds the nickname from the sign-in code: "wx-code" → "user-wx-code".
        assertEquals("user-wx-code", user!!.nickName)
        assertEquals(user, AhzySpHelper.getUser(app))
        assertEquals(user.token, NetConfig.COMMON_HEADERS["Authorization"])
    }

    @Test
    fun storedUserVipRuleAndLogout() {
        // With no stored user, the user is not VIP and autoLogin returns null.
        assertFalse(AhzyLib.userIsVip(app))
        assertNull(runBlocking { AhzyLib.autoLogin() })
        val user = login().second!!
        assertFalse(AhzyLib.userIsVip(app))
        // Switching mStatus on the server is picked up by autoLogin, which returns and stores the
        // updated user that userIsVip then reads.
        CommonEndpoints.USERS[user.token]!!["mStatus"] = true
        assertEquals(user.copy(mStatus = true), runBlocking { AhzyLib.autoLogin() })
        assertTrue(AhzyLib.userIsVip(app))

        // clearUserInfo only drops local state; logout also removes the token from the server's
        // USERS map.
        AhzyLib.clearUserInfo(app)
        assertNull(AhzyLib.getUserInfo(app))
        assertNull(NetConfig.COMMON_HEADERS["Authorization"])

        val again = login().second!!
        runBlocking { AhzyLib.logout() }
        assertNull(AhzyLib.getUserInfo(app))
        assertNull(NetConfig.COMMON_HEADERS["Authorization"])
        assertFalse(CommonEndpoints.USERS.containsKey(again.token))
    }

    @Test
    fun goodListKeepsShownGoodsInOrder() {
        fun good(id: Long, shown: Boolean?, sort: Int?) = mapOf("id" to id, "name" to "good$id", "displaySwitch" to shown, "sort" to sort)
        CommonEndpoints.GOODS["vip"] = listOf(good(1, true, 3), good(2, false, 1), good(3, null, 0), good(4, true, 1), good(5, true, null))
        // Only goods with displaySwitch true are kept (1, 4, 5), ordered by ascending sort with a
        // null sort last: 4 (1), 1 (3), 5 (null).
        assertEquals(listOf(4L, 1L, 5L), runBlocking { AhzyLib.getGoodList("vip") }.map { it.id })
    }

    @Test
    fun payReportsWhatTheServerSaysOfTheOrder() {
        var result: Pair<Boolean, String?>? = null
        // Without a logged-in user, pay fails synchronously before any network call.
        AhzyLib.pay(1, 9.9) { ok, msg -> result = ok to msg }
        assertEquals(false to "please login first!!!", result)

        val plugin = WeChat("wx-code")
        login(plugin)
        // With the server order unpaid, the result is (false, "UNPAID"); once onPay marks it paid,
        // the result is (true, "PAID").
        for ((markPaid, expected) in listOf(false to (false to "UNPAID"), true to (true to "PAID"))) {
            plugin.onPay = { if (markPaid) CommonEndpoints.markPaid(it.orderNo) }
            result = null
            AhzyLib.pay(1, 9.9) { ok, msg -> result = ok to msg }
            idleUntil(20_000) { result != null }
            assertEquals(expected, result)
        }
    }

    @Test
    fun shareCallsReachThePlugin() {
        val calls = mutableListOf<List<Any?>>()
        // The proxy records each method name followed by its arguments and returns null for every
        // call.
        val plugin = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ISharePlugin::class.java)) { _, method, args ->
            calls += listOf(method.name) + args.orEmpty(); null
        } as ISharePlugin
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = ISharePlugin.ShareListener { _, _ -> }
        AhzyLib.registerSharePlugin(plugin, "wx", "wxSecret", "qq", "qqSecret")
        AhzyLib.shareH5(activity, "u", "t", "d")
        AhzyLib.shareImage(activity, "img", "t", sharePlatform = SharePlatform.QQ, shareListener = listener)
        AhzyLib.shareMusic(activity, "m", "j", "t", "d", "thumb", SharePlatform.WECHAT)
        AhzyLib.shareVideo(activity, "v")
        AhzyLib.releaseShare(activity)
        // The nulls and booleans that the calls did not pass are the defaults that reached the
        // plugin.
        assertEquals(listOf(
            listOf("init", app, "wx", "wxSecret", "qq", "qqSecret"),
            listOf("shareH5", activity, "u", "t", "d", null, true, null, null),
            listOf("shareImage", activity, "img", "t", null, false, SharePlatform.QQ, listener),
            listOf("shareMusic", activity, "m", "j", "t", "d", "thumb", false, SharePlatform.WECHAT, null),
            listOf("shareVideo", activity, "v", null, null, null, true, null, null),
            listOf("release", activity)
        ), calls)
    }

    @Test
    fun storePluginNeedsAgreementAndUploadsOnVivoOnly() {
        val events = mutableListOf<String>()
        val plugin = object : IStoreAdvertisingPlugin {
            override fun init(application: Application, serverUrl: String) {
                events += "init $serverUrl"
            }

            override suspend fun vivoStoreAdvertisingUserActiveUpload() {
                events += "upload"
            }
        }
        // Registering before the agreement flag is set throws.
        assertThrows(Throwable::class.java) { AhzyLib.registerStoreAdvertisingPlugin(plugin) }
        AhzySpHelper.setAgreement(app, true)
        AhzyLib.registerStoreAdvertisingPlugin(plugin)
        // With the default channel, the upload is not forwarded, so only init is recorded at this
        // point.
        runBlocking { AhzyLib.storeAdvertisingUserActiveUpload() }
        // Sets the channel meta-data to the value that enables the upload, so the second call
        // reaches the plugin.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData
            .putString("UMENG_CHANNEL", "vivo")
        runBlocking { AhzyLib.storeAdvertisingUserActiveUpload() }
        // init receives server_url with its trailing slash removed.
        assertEquals(listOf("init " + app.getString(R.string.server_url).trimEnd('/'), "upload"), events)
    }
}
