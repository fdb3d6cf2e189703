/*
 * Exercises the cake page through its labelled buttons: changing the cake and its decoration,
 * setting the candle number by taps or typing, writing a wish, cycling songs on the page's player,
 * and saving the picture before the share page opens. Views are found by text or content
 * description. Each tap is followed by 600 ms of fake main-looper time.
 */
package com.bririvik.elcake.module.birthdaycake

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.bririvik.elcake.R
import com.bririvik.elcake.module.birthdayshare.BirthdayShareFragment
import com.bririvik.elcake.support.AppTest
import com.bririvik.elcake.util.Config
import com.google.android.exoplayer2.ExoPlayer
import com.rainy.utils.Utils
import com.welsalia.base.util.FragmentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

class BirthdaycakeFragmentTest : AppTest() {
    /**
     * The controller is kept so the music test can drive the host through pause and resume.
     */
    private lateinit var hostController: ActivityController<FragmentHostActivity>
    private val host get() = hostController.get()
    private lateinit var page: BirthdaycakeFragment
    private val bean get() = page.mViewModel.birthdayCakeDataBean.value!!

    private fun open() {
        val starter = Robolectric.buildActivity(Activity::class.java).setup().get()
        BirthdaycakeFragment.start(starter)
        hostController = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(starter).nextStartedActivity).setup()
        page = host.supportFragmentManager.fragments.filterIsInstance<BirthdaycakeFragment>().single()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    private fun view(text: String) = ArrayList<View>().also {
        // Content descriptions match too; single fails unless exactly one view matches.
        page.requireView().findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }.single()
    private fun click(text: String, times: Int = 1) = repeat(times) { view(text).performClick(); idle() }
    private fun <T : View> byId(id: Int) = page.requireView().findViewById<T>(id)
    /**
     * The resource id that the drawable in this ImageView was created from, as recorded by
     * Robolectric.
     */
    private fun resOf(id: Int) = shadowOf(byId<ImageView>(id).drawable).createdFromResId
    private fun candles() = bean.candleValue.value

    @Test
    fun compose() {
        open()
        click("换装饰")
        assertEquals(R.mipmap.cake_adorn_iv_bg_0_1, bean.cakeAdornRs.value)
        click("换蛋糕")
        assertEquals(R.mipmap.cake_iv_bg_1, bean.cakeBgRs.value)
        // Changing the cake resets the decoration to the new cake's first one, 1_0. Five more
        // decoration taps bring it back round to 1_0, and two cake taps wrap from cake 1 to cake
        // 0.
        assertEquals(R.mipmap.cake_adorn_iv_bg_1_0, bean.cakeAdornRs.value)
        click("换装饰", 5)
        assertEquals(R.mipmap.cake_adorn_iv_bg_1_0, bean.cakeAdornRs.value)
        click("换蛋糕", 2)
        assertEquals(R.mipmap.cake_iv_bg_0, bean.cakeBgRs.value)

        click("点蜡烛")
        assertEquals(View.VISIBLE, byId<View>(R.id.candle_set_visible).visibility)
        // The first candle tap shows the candle panel with the number 1.
        assertEquals(1, candles())
        click("点蜡烛")
        assertEquals(2, candles())
        // With a one-digit number the tens image is hidden and only the units image shows; 25
        // shows digit 2 for tens and 5 for units.
        assertEquals(View.GONE, byId<View>(R.id.candle_decade).visibility)
        assertEquals(R.mipmap.candle_img_iv_2, resOf(R.id.candle_untis))
        val number = byId<EditText>(R.id.candle_et_number)
        number.setText("25")
        assertEquals(25, candles())
        assertEquals(View.VISIBLE, byId<View>(R.id.candle_decade).visibility)
        assertEquals(R.mipmap.candle_img_iv_2, resOf(R.id.candle_decade))
        assertEquals(R.mipmap.candle_img_iv_5, resOf(R.id.candle_untis))
        number.setText("")
        // Empty text and 0 both fall back to 1 candle.
        assertEquals(1, candles())
        number.setText("0")
        assertEquals(1, candles())

        click("写愿望")
        val wish = byId<android.view.ViewGroup>(R.id.candle_tv_height)
        assertEquals(View.VISIBLE, wish.visibility)
        bean.wish.value = "生日快乐"
        idle()
        assertEquals("生日快乐", (wish.getChildAt(0) as EditText).text.toString())
    }

    @Test
    fun candleWrapsAtBothEnds() {
        open()
        click("点蜡烛")
        click("−")
        // The candle number wraps: stepping below 1 gives 99, and stepping above 99 gives 1.
        assertEquals(99, candles())
        click("+")
        assertEquals(1, candles())
    }

    @Test
    fun music() {
        open()
        click("换音乐")
        // The first music tap only asks for storage write permission; once it is granted, the next
        // tap picks song 1.
        assertTrue(Manifest.permission.WRITE_EXTERNAL_STORAGE in shadowOf(host).lastRequestedPermission.requestedPermissions)
        shadowOf(Utils.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click("换音乐")
        // The player is private, so reflection reads it to check playback.
        val player = BirthdaycakeFragment::class.java.getDeclaredField("mMyPlayer").apply { isAccessible = true }.get(page) as ExoPlayer
        assertEquals("birthday_song1.mp3", bean.musicURL.value)
        // the player's thread runs on the clock that idleFor moves
        fun playing() = idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); player.isPlaying }
        playing()
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("birthday_song1.mp3"))
        click("换音乐")
        // Each further tap moves on to the next song.
        assertEquals("birthday_song2.mp3", bean.musicURL.value)

        // leaving the screen stops the song; the next tap starts again at song 1, then goes on to 2
        hostController.pause().stop().start().resume()
        click("换音乐")
        assertEquals("birthday_song1.mp3", bean.musicURL.value)
        playing()
        click("换音乐")
        assertEquals("birthday_song2.mp3", bean.musicURL.value)
    }

    @Test
    fun save() {
        open()
        shadowOf(Utils.app).grantPermissions(*Config.PERMISSIONS2)
        click("保存并分享")
        // The picture lands in the external cache dir, or in the internal cache when there is no
        // external one.
        val file = File(Utils.app.externalCacheDir ?: Utils.app.cacheDir, "birthdayCake.png")
        assertTrue(file.length() > 0)
        val intent = shadowOf(Utils.app).nextStartedActivity
        val share = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<BirthdayShareFragment>().single()
        assertEquals("birthdayCake.png", share.mViewModel.fileName)
        assertEquals("1", share.mViewModel.musicId)
        assertNotNull(share.requireView().findViewById<ImageView>(R.id.birthday_share_xml_bitmap).drawable)
    }
}
