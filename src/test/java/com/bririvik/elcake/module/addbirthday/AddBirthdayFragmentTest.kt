/*
 * Drives the add-birthday page end to end under Robolectric, launching it the way the app does:
 * start runs from a plain activity, and the fragment host is built from the intent it produced.
 * Helpers find views by text or type, click them and let the main looper run. Each test fills or
 * edits the form, goes through the date picker or the photo flow, and checks the bean, the toast
 * and the stored rows.
 */
package com.bririvik.elcake.module.addbirthday

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.TextView
import com.bririvik.elcake.R
import com.bririvik.elcake.data.bean.BirthdayLitePalDataBean
import com.bririvik.elcake.data.bean.Countdown
import com.bririvik.elcake.module.birthdaycountdown.CountdownListFragment
import com.bririvik.elcake.support.AppTest
import com.bririvik.elcake.util.BitmapUtils
import com.bririvik.elcake.util.Config
import com.bririvik.elcake.util.hgPicker.DialogGLC
import com.github.dfqin.grantor.PermissionActivity
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.rainy.utils.Utils
import com.welsalia.base.util.FragmentHostActivity
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Native graphics renders real pixels, which the photo test needs to draw its picture and read
 * back the cropped colours.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddBirthdayFragmentTest : AppTest() {
    private lateinit var host: FragmentHostActivity
    private lateinit var page: AddBirthdayFragment
    /**
     * Read afresh each time, so it follows the view model's current bean; the !! fails the test if
     * none is set.
     */
    private val bean get() = page.mViewModel.birthdayDataBean.value!!

    /**
     * Runs every main-looper task due within the next 600 ms of fake time, moving the clock that
     * far.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun open(countdown: Countdown? = null) {
        val starter = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With a countdown the page opens in edit mode for that record; without one it starts
        // empty.
        if (countdown == null) AddBirthdayFragment.start(starter) else AddBirthdayFragment.start(starter, countdown)
        host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(starter).nextStartedActivity).setup().get()
        idle()
        page = host.supportFragmentManager.fragments.filterIsInstance<AddBirthdayFragment>().single()
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    private inline fun <reified T : View> views(v: View = page.requireView()) = all(v).filterIsInstance<T>()

    /**
     * single also serves as an assertion: it fails when no view, or more than one, shows exactly
     * this text.
     */
    private fun text(t: String) = views<TextView>().single { it.text.toString() == t }
    private fun click(v: View) { v.performClick(); idle() }
    /**
     * Index 0 is the name field and 1 the comment field, as the asserts on bean.name and
     * bean.comment show.
     */
    private fun type(i: Int, t: String) = views<EditText>()[i].setText(t)

    /** Picks through the dialog (month is the picker's index, so 5 in 2020 is its leap 4th month), then cancels it. */
    private fun pick(lunar: Boolean, y: Int, m: Int, d: Int) {
        // The tap goes to the parent of the 选择 label, not to the text view itself.
        click(text("选择").parent as View)
        val dialog = ShadowDialog.getLatestDialog() as DialogGLC
        if (lunar) dialog.findViewById<RadioButton>(R.id.glc_lunar).performClick()
        for ((id, v) in listOf(R.id.glc_year to y, R.id.glc_month to m, R.id.glc_day to d)) {
            val p = dialog.findViewById<NumberPicker>(id)
            val old = p.value
            p.value = v
            // Setting value from code does not fire the picker's listener, so it is called by hand
            // with the old and new values.
            shadowOf(p).onValueChangeListener.onValueChange(p, old, v)
        }
        // The dialog is cancelled, not confirmed, yet the tests still read the picked date, so the
        // listener calls alone set it.
        dialog.cancel()
        idle()
    }

    private fun save(): String? { click(text("保存")); return ShadowToast.getTextOfLatestToast() }
    private fun rows() = LitePal.findAll(BirthdayLitePalDataBean::class.java)

    @Test
    fun addSavesTheFormAndTheListShowsIt() {
        open()
        type(0, "小明"); type(1, "爱吃蛋糕")
        assertEquals("小明", bean.name.value); assertEquals("爱吃蛋糕", bean.comment.value)
        click(page.requireView().findViewById<CheckBox>(R.id.set_woman_cb))
        assertFalse(page.requireView().findViewById<CheckBox>(R.id.set_man_cb).isChecked)
        assertEquals("女", bean.sex.value)
        pick(false, 1990, 8, 15)
        text("1990年8月15日")
        // Worked case: solar 1990-8-15 is lunar 1990, month 6, day 25, and the bean holds both.
        assertEquals(listOf(1990, 8, 15, 1990, 6, 25), listOf(bean.mSolarCalendarYear, bean.mSolarCalendarMonth, bean.mSolarCalendarDay,
            bean.mLunarCalendarYear, bean.mLunarCalendarMonth, bean.mLunarCalendarDay).map { it.value })
        assertEquals("马" to "狮子座", bean.chineseZodiac.value to bean.constellation.value)
        bean.profilePhotoUrl.value = "/p.jpg"
        assertEquals("保存成功!", save())
        assertTrue(host.isFinishing)
        val row = rows().single()
        assertEquals(listOf("小明", "女", "爱吃蛋糕", "1990年8月15日", "/p.jpg"), listOf(row.name, row.sex, row.comment, row.birthdayDate, row.profilePhotoUrl))
        assertEquals(0L, row.topTime)

        val starter = Robolectric.buildActivity(Activity::class.java).setup().get()
        CountdownListFragment.start(starter)
        val list = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(starter).nextStartedActivity).setup().get()
        idleUntil { views<TextView>(list.window.decorView).any { it.text.toString() == "小明" } }
    }

    @Test
    fun editStartsFromTheRecordAndReplacesItsRow() {
        BirthdayLitePalDataBean("/a.jpg", "小红", "女", "2000年1月1日", "旧", 2000, 1, 1, 1999, 11, 25, true, "龙", "摩羯座", 1234L, 99L).save()
        open(Countdown("/a.jpg", "小红", "女", "2000年1月1日", "旧", 2000, 1, 1, 1999, 11, 25, true, "龙", "摩羯座", 1234L, 99L))
        assertEquals(listOf("小红", "旧"), views<EditText>().map { it.text.toString() })
        text("2000年1月1日")
        type(0, "小红红")
        assertEquals("保存成功!", save())
        // The stored row matched the Countdown, so saving must update it: there is still one row,
        // and time, topTime and photo survive while the name changes.
        val row = rows().single()
        assertEquals(listOf<Any>("小红红", 1234L, 99L, "/a.jpg"), listOf(row.name, row.time, row.topTime, row.profilePhotoUrl))
    }

    @Test
    fun photoIsAskedForPickedCroppedAndShown() {
        open()
        val photo = views<QMUIRadiusImageView>().single()
        click(photo)
        // The photo tap first starts PermissionActivity; building it from that intent lets the
        // test answer its request.
        val ask = Robolectric.buildActivity(PermissionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val asked = shadowOf(ask).lastRequestedPermission.requestedPermissions
        assertEquals(Config.PERMISSIONS1.toList(), asked.toList())
        // Every result is -1, Android's PERMISSION_DENIED, so the page shows its refusal toast and
        // the permission screen finishes.
        ask.onRequestPermissionsResult(1, asked, IntArray(asked.size) { -1 })
        idle()
        assertEquals("未获得权限,无法设置相册图标", ShadowToast.getTextOfLatestToast())
        assertTrue(ask.isFinishing)

        shadowOf(Utils.app).grantPermissions(*Config.PERMISSIONS1)
        click(photo)
        val toMatisse = shadowOf(host).nextStartedActivityForResult.intent
        val matisse = Robolectric.buildActivity(MatisseActivity::class.java, toMatisse).setup().get()
        val toSystem = shadowOf(matisse).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", toSystem.action to toSystem.type)
        // A blue 1000x1000 picture with a green 800x800 centre: the crop keeps only green.
        val src = File(Utils.app.cacheDir, "src.png")
        val bmp = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        Canvas(bmp).drawRect(100f, 100f, 900f, 900f, Paint().apply { color = Color.GREEN })
        src.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Results are passed back by hand: the system picker answers Matisse with the file, then
        // Matisse's result goes to the host.
        shadowOf(matisse).receiveResult(toSystem, Activity.RESULT_OK, Intent().setData(Uri.fromFile(src)))
        shadowOf(host).receiveResult(toMatisse, shadowOf(matisse).resultCode, shadowOf(matisse).resultIntent)
        idle()
        val path = bean.profilePhotoUrl.value!!
        assertTrue(path.startsWith(Utils.app.filesDir.path))
        val out = BitmapUtils.openImage(path)!!
        // The 1000 px picture comes back 200 by 200, so the page scales its crop to that size.
        assertEquals(200 to 200, out.width to out.height)
        val corner = out.getPixel(2, 2)
        // Loose limits allow for blending from scaling; a pixel near the corner must still be
        // green, not blue.
        assertTrue(Color.green(corner) > 200 && Color.blue(corner) < 60)
        assertEquals(200, (photo.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun saveChecksNameThenPhotoThenDate() {
        open()
        // Checks run in the order name, photo, date. Each failure shows its toast, saves nothing
        // and leaves the page open.
        assertEquals("未填写姓名!", save())
        type(0, "小明")
        assertEquals("未选择头像!", save())
        bean.profilePhotoUrl.value = "/p.jpg"
        assertEquals("未选择生日!", save())
        assertTrue(rows().isEmpty())
        assertFalse(host.isFinishing)
    }

    @Test
    fun pickerGivesSolarAndLunarDateText() {
        open()
        pick(false, 2000, 1, 1)
        text("2000年1月1日")
        // Solar 2000-1-1 falls in lunar 1999, month 11, day 25.
        assertEquals(listOf(1999, 11, 25), listOf(bean.mLunarCalendarYear, bean.mLunarCalendarMonth, bean.mLunarCalendarDay).map { it.value })
        // In 2020, picker index 5 is the leap fourth month. The text reads 闰四月, the bean stores
        // the month as -4 and the solar date is 2020-5-23.
        pick(true, 2020, 5, 1)
        text("二〇二〇年闰四月初一")
        assertEquals(false, bean.isSolarCalendar.value)
        assertEquals(listOf(2020, 5, 23, 2020, -4, 1), listOf(bean.mSolarCalendarYear, bean.mSolarCalendarMonth, bean.mSolarCalendarDay,
            bean.mLunarCalendarYear, bean.mLunarCalendarMonth, bean.mLunarCalendarDay).map { it.value })
        assertEquals("鼠" to "双子座", bean.chineseZodiac.value to bean.constellation.value)
    }
}
