package com.bririvik.elcake.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bririvik.elcake.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.io.File
import java.time.Duration

/**
 * The start command (`mvn -B -Pstart test`, see README): boots the app as Android would, with
 * the stand-in server running: Application, SplashActivity from the launcher intent, then each
 * activity it starts; agrees to the first-launch privacy dialog as a user; then draws the screen
 * it reached into target/screenshot.png and prints which screen that is.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        StandInServer.start(Uri.parse(app.getString(R.string.server_url)).port)
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var controller = launch(intent)
        // Follows the app (dialogs to agree to, activities it starts) until 2 s pass quietly, 60 s at most.
        val end = System.currentTimeMillis() + 60_000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < 2000 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            val agree = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tvAgree)
            val next = shadowOf(controller.get()).nextStartedActivity
            if (agree != null) {
                println("AppStart: privacy agreement shown, tapping agree")
                agree.performClick()
            } else if (next != null) {
                if (controller.get().isFinishing) controller.pause().stop().destroy() else controller.pause().stop()
                controller = launch(next)
            } else continue
            quietSince = System.currentTimeMillis()
        }
        val activity = controller.get()
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/screenshot.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .joinToString { f -> f.javaClass.name + shown(f.childFragmentManager.fragments) }
        println("AppStart: reached ${activity.javaClass.name} hosting [$fragments]; screenshot ${png.absolutePath}")
    }

    private fun shown(children: List<Fragment>) =
        children.filter { it.isVisible }.joinToString(prefix = " (showing ", postfix = ")") { it.javaClass.simpleName }
            .takeIf { children.any { it.isVisible } }.orEmpty()

    private fun launch(intent: android.content.Intent): ActivityController<out Activity> {
        println("AppStart: starting ${intent.component?.className}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }
}
