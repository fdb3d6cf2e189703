/*
 * Checks three base classes through minimal subclasses: the activity's page state across the
 * lifecycle, the header list screen's header and refresh switch, and the dialog fragment's binding
 * and coroutine scope.
 */
package com.bririvik.elcake.module.base

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bririvik.elcake.databinding.ActivityBaseListWithHeaderBinding
import com.bririvik.elcake.support.AppTest
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.topon.module.common.PageState
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class BaseClassesTest : AppTest() {
    /**
     * Only supplies a view model, so the page state comes from MYBaseActivity itself.
     */
    class StateActivity : MYBaseActivity<ActivityBaseListWithHeaderBinding, MYBaseViewModel>() {
        override val mViewModel by lazy { MYBaseViewModel(application) }
    }

    class EmptyListViewModel(app: Application) : BaseListViewModel<String>(app) {
        /**
         * Loads nothing, so the header screen is tested with an empty list.
         */
        override suspend fun loadList() = emptyList<String>()
    }

    class HeaderActivity : BaseListWithHeaderActivity<EmptyListViewModel, String>() {
        override val mViewModel by lazy { EmptyListViewModel(application) }
        override val mAdapter = CommonAdapter<String>(0, 0, 10)
        val binding get() = mViewBinding
        override fun getHeaderView() = TextView(this).apply { text = "header"; height = 300 }
    }

    class BoundDialog : BaseDialogFragment<ActivityBaseListWithHeaderBinding>() {
        var boundAtInitView = false
        override fun initView() {
            // Stores whether reading mViewBinding succeeded while initView ran, which holds only
            // if binding happened before it.
            boundAtInitView = runCatching { mViewBinding.root }.isSuccess
        }
    }

    /**
     * Lets 100 ms of fake time pass so posted layout and offset work runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun pageStateIsForegroundOnlyWhileResumed() {
        val controller = Robolectric.buildActivity(StateActivity::class.java).create().start()
        // Created and started but not yet resumed still counts as BACKGROUND.
        assertEquals(PageState.BACKGROUND, controller.get().getPageState())
        controller.resume()
        assertEquals(PageState.FOREGROUND, controller.get().getPageState())
        controller.pause()
        assertEquals(PageState.BACKGROUND, controller.get().getPageState())
    }

    @Test
    fun headerIsAddedAndRefreshFollowsTheOffset() {
        val b = Robolectric.buildActivity(HeaderActivity::class.java).setup().get().binding
        idle()
        // The header view is placed as the first child of the toolbar layout.
        assertEquals("header", (b.toolbarLayout.getChildAt(0) as TextView).text)
        assertTrue(b.refreshLayoutView.isEnabled)
        // Collapsing the app bar without animation changes its offset, which switches
        // pull-to-refresh off; expanding turns it back on.
        b.appBarLayout.setExpanded(false, false)
        idle()
        assertFalse(b.refreshLayoutView.isEnabled)
        b.appBarLayout.setExpanded(true, false)
        idle()
        assertTrue(b.refreshLayoutView.isEnabled)
    }

    @Test
    fun dialogBindsBeforeInitViewAndCancelsItsScopeOnDetach() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = BoundDialog()
        dialog.show(host.supportFragmentManager, "d")
        idle()
        assertTrue(dialog.boundAtInitView)
        assertTrue(dialog.dialog!!.isShowing)
        // The dialog is itself a coroutine scope. awaitCancellation never returns on its own, so
        // only cancelling that scope on dismissal ends the job.
        val job = dialog.launch { awaitCancellation() }
        dialog.dismiss()
        idle()
        assertTrue(job.isCancelled)
    }
}
