/*
 * Tests the birthday countdown list and the detail page it opens, with rows written straight into
 * LitePal before the list starts. Helpers build the fragment host from each started intent, read
 * list rows through their data bindings, and find the long-press dialog by its CommonDialog tag.
 * The tests check order, countdown text, backgrounds, reloading on resume, pinning, deleting and
 * the detail buttons.
 */
package com.bririvik.elcake.module.birthdaycountdown

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bririvik.elcake.R
import com.bririvik.elcake.data.bean.BirthdayLitePalDataBean
import com.bririvik.elcake.data.bean.Countdown
import com.bririvik.elcake.databinding.ItemCountdownBinding
import com.bririvik.elcake.module.addbirthday.AddBirthdayFragment
import com.bririvik.elcake.support.AppTest
import com.bririvik.elcake.util.LunarCalendar
import com.bririvik.elcake.util.lunarutils.LunarCalendar as LunarDate
import com.rainy.utils.Utils
import com.welsalia.base.util.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Calendar

class CountdownListFragmentTest : AppTest() {
    /**
     * Runs the main-looper tasks that are already due, without moving the fake clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Keyed by name, so each test uses distinct names.
     */
    private fun stored() = LitePal.findAll(BirthdayLitePalDataBean::class.java).associateBy { it.name }
    private fun art(id: Int) = Utils.app.getDrawable(id)!!.constantState

    /** Saves a birthday [ahead] days after today's month and day, born 28 years ago. */
    private fun save(name: String, time: Long, topTime: Long = 0, ahead: Int = 10, solar: Boolean = true, photo: String = "") {
        // Only this future day's month and day drive the countdown; the year is set 28 back so the
        // age reads 28.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, ahead) }
        val lunar = LunarDate(day)
        // A leap lunar month is stored as a negative month, the same rule by which the add page
        // stores -4.
        BirthdayLitePalDataBean(
            photo, name, "男", "date $name", "", day[Calendar.YEAR] - 28, day[Calendar.MONTH] + 1, day[Calendar.DATE],
            lunar.lunarYear - 28, if (lunar.isLeap) -lunar.lunarMonth else lunar.lunarMonth, lunar.lunarDay, solar, "", "", time, topTime
        ).save()
    }

    private fun host(from: Activity) =
        Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(from).nextStartedActivity).setup().also { idle() }

    private fun openList() = host(Robolectric.buildActivity(Activity::class.java).setup().get().also { CountdownListFragment.start(it) })

    /**
     * Every position must already be laid out, because findViewHolderForAdapterPosition returns
     * null for rows that are not, and the !! would fail.
     */
    private fun RecyclerView.rows() = (0 until adapter!!.itemCount).map {
        DataBindingUtil.getBinding<ItemCountdownBinding>(findViewHolderForAdapterPosition(it)!!.itemView)!!
    }

    private fun FragmentHostActivity.list() = findViewById<RecyclerView>(R.id.recyclerView)
    private fun FragmentHostActivity.names() = list().rows().map { it.countdownName.text.toString() }
    private fun FragmentHostActivity.page() = supportFragmentManager.fragments.single()
    private fun Fragment.dialogView() = childFragmentManager.findFragmentByTag("CommonDialog")!!.requireView()
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
    /**
     * Clicks the first view whose text contains this string; [0] fails if none does.
     */
    private fun View.click(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }[0].performClick()

    @Test
    fun listShowsEveryRowNewestFirstAndReloadsOnResume() {
        val photo = File(Utils.app.filesDir, "a.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        save("A", 1000, photo = photo.path)
        save("B", 3000, ahead = 20, solar = false)
        save("C", 5000, topTime = 2000)
        val host = openList()
        // Newest time first: C 5000, B 3000, A 1000.
        assertEquals(listOf("C", "B", "A"), host.get().names())
        val (c, b, a) = host.get().list().rows()
        assertEquals("date A", a.countdownDate.text.toString())
        // A birthday 10 days ahead reads as 10 days to go, and lunar B at 20 days reads the same
        // way.
        assertEquals("10天\n后过生日", a.countdownDays.text.toString())
        assertEquals("20天\n后过生日", b.countdownDays.text.toString())
        assertEquals(4, (a.countdownPhoto.drawable as BitmapDrawable).bitmap.width)
        // C, which has a topTime, gets background 1; the unpinned A gets background 2.
        assertSame(art(R.mipmap.count_down_data_img_bg_1), c.root.background.constantState)
        assertSame(art(R.mipmap.count_down_data_img_bg_2), a.root.background.constantState)

        save("D", 9000)
        // Pausing and resuming reloads the list, so the row saved in between shows up at the top.
        host.pause().resume()
        idle()
        assertEquals(listOf("D", "C", "B", "A"), host.get().names())

        host.get().findViewById<View>(R.id.addBirthdayButton).performClick()
        // The add button opens the add page in a new fragment host.
        val add = shadowOf(host.get()).nextStartedActivity.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT)
        assertEquals(AddBirthdayFragment::class.java.name, add)
    }

    @Test
    fun lunarBirthdayTodayShowsTodayOnTheListAndTheDetail() {
        save("A", 1000, ahead = 0, solar = false)
        val list = openList().get()
        val row = list.list().rows()[0]
        // A lunar birthday on today's date shows as today, and its detail shows age 28 and 0 days.
        assertEquals("今天\n过生日", row.countdownDays.text.toString())
        row.root.performClick()
        assertTrue(texts(host(list).get().page().requireView()).containsAll(listOf("28岁", "0")))
    }

    @Test
    fun longPressPinsUnpinsAndDeletes() {
        save("A", 1000)
        save("B", 2000)
        val host = openList().get()
        fun press(name: String) = host.list().rows().first { it.countdownName.text == name }.root.performLongClick().also { idle() }

        press("A")
        val dialog = host.page().dialogView()
        assertEquals("置顶", dialog.findViewById<TextView>(R.id.tv_top).text)
        dialog.findViewById<View>(R.id.tv_top).performClick()
        idle()
        // Pinning moves A's old time 1000 into topTime and gives A a new time above B's 2000, so A
        // goes first.
        assertEquals(listOf("A", "B"), host.names())
        assertEquals(1000L, stored()["A"]!!.topTime)
        assertTrue(stored()["A"]!!.time > 2000)

        press("A")
        assertEquals("取消置顶", host.page().dialogView().findViewById<TextView>(R.id.tv_top).text)
        host.page().dialogView().findViewById<View>(R.id.tv_top).performClick()
        idle()
        assertEquals(listOf("B", "A"), host.names())
        // Unpinning restores time 1000 and topTime 0, putting A back behind B.
        assertEquals(listOf(1000L, 0L), stored()["A"]!!.let { listOf(it.time, it.topTime) })

        press("B")
        host.page().dialogView().findViewById<View>(R.id.tv_delete).performClick()
        idle()
        // Delete removes the row from both the list and LitePal.
        assertEquals(listOf("A"), host.names())
        assertEquals(setOf("A"), stored().keys)
    }

    @Test
    fun tapOpensTheDetailWhoseButtonsEditGoBackAndDelete() {
        save("A", 1000)
        val list = openList().get()
        fun detail() = list.list().rows()[0].root.performClick().let { host(list).get() }
        // The same day that save used, so the detail's solar date and lunar string can be built
        // here.
        val day = Calendar.getInstance().apply { add(Calendar.DATE, 10); add(Calendar.YEAR, -28) }
        val (y, m, d) = listOf(day[Calendar.YEAR], day[Calendar.MONTH] + 1, day[Calendar.DATE])

        val edit = detail()
        val view = edit.page().requireView()
        assertTrue(texts(view).containsAll(listOf("A", "28岁", "10", "${y}年${m}月${d}日", LunarCalendar().getLunarString(y, m, d))))
        assertSame(art(R.mipmap.man_img), view.findViewById<ImageView>(R.id.set_sex).drawable.constantState)
        // Edit hands the record to the add page as a Countdown under countdown_data and closes the
        // detail.
        view.click("编辑")
        val intent = shadowOf(edit).nextStartedActivity
        assertEquals(AddBirthdayFragment::class.java.name, intent.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT))
        // The bundle needs the app class loader to unparcel Countdown.
        val countdown = intent.getBundleExtra(FragmentHostActivity.EXTRA_ARGS)!!.apply { classLoader = Countdown::class.java.classLoader }
            .getParcelable<Countdown>("countdown_data")!!
        assertEquals(listOf("A", 1000L, y), listOf(countdown.name, countdown.time, countdown.mSolarCalendarYear))
        assertTrue(edit.isFinishing)

        val back = detail()
        back.page().requireView().click("返回")
        assertTrue(back.isFinishing)

        val delete = detail()
        delete.page().requireView().click("删除")
        idle()
        // Delete asks first; confirming with tv_notarize removes the row and closes the detail.
        delete.page().dialogView().findViewById<View>(R.id.tv_notarize).performClick()
        assertTrue(delete.isFinishing)
        assertTrue(stored().isEmpty())
    }
}
