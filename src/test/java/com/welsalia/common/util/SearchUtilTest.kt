/*
 * Checks that SearchUtil.gotoSearchWeb opens a search web page only when the ad option in
 * AdOptionUtil.mAdOptionInfo allows it, and that this page loads the configured URL with the
 * search text filled in. Each case sets that shared option, calls gotoSearchWeb from a plain
 * Robolectric activity and then inspects the activity it started. The reset method clears the
 * option after each test.
 */
package com.welsalia.common.util

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.bririvik.elcake.R
import com.bririvik.elcake.support.AppTest
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.data.bean.AdOptionInfo
import com.welsalia.common.module.web.WebPageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SearchUtilTest : AppTest() {
    private val starter by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @After
    fun reset() {
        // mAdOptionInfo is shared state, so without this reset one test's option would decide the
        // next test's outcome.
        AdOptionUtil.mAdOptionInfo = null
    }

    /**
     * The search_ad_platform entry gets a URL template that holds {searchTxt} twice, along with
     * the given online and audit flags. The other switch stays off.
     */
    private fun option(status: String, online: String, audit: String) = AdOptionInfo(
        status, listOf(AdOptionInfo.AdExtraVo("search_ad_platform", "http://127.0.0.1:18086/s?q={searchTxt}&w={searchTxt}")),
        listOf(AdOptionInfo.AdOp("other", "0", "0"), AdOptionInfo.AdOp("search_ad_platform", online, audit))
    )

    @Test
    fun searchOpensTheUrlWithTheText() {
        AdOptionUtil.mAdOptionInfo = option("ONLINE", "1", "0")
        SearchUtil().gotoSearchWeb(starter, "cake")
        // The started intent is replayed into FragmentHostActivity, so the test passes only if
        // that intent makes the host show exactly one WebPageFragment.
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(starter).nextStartedActivity).setup().get()
        val web = host.supportFragmentManager.fragments.filterIsInstance<WebPageFragment>().single()
        assertEquals("搜索", ((web.requireView() as ViewGroup).getChildAt(0) as Toolbar).title)
        // Both {searchTxt} placeholders must become "cake".
        assertEquals("http://127.0.0.1:18086/s?q=cake&w=cake", shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun statusDecidesWhetherSearchOpens() {
        // These cases expect AUDITING to follow the audit flag and ONLINE to follow the online
        // flag. OFFLINE, a null option, or an option without a search_ad_platform switch opens
        // nothing.
        val cases = listOf(
            option("AUDITING", "0", "1") to true, option("AUDITING", "1", "0") to false,
            option("ONLINE", "0", "1") to false, option("OFFLINE", "1", "1") to false, null to false,
            option("ONLINE", "1", "1").copy(adOpList = listOf(AdOptionInfo.AdOp("other", "1", "1"))) to false
        )
        for ((info, opens) in cases) {
            AdOptionUtil.mAdOptionInfo = info
            SearchUtil().gotoSearchWeb(starter, "x")
            // nextStartedActivity removes the intent it returns, so each case sees only its own
            // start. The option's text names the failing case.
            assertEquals("$info", opens, shadowOf(starter).nextStartedActivity != null)
        }
    }
}
