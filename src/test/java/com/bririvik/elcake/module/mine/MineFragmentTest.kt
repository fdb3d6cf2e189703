/*
 * Drives MineFragment's rows and the agreement dialog, checking what each click opens, sends to
 * the server, copies or shows as a toast. Pages open through FragmentHostActivity: host runs a
 * start function from a plain activity and then builds the host from the intent it recorded, and
 * page picks the single fragment of a type. Server data lives in CommonEndpoints (feedback list,
 * update entries), and the static AhzyLib.mUpdateInfo caches the last update answer. For that
 * reason reset clears both after every test, and the update tests null the cache between their two
 * phases.
 */
package com.bririvik.elcake.module.mine

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.bririvik.elcake.R
import com.bririvik.elcake.module.home.HomeTabFragment
import com.bririvik.elcake.support.AppTest
import com.rainy.utils.Utils
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyApplication
import com.welsalia.common.AhzyLib
import com.welsalia.common.module.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.wechatlogin.ClockUserDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.CommonEndpoints
import java.time.Duration

class MineFragmentTest : AppTest() {
    private val main get() = shadowOf(Looper.getMainLooper())
    /**
     * The installed version code. The update tests register server versions equal to it or one
     * above it.
     */
    private val versionCode get() = (Utils.app as AhzyApplication).versionCode

    @After
    fun reset() {
        AhzyLib.mUpdateInfo = null
        CommonEndpoints.UPDATES.clear()
    }

    /** Runs [start] from a plain activity and opens the fragment host it asked for. */
    private fun host(start: (Activity) -> Unit): FragmentHostActivity {
        val starter = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(starter)
        return Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(starter).nextStartedActivity).setup().get()
    }

    /**
     * single() fails when the host holds zero or several fragments of type T.
     */
    private inline fun <reified T : Fragment> FragmentHostActivity.page() = supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun openMine() = host { IntentStarter.create(it).startFragment(MineFragment::class.java) }.page<MineFragment>()

    /** Clicks a view of [page] and opens the fragment host the click started. */
    private fun clickOpen(page: Fragment, id: Int): FragmentHostActivity {
        click(page, id)
        // Uses the intent that the click recorded on the page's own activity.
        return Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
    }

    private fun click(page: Fragment, id: Int) {
        page.requireView().findViewById<View>(id).performClick()
        main.idleFor(Duration.ofMillis(600))
    }

    /**
     * Assumes the page's root is a ViewGroup whose first child is the Toolbar; any other layout
     * fails the cast.
     */
    private fun title(page: Fragment) = ((page.requireView() as ViewGroup).getChildAt(0) as Toolbar).title

    @Test
    fun feedbackSendsTheTextAndToastsTheAnswer() {
        val page = clickOpen(openMine(), R.id.tvFeedback).page<FeedbackFragment>()
        assertEquals("意见反馈", title(page))
        page.requireView().findViewById<EditText>(R.id.etFeedback).setText("more candles")
        page.requireView().findViewById<View>(R.id.btnSend).performClick()
        // Feedback goes over the network, so this waits up to 20 s for a toast instead of idling
        // once.
        idleUntil(20_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("more candles", CommonEndpoints.FEEDBACK.last())
        // The toast includes the number of entries the server now holds, so it is compared with
        // FEEDBACK.size rather than with a fixed count.
        assertEquals("反馈已收到，共${CommonEndpoints.FEEDBACK.size}条", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun contactCopiesTheAddress() {
        click(openMine(), R.id.tvContact)
        val clipboard = Utils.app.getSystemService(ClipboardManager::class.java)
        assertEquals("contact@mail.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun policyAndAgreementOpenTheirPages() {
        val mine = openMine()
        // Each triple is a row id, the title the web page must show, and the file name appended to
        // server_url to form the loaded URL.
        for ((id, name, file) in listOf(Triple(R.id.tvPolicy, "隐私政策", "privacy.html"), Triple(R.id.tvAgreement, "用户协议", "user.html"))) {
            val web = clickOpen(mine, id).page<WebPageFragment>()
            assertEquals(name, title(web))
            assertEquals(Utils.app.getString(R.string.server_url) + file, shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }

    @Test
    fun updateButtonShowsTheDialogOnlyForANewerVersion() {
        // The server version equals the installed one, so no update counts as newer.
        CommonEndpoints.setUpdate("official", versionCode, true)
        var mine = openMine()
        // Opening the page fetches the update info; waiting here makes the click below see a
        // filled cache.
        idleUntil(20_000) { AhzyLib.mUpdateInfo != null }
        click(mine, R.id.tvUpdate)
        // With no newer version, the click shows a toast and no dialog.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        // Clearing the cache makes the next open fetch the new server entry instead of reusing the
        // old answer.
        AhzyLib.mUpdateInfo = null
        CommonEndpoints.setUpdate("official", versionCode + 1, true)
        mine = openMine()
        // Waits on the view model's flag rather than the cache, because the click handler checks
        // it.
        idleUntil(20_000) { mine.mViewModel.oIsNeedUpdate.value == true }
        click(mine, R.id.tvUpdate)
        idleUntil(20_000) { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The dialog message is "新版本 1." followed by the server version code, e.g. installed 5 →
        // server 6 → "新版本 1.6".
        assertEquals("新版本 1.${versionCode + 1}", shadowOf(dialog).message.toString())
        // The positive button starts a market: URI for this package's id.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        main.idle()
        assertEquals("market://details?id=com.bririvik.elcake", shadowOf(mine.requireActivity()).nextStartedActivity.dataString)
    }

    @Test
    fun homeStartShowsTheDialogOnlyWithTips() {
        // A newer version with tips set to false must not raise the dialog when the home page
        // starts.
        CommonEndpoints.setUpdate("official", versionCode + 1, false)
        host { HomeTabFragment.start(it) }
        idleUntil(20_000) { AhzyLib.mUpdateInfo != null }
        // Runs anything posted after the fetch, so a dialog that would appear gets the chance to
        // appear before the null check.
        main.idle()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        AhzyLib.mUpdateInfo = null
        CommonEndpoints.setUpdate("official", versionCode + 1, true)
        host { HomeTabFragment.start(it) }
        // With tips set to true, starting the home page shows the dialog without any click.
        idleUntil(20_000) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
    }

    @Test
    fun agreementDialogShowsLinksAndEachButtonClosesIt() {
        val activity = openMine().requireActivity()
        val calls = mutableListOf<String>()
        // Each pair is the button to click and the callback that must run. The third argument of
        // show runs on tvAgree and the second on tvRefresh.
        for ((id, call) in listOf(R.id.tvAgree to "agree", R.id.tvRefresh to "cancel")) {
            // A new dialog is shown on each pass, because the previous one was closed.
            ClockUserDialog().show(activity, { calls += "cancel" }, { calls += "agree" })
            main.idle()
            val dialog = ShadowDialog.getLatestDialog()
            val text = dialog.findViewById<TextView>(R.id.tvUser).text
            assertEquals("请阅读并同意《用户协议》和《隐私政策》", text.toString())
            // The agreement text carries exactly two ClickableSpans.
            assertEquals(2, (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java).size)
            dialog.findViewById<View>(id).performClick()
            main.idle()
            // Both buttons dismiss the dialog as well as running their callback.
            assertFalse(dialog.isShowing)
            assertEquals(call, calls.last())
        }
    }
}
